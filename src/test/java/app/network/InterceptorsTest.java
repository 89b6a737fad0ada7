/*
 * Drives the app's OkHttp interceptors with a fake last interceptor in place of a server: one test
 * checks the headers AuthHeaderInterceptor adds from the stored user, the other that
 * ResponseCodeInterceptor turns a 503 into an exception.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.bravania.wl.database.AppDatabase;
import com.bravania.wl.database.AppDatabaseTest;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterceptorsTest {
    /** Stands where the server would: records the request and answers with the given code. */
    static Interceptor answer(int code, AtomicReference<Request> seen) {
        // Returns a response without calling proceed, so the chain ends here and no connection is
        // made to the request's address.
        return chain -> {
            seen.set(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(code).message("status " + code).body(ResponseBody.create("", null)).build();
        };
    }

    static Response call(OkHttpClient client) throws Exception {
        // Runs the call on another thread and waits; get() wraps anything the call throws in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(() ->
                client.newCall(new Request.Builder().url("http://127.0.0.1:9/v6/vehicles").build()).execute()).get();
    }

    @Test
    public void authHeaderCarriesTheStoredUsersToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.Companion.getInstance(context);
        // The database is cleared and given one user on a worker thread, as Room refuses queries
        // on the main thread by default.
        Executors.newSingleThreadExecutor().submit(() -> {
            db.getDomainDao().clear();
            db.getDomainDao().insert(AppDatabaseTest.user("dana@example.com", "token-42"));
        }).get();
        AtomicReference<Request> seen = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthHeaderInterceptor(context)).addInterceptor(answer(200, seen)).build();

        call(client).close();

        assertEquals("Bearer token-42", seen.get().header("Authorization"));
        assertEquals("YOUR_API_TOKEN", seen.get().header("api-token"));
    }

    @Test
    public void serviceUnavailableBecomesAnException() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ResponseCodeInterceptor()).addInterceptor(answer(503, new AtomicReference<>())).build();

        Exception thrown = assertThrows(Exception.class, () -> call(client));

        // The exception from the interceptor arrives as the cause of the ExecutionException from
        // get().
        assertEquals(ServiceUnavailableException.class, thrown.getCause().getClass());
    }
}
