package app.network;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.activity.e_2;

import com.bravania.wl.database.AppDatabase;
import com.bravania.wl.database.User;

import di.g_2;

import java.io.IOException;
import java.util.Locale;

import yh.d0_2;
import yh.t_2;
import yh.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class AuthHeaderInterceptor implements t_2 {
    // Fields
    public Context context;
    public String apiToken;
    public String authToken;
    public String idpUserId;

    public AuthHeaderInterceptor(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.apiToken = "YOUR_API_TOKEN";
        this.context = context;
    }

    @Override
    public final d0_2 a(t_2.a_2 chain) throws IOException {
        // The user is read on every request, so login or logout applies to the next call.
        AppDatabase db = AppDatabase.Companion.getInstance(context);
        User user = db.getDomainDao().getUser();

        String userAgentString = "Android/" + Build.VERSION.RELEASE + "/" + Build.MODEL + "/bp/3.17.0";

        // Reset each call; with no user, Authorization becomes "Bearer " and User-Agent ends in
        // "/".
        authToken = "";
        idpUserId = "";
        if (user != null) {
            authToken = user.getToken();
            idpUserId = user.getIdpUserId();

        }

        y_2.a_2 builder = new y_2.a_2(((g_2) chain).e);
        String authHeader = ((g_2) chain).e.c.b("Authorization");
        // An Authorization header already on the request is kept as is.
        if (authHeader == null) {
            StringBuilder authHeaderBuilder = e_2.a("Bearer ");
            // A user with a null token makes this throw instead of sending the request.
            if (authToken == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authToken");
                throw null;
            }
            String authToken2 = authToken;

            builder.a("Authorization", authHeaderBuilder.append(authToken2)
                    .toString());
        }

        String userAgent = ((g_2) chain).e.c.b("User-Agent");
        // A caller-supplied User-Agent is kept; otherwise the device string plus idpUserId is
        // sent.
        if (userAgent == null) {
            builder.c.d("User-Agent");
            StringBuilder userAgentBuilder = new StringBuilder();
            StringBuilder sb = userAgentBuilder.append(userAgentString).append('/');
            if (idpUserId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("idpUserId");
                throw null;
            }
            String idpUserId2 = idpUserId;
            builder.a("User-Agent", sb.append(idpUserId2).toString());

        }
        // Added on every request, whether or not a user exists.
        builder.a("api-token", apiToken);

        // get device locale
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();

        Locale locale = e1.e_2.a(config).a.get();
        String languageCode = null;
        if (locale != null) {
            languageCode = locale.getLanguage();
        }

        // Falls back to "en" when the configuration yields no locale.
        builder.a("Accept-Language", languageCode == null ? "en" : languageCode);

        return ((g_2) chain).b(builder.b());
    }
}
