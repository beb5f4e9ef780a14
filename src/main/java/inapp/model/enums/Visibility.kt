package inapp.model.enums

/** Whether a view shows, is hidden but keeps its space (INVISIBLE), or is left out (GONE). */
enum class Visibility {
    VISIBLE,
    INVISIBLE,
    GONE
}
