package inapp

/** How a campaign is drawn: from HTML in a web view, or from native views. */
enum class DisplayType {
    HTML,
    NATIVE
}
