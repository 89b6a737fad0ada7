package network

/** Where a repository's request stands; the repositories start and end at DONE. */
enum class LoadingStatus {
    DONE
}
