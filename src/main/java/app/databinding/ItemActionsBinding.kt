package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding

/**
 * A binding over a root layout holding one image, such as item_payment_method; [variant] tells
 * which layout it was made for.
 */
class ItemActionsBinding(
    val variant: Int,
    val rootView: View,
    val image: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
