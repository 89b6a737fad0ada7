package app.push;

import android.app.Application;

import com.bravania.wl.domain.UserPushTokenBody;
import com.bravania.wl.network.ApiHelper$Companion$retrieveAndStorePushToken$1$1;

import app.network2.ApiClient;
import app.network2.PushTokenApi;

import qi.a_2;

import u6.f_2;
import u6.l_2;

import ze.i_2;

/**
 * Completion callback that forwards a retrieved token, the user id and the enabled flag to the
 * notification service.
 */
public final class PushTokenListener implements f_2 {
    public final String userUid;
    public final boolean enabled;
    public final Application application;

    @Override
    public final void onComplete(l_2 task) {
        String userUid = PushTokenListener.this.userUid;
        boolean enabled = PushTokenListener.this.enabled;
        Application application = PushTokenListener.this.application;
        i_2.f(userUid, "$userUid");
        i_2.f(application, "$application");
        i_2.f(task, "task");
        // A failed task is only logged; no request is sent.
        if (!task.r()) {
            a_2.a.d("BravaniaFirebaseMessagingService: getInstanceId failed");
        } else {
            String token = (String) task.n();
            a_2.a.a("BravaniaFirebaseMessagingService: succesfully retrieved token " + token);
            i_2.e(token, "token");
            // The body pairs the token with the user and flag captured at construction.
            UserPushTokenBody obj = new UserPushTokenBody(token, userUid, enabled);
            a_2.a.a("BravaniaFirebaseMessagingService: queueing token request...");
            // Send the token to the notification service; the callback handles the response
            ((PushTokenApi) ((ApiClient) ApiClient.INSTANCE.getInstance(application)).retrofitNotificationService.getValue()).updatePushToken(obj).R(new ApiHelper$Companion$retrieveAndStorePushToken$1$1(obj, token, userUid));
        }
    }

    public PushTokenListener(String userUid, Application application) {
        super();
        this.userUid = userUid;
        // This constructor always marks the token as enabled.
        this.enabled = true;
        this.application = application;
    }
}
