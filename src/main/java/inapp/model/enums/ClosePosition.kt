package inapp.model.enums

/** The corner of the in-app where its close button sits. */
enum class ClosePosition {
    LEFT,
    RIGHT
}
