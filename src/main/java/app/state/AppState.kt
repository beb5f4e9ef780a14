package app.state

/** Whether the app has come to the foreground or gone to the background. */
enum class AppState {
    ON_FOREGROUND,
    ON_BACKGROUND
}
