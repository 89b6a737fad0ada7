package app.network;

import android.util.Log;

import di.g_2;

import java.io.IOException;

import yh.d0_2;
import yh.t_2;

public final class ResponseCodeInterceptor implements t_2 {
    @Override
    public final d0_2 a(t_2.a_2 chain) throws IOException {
        d0_2 response = ((g_2) chain).b(((g_2) chain).e);
        // A 503 is thrown as ServiceUnavailableException, so callers handle it as a failure; every
        // other code is returned.
        if (response.q == 503) {
            Log.e("ResponseCodeInterceptor", "Forbidden");
            throw new ServiceUnavailableException();
        }
        return response;
    }
}
