package app.databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A binding over a root layout and three child views, shared by several small layouts; [variant]
 * tells which layout it was made for. Each layout names the three slots its own way.
 */
class ConfirmButtonBinding(
    val rootView: View,
    val recyclerView: Any?,
    val textSeeAll: Any?,
    val title: Any?,
    val variant: Int,
) : ViewBinding {
    // view_custom_password: validator image, input layout and edit text
    val imageView: Any? get() = recyclerView
    val textInputLayout: Any? get() = textSeeAll
    val textPassword: Any? get() = title
    val statusIcon: Any? get() = recyclerView
    val passwordLayout: Any? get() = textSeeAll

    // Muse tier menu row: menu text and divider
    val textMenu: Any? get() = textSeeAll
    val viewDivider: Any? get() = title

    // item_need_help: icon, title and divider
    val image: androidx.appcompat.widget.AppCompatImageView get() = recyclerView as androidx.appcompat.widget.AppCompatImageView
    val textTitle: com.google.android.material.textview.MaterialTextView get() = textSeeAll as com.google.android.material.textview.MaterialTextView

    override fun getRoot(): View = rootView
}
