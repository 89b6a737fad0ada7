/*
 * Adds authentication, identification and language headers to each outgoing OkHttp request before
 * passing it down the chain. Every call loads the stored user from AppDatabase and falls back to
 * empty strings when none exists. Authorization and User-Agent are added only when the request
 * lacks them, while api-token and Accept-Language are always added.
 */
package app.network;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.core.os.ConfigurationCompat;

import com.bravania.wl.database.AppDatabase;
import com.bravania.wl.database.User;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.e_2;

public final class AuthHeaderInterceptor implements Interceptor {
    // Fields
    public Context context;
    public String apiToken;

    public AuthHeaderInterceptor(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.apiToken = "YOUR_API_TOKEN";
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The user is read again on each request rather than cached, so the latest stored token is
        // used.
        AppDatabase db = AppDatabase.Companion.getInstance(context);
        User user = db.getDomainDao().getUser();

        // Example: release 14 on model X1 gives Android/14/X1/bp/3.17.0, and the user id is
        // appended after a further slash.
        String userAgentString = "Android/" + Build.VERSION.RELEASE + "/" + Build.MODEL + "/bp/3.17.0";

        String authToken = "";
        String idpUserId = "";
        // With no stored user, the request carries a bare "Bearer " header and a User-Agent ending
        // in a slash.
        if (user != null) {
            authToken = user.getToken();
            idpUserId = user.getIdpUserId();

        }

        Request.Builder builder = chain.request().newBuilder();
        String authHeader = chain.request().header("Authorization");
        if (authHeader == null) {
            StringBuilder authHeaderBuilder = e_2.a("Bearer ");
            // A stored user with a null token makes this throw instead of sending the text null.
            if (authToken == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authToken");
                throw null;
            }
            String authToken2 = authToken;

            builder.addHeader("Authorization", authHeaderBuilder.append(authToken2)
                    .toString());
        }

        String userAgent = chain.request().header("User-Agent");
        if (userAgent == null) {
            builder.removeHeader("User-Agent");
            StringBuilder userAgentBuilder = new StringBuilder();
            StringBuilder sb = userAgentBuilder.append(userAgentString).append('/');
            if (idpUserId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("idpUserId");
                throw null;
            }
            String idpUserId2 = idpUserId;
            builder.addHeader("User-Agent", sb.append(idpUserId2).toString());

        }
        // This uses addHeader whatever the request already holds, so a request that already has
        // api-token gets a second value.
        builder.addHeader("api-token", apiToken);

        // get device locale
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();

        // Takes the first preferred locale, whose getLanguage gives a code such as de for German;
        // a missing locale falls back to en.
        Locale locale = ConfigurationCompat.getLocales(config).get(0);
        String languageCode = null;
        if (locale != null) {
            languageCode = locale.getLanguage();
        }

        builder.addHeader("Accept-Language", languageCode == null ? "en" : languageCode);

        return chain.proceed(builder.build());
    }
}
