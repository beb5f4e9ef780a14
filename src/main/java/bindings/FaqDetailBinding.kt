package bindings

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of item_faq_detail: the row's root and its expandable list view. [variant] names the
 * layout the binding was made for (28 for item_faq_detail).
 */
class FaqDetailBinding(
    val variant: Int,
    val root: ConstraintLayout,
    val viewCustomExpandableList: View,
)
