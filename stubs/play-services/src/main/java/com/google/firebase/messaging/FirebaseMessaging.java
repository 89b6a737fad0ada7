/*
 * Stand-in for Firebase messaging's token (com.google.firebase.messaging.FirebaseMessaging of
 * firebase-messaging 24.1.0), which only Google Play services hand out and which the host lacks.
 * It takes the place of the real class (left out of the android-libs jar) with the members that the
 * app and the rest of firebase-messaging call: the token is made once on the device, kept in the
 * app's private preferences and given back the same on each call. The push service
 * (FirebaseMessagingService) stays the real library's.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.datatransport.TransportFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.security.SecureRandom;

public class FirebaseMessaging {
    static Provider<TransportFactory> transportFactory;
    private final Context context;

    /** Called by firebase-messaging's FirebaseMessagingRegistrar when FirebaseApp starts. */
    FirebaseMessaging(FirebaseApp firebaseApp, FirebaseInstanceIdInternal iid, Provider<UserAgentPublisher> userAgentPublisher,
                      Provider<HeartBeatInfo> heartBeatInfo, FirebaseInstallationsApi installations,
                      Provider<TransportFactory> transportFactory, Subscriber subscriber) {
        FirebaseMessaging.transportFactory = transportFactory;
        this.context = firebaseApp.getApplicationContext();
    }

    public static synchronized FirebaseMessaging getInstance() {
        return FirebaseApp.getInstance().get(FirebaseMessaging.class);
    }

    /** Read by firebase-messaging's MessagingAnalytics for a push that carries analytics data. */
    public static TransportFactory getTransportFactory() {
        return transportFactory == null ? null : transportFactory.get();
    }

    /** The device's token: made on the first call and kept. */
    public Task<String> getToken() {
        SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        synchronized (FirebaseMessaging.class) {
            String token = preferences.getString("token", null);
            if (token == null) {
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                preferences.edit().putString("token", token).commit();
            }
            return Tasks.forResult(token);
        }
    }
}
