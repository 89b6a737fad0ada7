package app.telrefen.coroutines

/** How long the start of a remote charging session has been waited for while polling its status. */
enum class TimeoutStage {
    FIFTEEN_SECONDS,
    THIRTY_SECONDS
}
