package app.network2

/**
 * The secure-customer-authentication service (ApiClient.sessionService). The app makes no call on
 * it, so it declares none.
 */
interface SessionApi
