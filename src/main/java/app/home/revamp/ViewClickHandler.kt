/*
 * One View.OnClickListener type serves many screens: the integer kind picks a branch, and that
 * branch casts target to the type it expects, so a kind paired with the wrong target throws
 * ClassCastException on click. Kind 0 forwards a similar-products trailing action, kinds 1 to 24
 * each run one screen's action, and any other value toggles an expandable header. The branches
 * mostly navigate, pop the back stack, dismiss sheets, or invoke callbacks held on the target.
 * Kinds 1 and 23 defer their follow-up work into the fragment's lifecycle scope.
 */
package app.home.revamp

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import com.google.android.material.textfield.TextInputLayout

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.Firebase
import com.google.gson.Gson
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import com.garnelia.levelshoes.ui.home.revamp_landing.StoryComponentFragment
import com.garnelia.levelshoes.ui.muse.custom.CustomOtpView
import com.garnelia.levelshoes.ui.orderreview.views.address.region.RegionSelectorBottomSheetFragment
import com.garnelia.levelshoes.ui.orderreview.views.pickupaddress.PickUpAddressView
import com.garnelia.levelshoes.ui.orderreview.views.pickupcontact.PickUpContactView
import com.garnelia.levelshoes.ui.orders.OrderDetailsFragment
import com.garnelia.levelshoes.ui.orders.returns.ReturnItemPickerFragment
import com.garnelia.levelshoes.ui.ordersuccess.views.CustomPasswordView
import com.garnelia.levelshoes.ui.payment.WebPaymentFragment
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import com.garnelia.levelshoes.ui.profile.about.AboutUsFragment
import com.garnelia.levelshoes.ui.profile.policy.PrivacyAndCookiePolicyFragment
import com.garnelia.levelshoes.ui.profile.services.details.ServiceDetailsFragment
import com.garnelia.levelshoes.ui.search.SearchFragment
import com.garnelia.levelshoes.ui.story.StoryProductsBottomSheet
import com.garnelia.levelshoes.utils.ExpandableHeaderBody
import com.levelshoes.R
import app.orders.OrderDetailsAdapter
import app.analytics4.StringKeys
import app.analytics4.navigateTo
import app.utils.underlineText
import app.common.handleClick
import app.databinding.CheckoutSummaryBinding
import app.binding2.ConfigBinding
import app.binding2.RecommendationsAdapter
import app.designers.SearchEndIconListener
import app.ui.onboarding.ChooseCountryFragment
import app.selection.SelectionMode
import app.giftmessage.PackagingOptionsBottomSheet
import app.cardpayment.CvvInfoBottomSheet
import app.cardpayment.PaymentMethodSheet
import needhelp.NeedHelpBottomSheet
import kotlinx.coroutines.delay

/** Shared click listener; [kind] selects which screen's action runs on [target]. */
class ViewClickHandler(val target: Any?, val kind : Int) : View.OnClickListener {

    /**
     * The clicked view may be null; kinds 9 and 15 force it non-null and throw in that case, and
     * kind 3 passes it on as is.
     */
    override fun onClick(view: View?) {
        val i = kind
        // Zero skips the when entirely and runs the similar-products branch at the bottom.
        if (i != 0) {
            when(i) {
                1 -> {
                    val fragment = target as NewHomePageRevamp
                    // The analytics event is logged before any navigation.
                    Firebase.analytics.logEvent("homepage_topbar_action") {
                        param("value", "search")
                    }
                    // With inclusive false, destinations above nav_search are popped and
                    // nav_search itself stays on the stack.
                    fragment.findNavController()
                        .popBackStack(R.id.nav_search, false)
                    // The block starts once the lifecycle reaches CREATED, waits 300 ms, and is
                    // cancelled if the fragment's lifecycle is destroyed first.
                    fragment.lifecycleScope.launchWhenCreated {
                        delay(300)
                        fragment.bindActions()
                    }
                }
                2 -> {
                    val fragment = target as StoryComponentFragment
                    fragment.findNavController()
                        .popBackStack()
                }
                3 -> {
                    val otpView = target as CustomOtpView
                    // Puts the cursor after the last character; throws if text is null, and the
                    // click is forwarded only when a listener is set.
                    otpView.setSelection(otpView.text!!.length)
                    otpView.clickListener?.onClick(view)
                }
                4 -> {
                    val fragment = target as ChooseCountryFragment
                    val viewModel = fragment.viewModel
                    // Throws if no country has been picked, so this click needs a prior selection.
                    val country = fragment.selectedCountry!!
                    val preferences = viewModel.preferences
                    // Country and language are both saved before the step moves on to gender
                    // selection.
                    preferences.saveCountry(country)
                    preferences.saveLanguage(viewModel.selectedLanguage)
                    viewModel.currentStep.value = SelectionMode.SELECT_GENDER
                }
                5 -> {
                    val fragment = target as RegionSelectorBottomSheetFragment
                    // Allowing state loss means this dismiss does not throw if the state is
                    // already saved; the dismissal may be lost on restore.
                    fragment.dismissAllowingStateLoss()
                }
                6 -> {
                    val fragment = target as PackagingOptionsBottomSheet
                    fragment.dismissAllowingStateLoss()
                }
                7 -> {
                    val fragment = target as CvvInfoBottomSheet
                    // A plain dismiss, unlike the neighbouring sheets, commits without allowing
                    // state loss.
                    fragment.dismiss()
                }
                8 -> {
                    val sheet = target as PaymentMethodSheet
                    sheet.dismissAllowingStateLoss()
                }
                9 -> {
                    val addressView = target as PickUpAddressView
                    handleClick(view!!, addressView.clickAction)
                }
                10 -> {
                    val contactView = target as PickUpContactView
                    // Does nothing when no listener is set.
                    contactView.clickListener?.invoke()
                }
                11 -> {
                    val orderDetailsAdapter = target as OrderDetailsAdapter
                    orderDetailsAdapter.onReturnRequest?.invoke()
                }
                12 -> {
                    val fragment = target as OrderDetailsFragment
                    // Both non-null assertions throw if the order details have not loaded yet.
                    val orders = fragment.viewModel.orderDetails.value!!
                    val order = orders.data!!
                    fragment.findNavController().navigateTo(
                        R.id.action_orderDetailsFragment_to_returnItemPickerFragment, Bundle().apply {
                            putString("order_id", order.orders.order.orderId)
                            // Delivery details go over as a Gson JSON string under
                            // "delivery_details", the key that kind 13 reads back.
                            putString("delivery_details", Gson().toJson(order.orders.order.deliveryDetails))
                        }
                    )
                }
                13 -> {
                    val fragment = target as ReturnItemPickerFragment
                    fragment.findNavController().navigateTo(
                        R.id.action_return_item_picker_to_order_return_schedule, Bundle().apply {
                            // The JSON string received from kind 12 is forwarded unchanged under a
                            // new key; requireArguments throws if the fragment has no arguments.
                            putString("pickUp_address", fragment.requireArguments().getString("delivery_details"))
                            putString("delivery_schedule", Gson().toJson(fragment.viewModel.deliverySchedule))
                            // Only the items the adapter currently holds as selected are
                            // serialized.
                            putString("products_to_return", Gson().toJson(fragment.adapter.selectedDetails))
                            putString("email", fragment.viewModel.email)
                            putString("order_id", fragment.requireArguments().getString("order_id"))
                        }
                    )
                }
                14 -> {
                    val customPasswordView = target as CustomPasswordView
                    // If editText is null, the safe call yields null and toString submits the text
                    // "null".
                    customPasswordView.onTextSubmitted.invoke(customPasswordView.binding.passwordLayout.editText?.text.toString())
                }
                15 -> {
                    // Fully qualified because this is the order-success PickUpAddressView, not the
                    // order-review one from kind 9; it is handled the same way.
                    val addressView = target as com.garnelia.levelshoes.ui.ordersuccess.views.pickupaddress.PickUpAddressView
                    handleClick(view!!, addressView.clickAction)
                }
                16 -> {
                    val fragment = target as WebPaymentFragment
                   fragment.checkPaymentStatus()
                }
                17 -> {
                    val instance = target as RecommendationsAdapter
                    instance.onSeeAllClick.invoke()
                }
                18 -> {
                    val fragment = target as ProductListFragment
                    // Toggles by comparing the subtitle with the localized read-more text,
                    // ignoring case: e.g. "Read More" against "read more" matches, so the title is
                    // expanded to unlimited lines and the subtitle becomes read-less; any other
                    // subtitle collapses the title to 2 lines.
                    if (fragment.binding.subtitle.text.toString().equals(fragment.mainViewModel.getLocalizedString(fragment.requireContext(), StringKeys.readMore), ignoreCase = true)) {
                        fragment.binding.title.maxLines = Int.MAX_VALUE
                        val underLineText = underlineText(fragment.mainViewModel.getLocalizedString(fragment.requireContext(), StringKeys.readLess))
                        fragment.binding.subtitle.text = SpannableString(underLineText).apply {
                            // The span runs from index 0 to the string's full length, so the whole
                            // label is underlined.
                            setSpan(UnderlineSpan(), 0, underLineText.length, 0)
                        }
                    } else {
                        fragment.binding.title.maxLines = 2
                        val readMoreString = fragment.mainViewModel.getLocalizedString(fragment.requireContext(), StringKeys.readMore)
                        fragment.binding.subtitle.text = SpannableString(readMoreString).apply {
                            setSpan(UnderlineSpan(), 0, readMoreString.length, 0)
                        }
                    }
                }
                19 -> {
                    val fragment = target as AboutUsFragment
                    // The sheet goes on the child fragment manager, so it is bound to this
                    // fragment.
                    NeedHelpBottomSheet().showIfNotAdded(fragment.childFragmentManager)
                }
                20 -> {
                    val fragment = target as PrivacyAndCookiePolicyFragment
                    fragment.findNavController().popBackStack()
                }
                21 -> {
                    val fragment = target as ServiceDetailsFragment
                    NeedHelpBottomSheet().showIfNotAdded(fragment.childFragmentManager)
                }
                22 -> {
                    // The click performs no search itself; it registers a SearchEndIconListener
                    // with mode 1, and every click adds one more listener instance.
                    val binding = target as CheckoutSummaryBinding
                    (binding.searchInputLayout as TextInputLayout).addOnEditTextAttachedListener(SearchEndIconListener(binding, 1))
                }
                23 -> {
                    val fragment = target as SearchFragment
                    // The tab index is stored first, and the delayed load reads it back after 300
                    // ms, so a change made during the wait is the one loaded.
                    fragment.mainViewModel.currentTabIndex = fragment.binding.tabs.selectedTabPosition
                    fragment.mainViewModel
                    fragment.binding.tabs.selectedTabPosition
                    fragment.lifecycleScope.launchWhenCreated {
                        delay(300)
                        fragment.loadRecommendations(fragment.mainViewModel.currentTabIndex)
                    }
                }
                24 -> {
                    val sheet = target as StoryProductsBottomSheet
                    (sheet.parentFragment as StoryComponentFragment?)?.storyPlayer?.resumeCurrent()
                    sheet.dismiss()
                }
                else -> {
                    // Toggles the expandable body between collapsed and expanded
                    val headerBody = target as ExpandableHeaderBody
                    val binding = headerBody.binding
                    // Any visibility other than VISIBLE, INVISIBLE included, counts as collapsed,
                    // and onExpand fires only on the expanding branch.
                    if (binding.bodyText.visibility == View.VISIBLE) {
                        binding.bodyText.visibility = View.GONE
                        binding.footerText.visibility = View.GONE
                        binding.toggleIcon.setImageResource(R.drawable.ic_plus_20)
                    } else {
                        binding.bodyText.visibility = View.VISIBLE
                        binding.footerText.visibility = View.VISIBLE
                        binding.toggleIcon.setImageResource(R.drawable.ic_minus_20)
                        headerBody.onExpand?.invoke()
                    }
                }
            }
        } else {
            // The action's fields go to the listener by position, with null in the fourth and
            // tenth slots; if trailingProductListAction or its action is null, every field
            // argument is null but the listener is still called, and nothing happens without a
            // listener.
            val header = target as SimilarProductsAdapter
            var component = header.component
            header.listener?.invoke(
                component.trailingProductListAction?.action?.type,
                component.trailingProductListAction?.action?.categoryID,
                component.trailingProductListAction?.action?.sortType,
                null,
                component.trailingProductListAction?.action?.filters,
                component.trailingProductListAction?.action?.category_data,
                component.trailingProductListAction?.action?.vpn,
                component.trailingProductListAction?.action?.url,
                component.trailingProductListAction?.action?.genderType,
                null
            )
        }
    }
}
