package app.databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A binding over a root layout and six child views, shared by several layouts; [variant] tells
 * which layout it was made for. Each layout names the six slots its own way.
 */
class CheckoutStep(
    val rootView: View,
    val first: View,
    val second: View,
    val third: View,
    val fourth: View,
    val fifth: View,
    val sixth: View,
    val variant: Int,
) : ViewBinding {
    // layout_empty_wish_list
    val buttonArrow: View get() = first
    val image: View get() = second
    val textDescription: View get() = third
    val textInspired: View get() = fourth
    val textMyWishList: View get() = fifth
    val textTitle: View get() = sixth

    // Need-help bottom sheet
    val buttonDismiss: View get() = first
    val linearButtons: View get() = second
    val progressBar: View get() = third
    val recyclerView: View get() = fourth
    val textInformation: View get() = fifth
    val textNeedHelp: View get() = sixth
    // The same need-help slots under the names its state handler uses
    val containerView: View get() = second
    val progressView: View get() = third
    val listView: View get() = fourth
    val subtitleView: View get() = fifth
    val titleView: View get() = sixth

    override fun getRoot(): View = rootView
}
