/*
 * Turns any HTTP 503 reply into a ServiceUnavailableException, so callers see an IOException
 * instead of a response. All other codes pass through unchanged.
 */
package app.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ResponseCodeInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 503) {
            Log.e("ResponseCodeInterceptor", "Forbidden");
            // The response is closed before throwing because no caller will receive it to close
            // it.
            response.close();
            throw new ServiceUnavailableException();
        }
        return response;
    }
}
