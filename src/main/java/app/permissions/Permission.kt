package app.permissions

/**
 * A device permission a web page can ask for.
 */
enum class Permission {
    VideoCapture,
    AudioCapture,
}
