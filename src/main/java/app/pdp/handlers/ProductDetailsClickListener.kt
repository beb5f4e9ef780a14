/*
 * Dispatches clicks on the product details screen by the action value fixed at construction: 0
 * goes back, 1 toggles the wishlist or sends guests to sign in, 2 opens the pre-order learn-more
 * screen, 3 handles the add-to-bag button, and any other value shows the pre-loved condition
 * dialog. Every branch reads its state from the fragment and its two view models, and the
 * coroutine branches run on the fragment's lifecycle scope. The add-to-bag branch chooses between
 * the size selector and a localized alert. That choice depends on country availability, the
 * pre-loved flag and the stored list of pre-order SKUs.
 */
package app.pdp.handlers

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.product.SizeSelectorLauncher
import com.garnelia.levelshoes.ui.home.product.preloved.PreLovedBottomSheet
import kotlinx.coroutines.CoroutineScope
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import com.levelshoes.R
import app.analytics4.AppUtils
import app.analytics4.StringKeys

/**
 * Click handling of the product details screen; [action] selects the clicked control.
 */
class ProductDetailsClickListener(
    private val fragment: ProductDetailsFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // activity is null once the fragment is detached, and then the click does nothing.
                fragment.activity?.onBackPressed()
            }
            1 -> {
                // A missing product turns into the string "null" through toString, and that string
                // is what the sign-in job receives.
                val selectedProduct = fragment.productDetailsViewModel.product?.id.toString()
                // Guests are sent to sign in with the product id instead of changing the wishlist,
                // while signed-in users toggle it directly.
                if (fragment.productDetailsViewModel.registerRepository.appCache.isGuestUser()) {
                    @Suppress("UNCHECKED_CAST")
                    fragment.lifecycleScope.launchWhenCreated(
                        SignInNavigationJob(fragment, selectedProduct, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    fragment.productDetailsViewModel.toggleWishList()
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.lifecycleScope.launchWhenCreated(
                    NavigatePreOrderLearnMoreCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
                )
            }
            3 -> {
                // While the add-to-bag progress indicator is visible, the click only sets
                // isPreOrderFlag and opens nothing.
                if (fragment.binding.addToBagProgress.visibility == View.VISIBLE) {
                    fragment.isPreOrderFlag = true
                } else {
                    fragment.mainViewModel.isWishListLoaded = false

                    if (fragment.isCountryAvailable) {
                        val skus = fragment.productDetailsViewModel.registerRepository.appCache.getStoredPreOrderVPNs()
                        // any over a null list yields null, and both null and false fall through
                        // to the size selector, so only an explicit true shows the alert; e.g.
                        // stored ["A1","B2"] with sku "B2" gives true.
                        val isPreOrderProduct = skus?.any { it == fragment.productDetailsViewModel.product?.sku }
                        if (isPreOrderProduct != true) {
                            SizeSelectorLauncher.showSizeSelector(
                                fragment.childFragmentManager,
                                fragment.productDetailsViewModel.product?.configurableChildren,
                                fragment.productDetailsViewModel.product,
                                fragment.productDetailsViewModel.deliveryMessage,
                                false
                            )
                        } else {
                            // The alert text is looked up by key from the main view model's
                            // localized strings and shown together with the auth token.
                            val preOrderProductAlertMessage =
                                fragment.mainViewModel.getLocalizedString(
                                    fragment.requireContext(),
                                    StringKeys.PRE_ORDER_PRODUCT_ALERT
                                )
                            AppUtils.showMessageDialog(
                                fragment.requireContext(),
                                preOrderProductAlertMessage,
                                fragment.mainViewModel.authToken
                            )
                        }
                    } else if (fragment.isPreLoved) {
                        // This checks the same stored pre-order list as the country branch, so the
                        // pre-loved alert appears only when the product's sku is in that list.
                        val skus = fragment.productDetailsViewModel.registerRepository.appCache.getStoredPreOrderVPNs()
                        val isPreLovedProduct = skus?.any { it == fragment.productDetailsViewModel.product?.sku }
                        if (isPreLovedProduct != true) {
                            SizeSelectorLauncher.showSizeSelector(
                                fragment.childFragmentManager,
                                fragment.productDetailsViewModel.product?.configurableChildren,
                                fragment.productDetailsViewModel.product,
                                fragment.productDetailsViewModel.deliveryMessage,
                                false
                            )
                        } else {
                            val preLovedProductAlertMessage =
                                fragment.mainViewModel.getLocalizedString(
                                    fragment.requireContext(),
                                    StringKeys.PRE_LOVED_PRODUCT_ALERT
                                )
                            AppUtils.showMessageDialog(
                                fragment.requireContext(),
                                preLovedProductAlertMessage,
                                fragment.mainViewModel.authToken
                            )
                        }
                    } else {
                        // When the country is not available and the product is not pre-loved, the
                        // size selector opens with no list check.
                        SizeSelectorLauncher.showSizeSelector(
                            fragment.childFragmentManager,
                            fragment.productDetailsViewModel.product?.configurableChildren,
                            fragment.productDetailsViewModel.product,
                            fragment.productDetailsViewModel.deliveryMessage,
                            false
                        )
                    }
                }
            }
            else -> {
                val preLovedInfo = fragment.productDetailsViewModel.product?.preLovedProductCondition
                val childFragmentManager = fragment.childFragmentManager
                // Missing condition data falls back to empty strings, so the dialog still builds
                // with blank text.
                val fullText = (preLovedInfo?.value ?: "")
                val htmlDesc = preLovedInfo?.infoDescription ?: ""
                val placeholder = preLovedInfo?.infoDescriptionConditionPlaceholder ?: ""

                // setCancelable(false) means the dialog closes only through its buttons. The
                // learn-more button also opens a bottom sheet on the child fragment manager
                // captured above.
                val preLovedInfoDialog = AlertDialog.Builder(fragment.requireContext())
                    .setTitle(preLovedInfo?.infoTitle)
                    .setMessage(
                        run {
                            val target = htmlDesc
                            // An empty placeholder matches at index 0, so in that case the value
                            // is inserted at the very front of the description.
                            val start = target.indexOf(placeholder)
                            if (start != -1) {
                                val sb = SpannableStringBuilder(target)

                                val smallSpan = TextAppearanceSpan(
                                    fragment.requireContext(), R.style.PreLoveDescriptionTextStyle
                                )
                                // The whole description gets the smaller text style before the
                                // placeholder is replaced.
                                sb.setSpan(
                                    smallSpan,
                                    0,
                                    target.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                // The condition placeholder is replaced by the condition value in bold.
                                sb.replace(start, start + placeholder.length, fullText)

                                // The bold span covers start to start + fullText.length, which is
                                // where the value sits after the replace; e.g. "Condition: {c}"
                                // with placeholder "{c}" and value "Very good" puts start at 11
                                // and bolds 11 to 20.
                                val boldSpan = StyleSpan(Typeface.BOLD)
                                sb.setSpan(
                                    boldSpan,
                                    start,
                                    start + fullText.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                sb
                            } else {
                                // Without the placeholder, the description is shown as it is, with
                                // no style spans.
                                SpannableString(target)
                            }
                        }
                    )
                    .setNeutralButton(fragment.requireContext().getString(R.string.pre_loved_dialog_got_it_text)) { dialog, w ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(fragment.requireContext().getString(R.string.pre_loved_learn_more)) { dialog, w ->
                        PreLovedBottomSheet().show(childFragmentManager, "PreLovedBottomSheet")
                    }
                    .setCancelable(false)
                    .create()

                preLovedInfoDialog.show()
                // getButton returns the dialog's buttons only after show(), so the colours are set
                // after that call.
                preLovedInfoDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    Color.BLACK)
                preLovedInfoDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.BLACK)
            }
        }
    }

}
