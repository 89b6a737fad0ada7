/*
 * Round-trips a User with one Card through the Room DAO on a background thread and checks that it
 * reads back equal, cards included. The user helper builds a fixed user around a given email and
 * token, and being public static it can be called from other classes. offMain runs each DAO block
 * on a new single-thread executor and blocks until it returns.
 */
package com.bravania.wl.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    public static User user(String email, String token) {
        return new User("Dana", "Driver", email, "700352000000000001", "2030-12-31", "DE-BRV-C12345678-9", token,
                "uid-1", false, true, false, "idp-1",
                Collections.singletonList(new Card("700352000000000001", "2030-12-31", "DE-BRV-C12345678-9", "uid-1")));
    }

    /** Room refuses the main thread, as the app's DAO calls run off it. */
    static <T> T offMain(java.util.concurrent.Callable<T> call) throws Exception {
        // get() blocks until the call finishes. Any exception the call throws comes back wrapped
        // in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    @Test
    public void storesTheUserAndReadsItBackWithItsCards() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.Companion.getInstance(context);
        User stored = user("dana@example.com", "token-1");

        User read = offMain(() -> {
            db.getDomainDao().clear();
            db.getDomainDao().insert(stored);
            return db.getDomainDao().getUser();
        });

        // Equality covers the nested card list, so the cards must survive the round trip. The next
        // line also checks the first card's number directly.
        assertEquals(stored, read);
        assertEquals("700352000000000001", read.getCards().get(0).getCardNumber());
        // The database outlives the test in this JVM: later tests start logged out.
        offMain(() -> { db.getDomainDao().clear(); return null; });
    }
}
