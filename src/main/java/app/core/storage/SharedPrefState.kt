package app.core.storage

/** Which preferences file an SDK instance keeps its settings in. */
enum class SharedPrefState {
    NON_ENCRYPTED,
    ENCRYPTED
}
