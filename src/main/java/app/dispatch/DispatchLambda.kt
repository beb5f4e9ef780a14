/*
 * Turns one class into many single-argument callbacks: each instance stores a branch number plus
 * two captured values, owner and extra, and the number picks which screen, adapter or helper
 * reacts and how those two values are cast. Calls come through the generic invoke(Any?). It
 * handles some branches itself: navigation options, database callbacks, error cancellation, remote
 * config, text linking, list indexing and analytics attributes. The rest are forwarded by argument
 * type to the Int, Boolean, String or ApiResource overloads, which switch on the same number
 * again. The captured values are only read, never changed.
 */
package app.dispatch

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import addressedit.AddressAction
import addressedit.AddressFieldViewHolder
import addressedit.AddressSectionAdapter
import analytics.product.AnalyticsEvents
import analytics.wrapper.AnalyticsBridge
import app.datacenter.AnalyticsParams
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import app.analytics3.AppHolder
import app.bag.ShoppingBagAdapter
import ui.model.CartProductUiState
import app.plp.ProductGridAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputLayout
import com.garnelia.levelshoes.data.models.ActionHistory
import com.garnelia.levelshoes.data.models.CallToActionHome
import com.garnelia.levelshoes.data.models.KSAContent
import com.garnelia.levelshoes.data.models.NHPCategoryProducts
import com.garnelia.levelshoes.data.models.RecentHistory
import com.garnelia.levelshoes.data.models.StoryProducts
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.data.models.payment.CreditCardFormResponse
import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.common.media.MediaProductActivity
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView
import com.garnelia.levelshoes.ui.common.views.CustomPasswordView
import com.garnelia.levelshoes.ui.designers.AToZFragment
import com.garnelia.levelshoes.ui.cydero.views.GiftCardEditTextView
import com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingFragment
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationFragment
import com.garnelia.levelshoes.ui.home.revamp_landing.StoryComponentFragment
import com.garnelia.levelshoes.ui.orderreview.OrderReviewFragment
import com.garnelia.levelshoes.ui.payment.WebPaymentFragment
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import com.garnelia.levelshoes.ui.story.StoryProductsBottomSheet
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel
import com.garnelia.levelshoes.utils.LandingLinearLayoutManager
import com.levelshoes.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.databinding.ListProgressBinding
import analytics.EcommerceAnalytics
import formfields.EditTextGroup
import java.util.concurrent.Future
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import retrofit2.Response
import app.user.UserAttributes
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import app.cardpayment.CreditCardUiState
import com.levelshoes.databinding.RegistrationBinding
import remoteconfig.RemoteParams
import app.network2.ApiResource
import app.network2.ResourceStatus
import androidx.room.RoomDatabase
import runtime.RetryException
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.setFragmentResult
import app.registration.RegisterSuccessBottomSheet
import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment
import app.checkout.state.DeliverySlot
import slots.SlotHolder
import androidx.sqlite.db.SupportSQLiteDatabase
import app.wishlist2.ScrollStateSaver
import workers.Counter

/**
 * The arity passed to Lambda is 1, matching Function1. The types of owner and extra depend on
 * branch, and every use casts them with as. A branch given values of the wrong type fails with
 * ClassCastException when it first runs, not when the instance is built.
 */
class DispatchLambda(
    val branch: Int,
    val owner: Any?,
    val extra: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Position callback. Branch 19 opens the media viewer at the tapped index. Every other number,
     * which the generic invoke sends here only for 20, forwards the captured grid item and index
     * to the adapter's click listener. If no listener is set, the safe call does nothing.
     */
    operator fun invoke(i1: Int) {
        when (branch) {
            19 ->  {
                val fragment = owner as ProductDetailsFragment
                val intent = Intent(fragment.requireContext(), MediaProductActivity::class.java)
                // The media list is stored as a JSON string because an Intent extra cannot hold an
                // arbitrary list. DEFAULT_POSITION tells the viewer which item to show first.
                intent.putExtra("MEDIA", Gson().toJson(extra as ArrayList<*>?))
                intent.putExtra("DEFAULT_POSITION", i1)
                fragment.startActivity(intent)
            }
            else ->  {
                (owner as ProductGridAdapter).onProductClick?.invoke(extra as NHPCategoryProducts, i1)
            }
        }
    }

    /**
     * Focus-change callback. The z argument is true when the view gains focus. Branch 7 acts only
     * when focus is lost. All other numbers, which here means 16, hand the event to EditTextGroup
     * along with the field it belongs to.
     */
    operator fun invoke(z: Boolean) {
        when (branch) {
            7 ->  {
                // The amount is checked on blur rather than on each keystroke, so the user can
                // type freely before it is capped.
                if ( (z).not() ) {
                    val view = owner as GiftCardEditTextView
                    // Text that does not parse as an Int gives null here, so non-numeric input is
                    // left alone.
                    var input: Number? = view.getText().toIntOrNull()
                    if (input != null) {
                        // extra holds the upper limit. With no limit, or an input at or below it,
                        // input is cleared so nothing below runs. For example, with a limit of
                        // 500, typing 450 leaves the text as it is, while 900 is replaced by
                        // "500".
                        val maxValue = extra as Int?
                        if (maxValue == null || input.toInt() <= maxValue) {
                            input = null
                        }
                        if (input != null) {
                            input.toInt()
                            // After capping, the view's visual state is refreshed and listeners
                            // are notified, so any total derived from the field matches the capped
                            // text.
                            view.setText(maxValue.toString())
                            view.refreshState()
                            view.notifyValueChanged()
                        }
                    }
                }
            }
            else ->  {
                // Here owner is the group and extra is the field whose focus changed.
                EditTextGroup.onFocusChanged(owner as EditTextGroup, z, extra as CustomEditTextView)
            }
        }
    }

    /**
     * Text-result callback used by the language picker, the order-review address picker, address
     * form fields and delivery slot rows.
     */
    operator fun invoke(j: String) {
        when (branch) {
            10 ->  {
                // owner is the language currently in use. Picking the same language does nothing,
                // so the dialog only appears for a real change.
                if ( ((owner as String?) == j).not() ) {
                    val addressActionListener = extra as MyAccountFragment
                    val builder = AlertDialog.Builder(addressActionListener.getContext())
                    builder.setMessage(addressActionListener.getString(R.string.change_language))

                    // Only confirming applies the new language through the fragment. Declining
                    // just closes the dialog.
                    builder.setPositiveButton(addressActionListener.getString(R.string.yes)) { _, _ ->
                        addressActionListener.handleMessage(j)
                    }
                    builder.setNegativeButton(addressActionListener.getString(R.string.no)) { p0, _ ->
                        p0.dismiss()
                    }
                    val alertDialog = builder.create()
                    // Setting cancelable to false means a back press or outside tap cannot close
                    // the dialog, so the user must answer yes or no.
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                    // AlertDialog only creates its buttons inside show(), so the colors are set
                    // after it. -1 and -2 are the positive and negative button identifiers.
                    alertDialog.getButton(-1).setTextColor(Color.BLACK)
                    alertDialog.getButton(-2).setTextColor(Color.BLACK)
                }
            }
            14 ->  {
                val fragment = owner as OrderReviewFragment
                val action = extra as AddressAction?
                if (action == AddressAction.SET_DELIVERY_ADDRESS) {
                    // The address view is updated right away, and the save runs on a coroutine so
                    // it does not block the click.
                    fragment.binding.deliveryAddressView.setAddress(j)
                    // Update Delivery Address
                    val orderReviewViewModel = fragment.orderViewModel()
                    // The delivery save runs on the IO dispatcher. The billing save below uses the
                    // scope's default dispatcher.
                    orderReviewViewModel.viewModelScope.launch(Dispatchers.IO) {
                        orderReviewViewModel.saveDeliveryAddress(j)
                    }
                }
                // The two checks are independent ifs, but one action value can match only one of
                // them. Any other action, or null, changes nothing.
                if (action == AddressAction.SET_BILLING_ADDRESS) {
                    fragment.binding.billingAddressView.setAddress(j)
                    // Only the billing path also updates the billing state flag before saving.
                    fragment.updateBillingState(true)
                    // Update Billing Address
                    val orderReviewViewModel = fragment.orderViewModel()
                    orderReviewViewModel.viewModelScope.launch {
                        orderReviewViewModel.saveBillingAddress(j)
                    }
                }
            }
            15 ->  {
                val addressActionListener = owner as AddressSectionAdapter
                val viewHolder = extra as AddressFieldViewHolder
                // The holder's current position is read at the time of the change, not when the
                // callback was built, so edits go to the right field even after the list has
                // shifted.
                val adapterPosition = viewHolder.currentPosition()
                addressActionListener.onFieldChanged.invoke(j, adapterPosition)
            }
            else ->  {
                // Fallback, reached from the generic invoke for 17: the slot's date and time come
                // from the captured slot, and the text comes from the caller.
                val deliverySlot = extra as DeliverySlot
                (owner as SlotHolder).onSlotSelected.invoke(deliverySlot.date, deliverySlot.time, j)
            }
        }
    }

    /**
     * Resource-state callback shared by several screens. Each branch reacts to LOADING, SUCCESS
     * and ERROR and ignores any other status. Number 22 and other unlisted numbers fall to the
     * search-history handler at the end.
     */
    operator fun invoke(p1: ApiResource<*>) {
        when (branch) {
            6 ->  {
                // The status switch is wrapped in a try so a cast or view failure only prints the
                // exception and stops, instead of crashing the observer.
                try {
                    when (p1.status) {
                        // During loading the filter input and tabs are disabled, so the user
                        // cannot filter a list that is still being replaced.
                        ResourceStatus.LOADING ->  {
                            (owner as AToZFragment).binding.loadingView.setVisibility(0)
                            (owner as AToZFragment).binding.filterInput.setEnabled(false)
                            (owner as AToZFragment).binding.filterTabs.setEnabled(false)
                            // Only SUCCESS falls through to the data handling below. Every other
                            // status returns early.
                            return
                        }
                        ResourceStatus.SUCCESS ->  {
                            (owner as AToZFragment).binding.loadingView.setVisibility(8)
                            (owner as AToZFragment).binding.contentView.setVisibility(0)
                        }
                        // On ERROR only the loading view is hidden. The filter controls keep the
                        // state they had.
                        ResourceStatus.ERROR ->  {
                            (owner as AToZFragment).binding.loadingView.setVisibility(8)
                            return
                        }
                        else -> return
                    }
                } catch (e: Exception) {
                    print(e)
                    return
                }
                // Data is read outside the first try, and any failure while using it is caught and
                // printed on its own.
                val apiResponse = p1.data
                try {
                    // The filter controls are enabled again only when data is present. Null data
                    // shows a toast instead.
                    if (apiResponse != null) {
                        (owner as AToZFragment).binding.filterInput.setEnabled(true)
                        (owner as AToZFragment).binding.filterTabs.setEnabled(true)
                        val str = extra as String
                        // The response is treated as a map and extra is the key of the designer
                        // list to show. A missing key gives null, and then nothing is shown.
                        val productsData = (apiResponse as HashMap<String, Any?>)[str] as ArrayList<*>?
                        if (productsData != null) {
                            AToZFragment.showDesigners(owner as AToZFragment, productsData)
                        }
                    } else {
                        Toast.makeText((owner as AToZFragment).getContext(), "Not Properly Parsed", Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    print(e)
                }
            }
            8 ->  {
                when (p1.status) {
                    ResourceStatus.LOADING ->  {
                        (owner as ListProgressBinding).loadingView.setVisibility(0)
                    }
                    ResourceStatus.SUCCESS ->  {
                        (owner as ListProgressBinding).loadingView.setVisibility(8)
                        val fenreNoLandingFragment = extra as FenreNoLandingFragment
                        // The currency falls back to "AED" when there is no selected country or
                        // the country has no currency.
                        fenreNoLandingFragment.kpopListAdapter.currency = fenreNoLandingFragment.sharedViewModel().country?.currency ?: "AED"
                        val progressBar = (owner as ListProgressBinding).listView
                        // The layout manager and adapter are attached only if missing, so repeated
                        // SUCCESS events keep the existing ones and their scroll state.
                        if (progressBar.getLayoutManager() == null) {
                            progressBar.setLayoutManager(LandingLinearLayoutManager(fenreNoLandingFragment.requireContext()))
                        }
                        if (progressBar.getAdapter() == null) {
                            progressBar.setAdapter(fenreNoLandingFragment.kpopListAdapter)
                        }
                        // Only non-null content replaces what the adapter shows. The view-type
                        // list is cleared before the fixed six entries are added, so repeats do
                        // not pile up entries.
                        val kSAContent = p1.data as KSAContent?
                        if (kSAContent != null) {
                            val i = fenreNoLandingFragment.kpopListAdapter
                            i.content = kSAContent
                            i.viewTypes.clear()
                            i.viewTypes.addAll(listOf(0, 1, 2, 3, 4, 5))
                            i.refresh()
                        }
                    }
                    ResourceStatus.ERROR ->  {
                        (owner as ListProgressBinding).loadingView.setVisibility(8)
                    }
                    else -> {}
                }
            }
            9 ->  {
                // Only errors are handled: extra names the component that failed, and it is
                // recorded in the landing view model. Loading and success are ignored.
                if (p1.status == ResourceStatus.ERROR) {
                    (owner as FenreNoLandingFragment).landingViewModel().failedComponents.add(extra as String)
                }
            }
            11 ->  {
                when (p1.status) {
                    // owner is the registration screen binding and extra is its fragment. The
                    // progress bar is shown while loading and hidden on any result.
                    ResourceStatus.LOADING ->  {
                        (owner as RegistrationBinding).progressBar.let {
                            (it as ProgressBar).setVisibility(0)
                        }
                    }
                    ResourceStatus.SUCCESS ->  {
                        (owner as RegistrationBinding).progressBar.let {
                            (it as ProgressBar).setVisibility(8)
                        }
                        (owner as RegistrationBinding).apply  {
                            val t2 = extra as RegistrationFragment
                            // source_name is read from the fragment arguments. If there are no
                            // arguments, null is passed on to the bottom sheet.
                            val sourceName = t2.getArguments()?.getString("source_name")
                            (passwordView as CustomPasswordView).getPassword()
                            // The bottom sheet gets the label "Registration" and the source name,
                            // and is shown in the fragment's child manager.
                            val registerSuccessBottomSheet = RegisterSuccessBottomSheet("Registration", sourceName)
                            registerSuccessBottomSheet.show(t2.getChildFragmentManager(), registerSuccessBottomSheet.getTag())
                        }
                    }
                    ResourceStatus.ERROR ->  {
                        (owner as RegistrationBinding).progressBar.let {
                            (it as ProgressBar).setVisibility(8)
                        }
                        (owner as RegistrationBinding).apply  {
                            val t2 = extra as RegistrationFragment
                            val sourceName = t2.getArguments()?.getString("source_name")
                            (passwordView as CustomPasswordView).getPassword()
                            val registerSuccessBottomSheet = RegisterSuccessBottomSheet("Registration", sourceName)
                            registerSuccessBottomSheet.show(t2.getChildFragmentManager(), registerSuccessBottomSheet.getTag())

                            // A 401 response also logs the user out and shows the localized
                            // "please log in again" message in the current language.
                            if (p1.code == 401) {
                                t2.mainViewModel().logout()
                                val message = t2.mainViewModel().localizedString(t2.requireContext(), StringKeys.pleaseLoginOnceAgain)
                                AppUtils.showMessageDialog(t2.requireContext(), message, t2.mainViewModel().languageCode())
                            }
                        }
                    }
                    else -> {}
                }
            }
            12 ->  {
                when (p1.status) {
                    // While sign-in is in progress, the password field, email field, sign-in
                    // button, forgot-password link, social button and create-account link are all
                    // disabled. The ERROR branch enables the same set again, so changes to one
                    // list should be matched in the other.
                    ResourceStatus.LOADING ->  {
                        (owner as SignInFragment).requireBinding().progressBar.let {
                            (it as ProgressBar).setVisibility(0)
                        }
                        (owner as SignInFragment).requireBinding().let {
                            val mailEnterFiled = it.passwordView as CustomPasswordView
                            (mailEnterFiled.binding.passwordLayout as TextInputLayout).setEnabled(false)
                            it.emailField.setEnabled(false)
                            (it.signInButton as MaterialButton).setEnabled(false)
                            it.forgotPasswordView.setEnabled(false)
                            (it.socialButton as ShapeableImageView).setEnabled(false)
                            it.createAccountView.setEnabled(false)
                        }
                    }
                    ResourceStatus.SUCCESS ->  {
                        (owner as SignInFragment).apply {
                            // After login, user data is refreshed on the IO dispatcher before the
                            // navigation choice below.
                            val mainModel = mainViewModel()
                            mainModel.viewModelScope.launch(Dispatchers.IO) {
                                mainModel.refreshAfterLogin()
                            }
                            // There are five exits in order. Checkout sign-in goes on to order
                            // review. A product id and VPN that are both non-empty open that
                            // product. "muse" and "deleteAccount" (any letter case) return to
                            // those flows. Anything else goes back to the account screen.
                            if (AppUtils.isOnCheckOutSignIn(NavHostFragment.findNavController(this))) {
                                // launchWhenCreated waits until the fragment's lifecycle is at
                                // least CREATED before navigating.
                                lifecycleScope.launchWhenCreated {
                                    navigateToOrderReview()
                                }
                            } else {
                                val productID = getArguments()?.getString("product_id") ?: ""
                                val productVPN = getArguments()?.getString("product_vpn") ?: ""
                                // Both values must be non-empty. A missing argument becomes "", so
                                // one missing value skips this exit.
                                if (productID.length > 0 && productVPN.length > 0) {
                                    SignInFragment.openProductDetails(this, productID, productVPN)
                                } else if (fromScreen.equals("muse", true)) {
                                    NavHostFragment.findNavController(this).popBackStack(R.id.museLearnMoreFragment, false)
                                } else if (fromScreen.equals("deleteAccount", true)) {
                                    // The sign-in destination is popped inclusively before moving
                                    // on, so Back from delete-account does not come back to
                                    // sign-in.
                                    NavHostFragment.findNavController(this).popBackStack(R.id.nav_sign_in, true)
                                    NavHostFragment.findNavController(this).navigate(R.id.action_to_deleteAccountFragment, null)
                                } else {
                                    (requireBinding().progressBar as ProgressBar).setVisibility(8)

                                    // In the default exit the progress bar is hidden and the
                                    // sign-in state is reset, so a later visit does not see this
                                    // success again.
                                    val signInModel = signInViewModel()
                                    signInModel.viewModelScope.launch {
                                        signInModel.resetState()
                                    }

                                    // Pops to the account screen without removing it, then sends
                                    // an empty "user_login" fragment result, then pops once more.
                                    NavHostFragment.findNavController(this).popBackStack(R.id.accountScreen, false)

                                    val bundle = Bundle.EMPTY
                                    setFragmentResult("user_login", bundle)
                                    NavHostFragment.findNavController(this).popBackStack()
                                }
                            }
                            // The analytics below run after whichever navigation exit was taken.
                            // They use language, country, phone, store code, platform name and
                            // joined segments from the main view model.
                            val analyticsManager = EcommerceAnalytics
                            val languageCode = mainViewModel().languageCode()
                            val countryName = mainViewModel().selectedCountry()?.getName()
                            val phone = mainViewModel().phoneNumber()
                            val storeFront = mainViewModel().storeCode()
                            val orderReviewEvent = mainViewModel().repository.platformName()
                            val cartItemsString = AppUtils.joinToText(mainViewModel().segments())

                            analyticsManager.trackLogin(languageCode, countryName, phone, storeFront, orderReviewEvent, cartItemsString)

                            // extra is the signed-in user model. The login event is only sent when
                            // the email is not null, and the email is lowercased first so case
                            // variants look the same.
                            val email11 = (extra as UserModel).getEmail()
                            if (email11 != null) {
                                val parameters2 = AnalyticsParams()
                                parameters2.put(email11.lowercase(), "email")
                                AnalyticsBridge.trackEvent(AppHolder.instance().getApplicationContext(),
                                    "login", parameters2)
                            }

                            val analyticsEvents = AnalyticsEvents

                            // A second, more detailed login event uses the stored login response
                            // and full name along with the same profile fields, read again from
                            // the view model.
                            val zohoDataUserDetails = signInViewModel().repository.userStore.loginResponse()
                            val fullName = mainViewModel().fullName()
                            val languageCode2 = mainViewModel().languageCode()
                            val countryName2 = mainViewModel().selectedCountry()?.getName()
                            val phone2 = mainViewModel().phoneNumber()
                            val storeFront2 = mainViewModel().storeCode()
                            val zohoLanguageOrPlatform = mainViewModel().repository.platformName()
                            val zohoPageGroup = AppUtils.joinToText(mainViewModel().segments())
                            analyticsEvents.trackLoginDetails(zohoDataUserDetails, fullName, languageCode2, countryName2, phone2, storeFront2, zohoLanguageOrPlatform, zohoPageGroup)
                        }
                    }
                    ResourceStatus.ERROR ->  {
                        // The error message dialog is shown only when there is a message and the
                        // fragment is still attached to an activity, since getActivity() is null
                        // after detach.
                        p1.message?.let {
                            val activity = (owner as SignInFragment).getActivity()
                            if (activity != null) {
                                AppUtils.showMessageDialog(activity,
                                    it, (owner as SignInFragment).signInViewModel().repository.userStore.languageCode()
                                )
                            }
                        }
                        (owner as SignInFragment).requireBinding().progressBar.let {
                            (it as ProgressBar).setVisibility(8)
                        }
                        (owner as SignInFragment).requireBinding().let {
                            // The controls disabled in LOADING are enabled again so the user can
                            // retry.
                            val mailEnterFiled = it.passwordView as CustomPasswordView
                            (mailEnterFiled.binding.passwordLayout as TextInputLayout).setEnabled(true)
                            it.emailField.setEnabled(true)
                            (it.signInButton as MaterialButton).setEnabled(true)
                            it.forgotPasswordView.setEnabled(true)
                            (it.socialButton as ShapeableImageView).setEnabled(true)
                            it.createAccountView.setEnabled(true)
                        }
                    }
                    else -> {
                    }
                }
            }
            13 ->  {
                when (p1.status) {
                    ResourceStatus.LOADING ->  {
                        (owner as StoryComponentFragment).binding.loadingView.setVisibility(0)
                    }
                    // On success with data, the story is paused and a product bottom sheet is
                    // opened.
                    ResourceStatus.SUCCESS ->  {
                        (owner as StoryComponentFragment).binding.loadingView.setVisibility(8)
                        val storyProducts = p1.data
                        // Null data only hides the loading view. No sheet opens and the story
                        // keeps playing.
                        if  ( ( (storyProducts==null).not() )) {
                            print(storyProducts)
                            (owner as StoryComponentFragment).story.setPlaying(false)
                            // extra is the call-to-action. It and the products are passed to the
                            // sheet as JSON strings in its arguments.
                            val orderedEntries = extra as CallToActionHome
                            val products = storyProducts as StoryProducts
                            // The activity's fragment manager is used, not the fragment's child
                            // manager, so the tag check below looks at sheets across the whole
                            // activity.
                            val childFragmentManager = (owner as StoryComponentFragment).requireActivity().getSupportFragmentManager()
                            val storyProductsBottomSheet = StoryProductsBottomSheet()
                            val bundle = Bundle()
                            bundle.putString("call_to_action", Gson().toJson(orderedEntries))
                            bundle.putString("component_story", Gson().toJson(products))
                            storyProductsBottomSheet.setArguments(bundle)
                            // A sheet is shown only if none with this tag exists, so repeated
                            // SUCCESS events do not stack duplicate sheets.
                            if (childFragmentManager.findFragmentByTag("StoryProductsBottomSheet") == null) {
                                storyProductsBottomSheet.show(childFragmentManager, "StoryProductsBottomSheet")
                            }
                        }
                    }
                    ResourceStatus.ERROR ->  {
                        (owner as StoryComponentFragment).binding.loadingView.setVisibility(8)
                    }
                    else -> {}
                }
            }
            // Web card payment: on success, the server template is filled with the card details
            // and loaded into the page. Errors are handled by the fragment's own handler.
            18 ->  {
                when (p1.status) {
                    ResourceStatus.LOADING ->  {
                        (owner as WebPaymentFragment).binding.progressBar.let {
                            (it as ProgressBar).setVisibility(0)
                        }
                    }
                    ResourceStatus.SUCCESS ->  {
                        (owner as WebPaymentFragment).binding.progressBar.let {
                            (it as ProgressBar).setVisibility(8)
                        }
                        (owner as WebPaymentFragment).run {
                            // Success is expected to carry data. The !! makes a null payload throw
                            // here.
                            val fbResponse = p1.data!! as CreditCardFormResponse
                            val sVar2 = extra as CreditCardUiState
                            // The grand total is read before the HTML is built. When it is null,
                            // its placeholder is left as it is in the template.
                            val totalAmount = paymentViewModel().grandTotal()

                            val expiryDate = sVar2.expiryDate
                            var month: String
                            var year: String
                            try {
                                // The expiry date is split on "/". The month is padded to two
                                // digits and the year cut to its last two. For example, "3/2027"
                                // gives "03" and "27", and "12/25" gives "12" and "25". Any other
                                // shape, such as "1225", gives empty strings for both.
                                val parts = expiryDate.split("/")
                                if (parts.size == 2) {
                                    month = parts[0].padStart(2, '0')
                                    year = parts[1].takeLast(2)
                                } else {
                                    month = ""
                                    year = ""
                                }
                            } catch (e: Exception) {
                                month = ""
                                year = ""
                            }
                            val str6 = month
                            val str7 = year

                            // Each key from the response is a placeholder in the template and is
                            // replaced by the matching card value. Spaces are removed from the
                            // card number, so "4111 1111" becomes "41111111".
                            var formHtml = fbResponse.getTemplate()
                                .replace(fbResponse.getCardHolderNameKey(), sVar2.cardHolderName)
                                .replace(fbResponse.getCardNumberKey(), sVar2.cardNumber.replace(" ", ""))
                                .replace(fbResponse.getExpiryMonth(), str6)
                                .replace(fbResponse.getExpiryYear(), str7)
                                .replace(fbResponse.getCvvKey(), sVar2.cvv)
                            if (totalAmount != null) {
                                // The total is written in Double form, so a total of 150 appears
                                // as "150.0".
                                formHtml = formHtml.replace(fbResponse.getGrandTotalKey(), totalAmount.toDouble().toString())
                            }
                            loadPaymentForm(fbResponse.getBaseUrl(), formHtml)
                        }
                    }
                    ResourceStatus.ERROR ->  {
                        // Errors go to the fragment's static handler along with the resource.
                        // LOADING only shows the progress bar.
                        WebPaymentFragment.handleError(owner as WebPaymentFragment, p1)
                    }
                    else -> {}
                }
            }
            else ->  {
                // Search-history result: only SUCCESS with a non-null body is handled. It logs a
                // "search" analytics event, then routes by the captured action's type.
                when (p1.status) {
                    ResourceStatus.SUCCESS ->  {
                        val searchResponse = p1.data as Response<*>?
                        if ((searchResponse?.body() as RecentHistory?) != null) {
                            // owner is the search fragment. extra is the tapped history action,
                            // whose type, filters, gender and VPN drive the routing.
                            val fragment = owner as ClickableViewSearchFragment
                            val dataText = extra as ActionHistory
                            val type = dataText.getType()
                            val searchTerm = (searchResponse.body() as RecentHistory?)?.getSearchTerm()
                            val recentHistory = searchResponse.body() as RecentHistory?
                            val keyword = fragment.searchViewModel().searchKeyword.value
                            // The event records the keyword currently in the search view model and
                            // the result type, term, gender and action fields from the response
                            // body. Null fields are passed through as they are.
                            val params = AnalyticsParams()
                            params.put(keyword, "keyword")
                            params.put(recentHistory?.getResultType(), "type")
                            params.put(recentHistory?.getSearchTerm(), "title")
                            params.put(recentHistory?.getGender(), "gender")
                            params.put(recentHistory?.getAction()?.getType(), "action_type")
                            params.put(recentHistory?.getAction()?.getCategoryID(), "action_category_id")
                            params.put(recentHistory?.getAction()?.getVpn(), "action_vpn")
                            params.put(recentHistory?.getAction()?.getUrl(), "action_url")
                            AnalyticsBridge.trackEvent(AppHolder.instance().getApplicationContext(), "search", params)

                            // The "plp" and "pdp" checks are case-sensitive, and so are
                            // "searchResultsPLP" and "tab" below. Only "pdpGiftCard" ignores case.
                            if (type.equals("plp", false)) {
                                var gender: String
                                val genders = dataText.getFilters()?.getGender()
                                // Filter genders are joined with commas, for example ["men",
                                // "women"] becomes "men,women". With no filter genders, the
                                // action's own gender is used. If getGender() returns null,
                                // toString() gives the text "null".
                                if (genders != null && genders.size > 0) {
                                    gender = ""
                                    dataText.getFilters()?.getGender()?.let {
                                        for (str in it) {
                                            gender = if (gender.length > 0) {
                                                "$gender,$str"
                                            } else {
                                                str
                                            }
                                        }
                                    }
                                } else {
                                    gender = dataText.getGender().toString()
                                }
                                // launchWhenStarted holds the navigation until the fragment is at
                                // least STARTED, so it does not run while the fragment is in the
                                // background.
                                fragment.lifecycleScope.launchWhenStarted {
                                    fragment.openProductList(dataText, searchTerm, gender)
                                }
                            } else if (type.equals("pdp", false)) {
                                // A product action opens the product by its VPN straight away,
                                // without waiting for a lifecycle state.
                                fragment.showProduct(dataText.getVpn())
                            } else if (type != null && type == "searchResultsPLP") {
                                // Search-results actions build the gender text the same way as
                                // "plp", but open the search results screen instead of a product
                                // list.
                                var gender: String
                                val genders = dataText.getFilters()?.getGender()
                                if (genders != null && genders.size > 0) {
                                    gender = ""
                                    dataText.getFilters()?.getGender()?.let {
                                        for (str in it) {
                                            gender = if (gender.length > 0) {
                                                "$gender,$str"
                                            } else {
                                                str
                                            }
                                        }
                                    }
                                } else {
                                    gender = dataText.getGender().toString()
                                }
                                fragment.lifecycleScope.launchWhenStarted {
                                    fragment.openSearchResults(dataText, gender)
                                }
                            } else if (type != null && type == "tab") {
                                // For tabs a gender text is built but not passed on. The search
                                // closes and the deep-link target is switched.
                                val gender2 = dataText.getFilters()?.getGender()
                                if (gender2 != null && gender2.size > 0) {
                                    var str = ""
                                    dataText.getFilters()?.getGender()?.let {
                                        it.forEach { item ->
                                            str = if (str.length > 0) {
                                                "$str,$item"
                                            } else {
                                                item
                                            }
                                        }
                                    }
                                } else {
                                    dataText.getGender()
                                }
                                fragment.searchViewModel()
                                fragment.closeSearch()
                                // The deep-link target is set to the A-Z screen and then cleared
                                // at once. It acts as a one-time signal rather than a value that
                                // stays behind for later observers.
                                fragment.searchViewModel().deepLinkSearchScreen.setValue(R.id.nav_a_z)
                                fragment.searchViewModel().deepLinkSearchScreen.setValue(null)
                            } else if (type.equals("pdpGiftCard", true)) {
                                // Gift-card actions navigate only when the current destination has
                                // that action. The name suggests navigateIfPresent skips
                                // navigation otherwise.
                                AppUtils.navigateIfPresent(NavHostFragment.findNavController(fragment), R.id.action_to_e_gift_card)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Entry point for every branch. Branches 0 to 5, 21, 23, 24 and the final else run here. Typed
     * branches are cast and sent to the overloads. Every branch returns Unit except 1, which
     * returns null, 21, which returns the rewritten text, 23, which returns the delegate's result,
     * and 24, which returns a new ScrollStateSaver.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            // Builds navigation options. p1 is the options builder, owner is the target
            // destination and extra is the NavController.
            0 -> {
                val optionsCompat6 = p1 as NavOptionsBuilder
                // The builder's enter and exit are set to 0 and copied into the options. popEnter
                // and popExit keep the builder's defaults.
                val setPopUpToBuilder = AnimBuilder()
                setPopUpToBuilder.apply { enter = 0; exit = 0 }
                val animBuilder = setPopUpToBuilder.enter

                optionsCompat6.anim {
                enter = animBuilder
                exit = setPopUpToBuilder.exit
                popEnter = setPopUpToBuilder.popEnter
                popExit = setPopUpToBuilder.popExit }

                val optionsCompat4 = owner as NavDestination

                // Only a graph target is checked. A plain destination gets the animation setting
                // and no pop-up rule.
                if (optionsCompat4 is NavGraph) {
                    // The sequence starts at the target graph and follows parent links until one
                    // is null. For example, graph G inside root R yields G, then R.
                    val nodes = generateSequence<NavDestination>(optionsCompat4) { it.parent }
                    val navController = extra as NavController

                    // If any graph in that chain is the current destination's parent, the loop
                    // stops and no popUpTo is added. If none matches, the start destination is
                    // popped when the Router flag allows it.
                    val iterator = nodes.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // No destination of the hierarchy is the current one's parent: pop up to the start
                            if (Router.popToStartEnabled) {
                                // The start destination comes from the controller's whole graph,
                                // not from the target.
                                val navGraphIdToGo = GraphLookup.startDestinationOf(navController.graph).id
                                optionsCompat6.popUpTo(navGraphIdToGo) {
                                    // the start destination itself is popped too
                                    inclusive = true
                                }
                            }
                            break
                        }
                        val itemPurchase = iterator.next()
                        // When the controller has no current destination, the parent is null and
                        // never equals a graph in the chain, so the loop runs to the end and the
                        // pop-up rule applies.
                        val currentBackStackEntry = navController.currentDestination
                        if (itemPurchase == currentBackStackEntry?.parent) {
                            break
                        }
                    }
                }
                return Unit
            }
            // Both database branches share one method, which uses branch to choose between running
            // SQL and forwarding an open callback.
            1, 2 -> return handleState(p1 as SupportSQLiteDatabase)
            3 -> {
                // Error handler for a running task. owner is a counter and extra is the task's
                // Future. Only a RetryException records a stop reason, but the Future is cancelled
                // for every error, with cancel(false), which does not interrupt a task already
                // running.
                val error = p1 as Throwable
                if (error is RetryException) {
                    val counter = owner as Counter
                    val modelExtra = error.reason
                    // compareAndSet stores the reason only while stopReason still holds -256. Only
                    // the first retry error wins, and onStopped runs once for that change.
                    if (counter.stopReason.compareAndSet(-256, modelExtra)) {
                        counter.onStopped()
                    }
                }
                (extra as Future<*>).cancel(false)
                return Unit
            }
            // Reads the remote "product_videos_available" flag into shared preferences. The active
            // value is used first, then the default, and otherwise false.
            4 -> {
                val activity = this.owner as MainActivity
                activity.viewModel

                val remoteConfig = extra as FirebaseRemoteConfig
                remoteConfig.readValue("android_glopal_delivery_promise")

                var flag = true
                val viewModel = activity.viewModel

                // The active cache holds the fetched values, and defaultsCache, used further down,
                // holds the local defaults.
                val configContainer = remoteConfig.handler
                val allConfig = configContainer.activeCache

                val remoteProductVideoAvailable = RemoteParams.readString(allConfig, "product_videos_available")
                val falseRegex = RemoteParams.FALSE_PATTERN
                val trueRegex = RemoteParams.TRUE_PATTERN

                // A fetched value that matches the true or false pattern is stored and reported as
                // read, and the method returns. A value matching neither falls through to the
                // defaults.
                if (remoteProductVideoAvailable != null) {

                    if (trueRegex.matcher(remoteProductVideoAvailable).matches()) {
                        configContainer.notifyRead(RemoteParams.readAll(allConfig), "product_videos_available")
                        viewModel.repository.preferences.sharedPreferences.edit().putBoolean("product_videos_available", flag).apply()
                        return Unit
                    }

                    if (falseRegex.matcher(remoteProductVideoAvailable).matches()) {
                        configContainer.notifyRead(RemoteParams.readAll(allConfig), "product_videos_available")
                        flag = false
                        viewModel.repository.preferences.sharedPreferences.edit().putBoolean("product_videos_available", flag).apply()
                        return Unit
                    }
                }

                // Default cases: a default matching the true pattern keeps flag true. One matching
                // the false pattern sets false. One matching neither logs a warning and sets
                // false.
                val remoteProductVideoAvailableByDefault = RemoteParams.readString(configContainer.defaultsCache, "product_videos_available")

                if (remoteProductVideoAvailableByDefault != null) {
                    if (!trueRegex.matcher(remoteProductVideoAvailableByDefault).matches()) {
                        if (!falseRegex.matcher(remoteProductVideoAvailableByDefault).matches()) {
                            Log.w(
                                "FirebaseRemoteConfig",
                                String.format(
                                    "No value of type '%s' exists for parameter key '%s'.",
                                    "Boolean",
                                    "product_videos_available"
                                )
                            )
                        }
                        // This runs for any default that is not true, whether or not it matched
                        // the false pattern.
                        flag = false
                    }
                } else {
                    // With no default either, a warning naming the Boolean type and key is logged,
                    // and the flag is stored as false.
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "No value of type '%s' exists for parameter key '%s'.",
                            "Boolean",
                            "product_videos_available"
                        )
                    )
                    flag = false
                }

                // apply() writes the preference in the background without waiting, so a read right
                // after may still see the old value in memory until the write is done.
                viewModel.repository.preferences.sharedPreferences.edit().putBoolean("product_videos_available", flag).apply()
                return Unit
            }
            // Bag row click: the adapter's item callback gets the VPN of the captured cart
            // product.
            5 -> {
                val shoppingBagAdapter = owner as ShoppingBagAdapter
                shoppingBagAdapter.onItemClick.invoke((extra as CartProductUiState).vpn)
                return Unit
            }
            // Resource branches. 22 is not listed in that overload, so it reaches its final
            // search-history handler.
            6, 8, 9, 11, 12, 13, 18, 22 -> {
                invoke(p1 as ApiResource<*>)
                return Unit
            }
            // Focus branches. 16 reaches the EditTextGroup case in the Boolean overload.
            7, 16 -> {
                invoke(p1 as Boolean)
                return Unit
            }
            // Text branches. 17 reaches the delivery slot case in the String overload.
            10, 14, 15, 17 -> {
                invoke(p1 as String)
                return Unit
            }
            // Position branches. Any Number is narrowed to Int, and 20 reaches the product grid
            // case.
            19, 20 -> {
                invoke((p1 as Number).toInt())
                return Unit
            }
            // Turns email addresses in the text into "[address](mailto:address)" links. owner is
            // the card-number regex and extra is the email regex, and any email that overlaps a
            // card-number match is left unchanged.
            21 -> {
                var s = p1 as String

                val cardList = owner as Regex
                // Card ranges are found once, in the original text. Since replacements go from the
                // end backwards, every range before the current point still points at the original
                // characters.
                val cardListToMaskList = cardList.findAll(s).map { it.range }.toList()

                val emailList = extra as Regex
                val emailMatches = emailList.findAll(s).toList()

                // Walk backwards so earlier match ranges stay valid after each replacement
                for (cardRange in emailMatches.asReversed()) {
                    val cardNumberRange = cardRange.range

                    if (cardListToMaskList.any { it.contains(cardNumberRange.first) || it.contains(cardNumberRange.last) }) {
                        continue
                    }

                    val filteredCardNumber = cardRange.value
                    val cardNumberRange2 = cardRange.range
                    val replacement = "[" + filteredCardNumber + "](mailto:" + filteredCardNumber + ")"

                    s = s.replaceRange(
                        cardNumberRange2.first,
                        cardNumberRange2.last + 1,
                        replacement
                    )
                }

                // With no email matches, the text comes back unchanged.
                return s
            }
            // Indexed delegate: owner is a two-argument function that gets the index and the
            // element of the captured list at that index. An index outside the list throws from
            // List.get.
            23 -> {
                val index = (p1 as Number).toInt()
                val variable = extra as List<*>
                return (owner as (Int, Any?) -> Any?).invoke(index, variable[index])
            }
            // Builds a scroll-state saver from the wishlist view model and the list state.
            24 -> {
                val input = owner as WishListViewModel
                val input2 = extra as LazyListState
                return ScrollStateSaver(input, input2)
            }
            else -> {
                // Fallback for all other numbers: p1 is the attributes builder, and the current
                // identities in owner and the previous ones in extra are stored as two maps under
                // fixed keys.
                val builder = p1 as UserAttributes
                builder.putMap(owner as Map<String, String>, "identities")
                builder.putMap(extra as Map<String, String>, "previousIdentities")
                return Unit
            }
        }
    }

    /**
     * Shared database step for branches 1 and 2.
     */
    fun handleState(db: SupportSQLiteDatabase): Any? {
        when (branch) {
            1 -> {
                // owner is the SQL statement and extra its bind arguments. This branch returns
                // null, not Unit.
                db.execSQL(owner as String, extra as Array<Any?>)
                return null
            }
            else -> {
                (owner as RoomDatabase.Callback).onOpen(db)
                // Any other branch forwards the open event to the Room callback held in owner and
                // returns Unit.
                return Unit
            }
        }
    }

}
