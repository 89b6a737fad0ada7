package app.common

import retrofit2.Retrofit

/** Holds the v6 and v7 Retrofit instances that the last built ApiClient set. */
object BitmapConverter {
    lateinit var retrofit: Retrofit
    lateinit var retrofitV7: Retrofit
}
