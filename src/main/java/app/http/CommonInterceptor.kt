package app.http

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request's method and URL and the status code that answers it. */
object CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("CommonInterceptor", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
