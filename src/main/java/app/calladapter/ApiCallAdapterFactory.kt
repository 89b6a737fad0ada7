package app.calladapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * The app's call adapter factory. The APIs return plain retrofit2.Call, which Retrofit's own
 * adapter serves, so this one adapts no type and leaves each to the built-in adapters.
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
