package inapp.model.enums

/** The size the in-app container takes: as set by its style (NONE), or the full screen. */
enum class DisplaySize {
    NONE,
    FULLSCREEN
}
