package inapp.model.enums

/** Where a view or its content sits inside its parent. */
enum class ViewAlignment {
    NONE,
    START,
    END,
    CENTER,
    TOP,
    BOTTOM
}
