/*
 * Handles the result of an asynchronous push-token task. On success, it wraps the token, the user
 * id and an enabled flag into a request body and sends it asynchronously through the notification
 * service. A failed token task is only logged, and the HTTP outcome is logged in the Retrofit
 * callback.
 */
package app.push;

import android.app.Application;

import com.bravania.wl.domain.UserPushTokenBody;

import app.network2.ApiClient;
import app.network2.PushTokenApi;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ze.i_2;
import qi.a_2;

public final class PushTokenListener implements OnCompleteListener<String> {
    public final String userUid;
    /**
     * Only the constructor sets this, always to true, so every request body marks push as enabled.
     */
    public final boolean enabled;
    public final Application application;

    @Override
    public final void onComplete(Task<String> task) {
        // The fields are copied into locals, which the anonymous callback below captures for its
        // log line.
        String userUid = PushTokenListener.this.userUid;
        boolean enabled = PushTokenListener.this.enabled;
        Application application = PushTokenListener.this.application;
        i_2.f(userUid, "$userUid");
        i_2.f(application, "$application");
        i_2.f(task, "task");
        // A failed task carries no token, so no request is sent.
        if (!task.isSuccessful()) {
            a_2.a.d("BravaniaFirebaseMessagingService: getInstanceId failed");
        } else {
            String token = task.getResult();
            a_2.a.a("BravaniaFirebaseMessagingService: succesfully retrieved token " + token);
            i_2.e(token, "token");
            UserPushTokenBody obj = new UserPushTokenBody(token, userUid, enabled);
            a_2.a.a("BravaniaFirebaseMessagingService: queueing token request...");
            // Send the token to the notification service; the callback handles the response
            ApiClient.ApiClientHolder.getInstance2(application).getNotificationService().updatePushToken(obj).enqueue(new Callback<UserPushTokenBody>() {
                @Override
                public void onResponse(Call<UserPushTokenBody> call, Response<UserPushTokenBody> response) {
                    // Retrofit calls this for any HTTP response, including 4xx or 5xx, so error
                    // statuses are only logged here by code.
                    Logger2.logger.info("BravaniaFirebaseMessagingService: token request answered " + response.code() + " for user " + userUid);
                }

                @Override
                public void onFailure(Call<UserPushTokenBody> call, Throwable t) {
                    // Reached when no response arrived, such as on a network error; the request is
                    // not retried.
                    Logger2.logger.error(t);
                }
            });
        }
    }

    public PushTokenListener(String userUid, Application application) {
        super();
        this.userUid = userUid;
        this.enabled = true;
        this.application = application;
    }
}
