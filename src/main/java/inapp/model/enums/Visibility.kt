package inapp.model.enums

/** Whether a view shows, is hidden but keeps its space (INVISIBLE), or is left out (GONE). */
enum class Visibility {
    VISIBLE,
    INVISIBLE,
    GONE;

    /** The matching visibility of an Android view (View.VISIBLE, View.INVISIBLE or View.GONE). */
    fun toViewVisibility(): Int = when (this) {
        VISIBLE -> android.view.View.VISIBLE
        INVISIBLE -> android.view.View.INVISIBLE
        GONE -> android.view.View.GONE
    }
}
