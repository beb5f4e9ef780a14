/*
 * Runs one of many screen-specific actions from a single View.OnClickListener type, picked by the
 * integer kind fixed at construction. onClick casts target to the type its kind expects and then
 * dismisses a sheet, finishes an activity, invokes a callback stored on the target, writes filter
 * state, or drives navigation through NavHelper. Instances hold no state of their own; everything
 * read or changed lives on the target. The caller must pair each kind with a target of the
 * matching type, or the cast throws ClassCastException.
 */
package app.clicks2

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope

import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.MaintenanceActivity
import com.garnelia.levelshoes.ui.bag.views.muse.MuseView
import com.garnelia.levelshoes.ui.bag.views.securecheckout.SecureCheckoutView
import com.garnelia.levelshoes.ui.common.media.MediaProductActivity
import com.garnelia.levelshoes.ui.common.views.CustomAddressSearchView
import com.garnelia.levelshoes.ui.common.views.CustomCreditCardView
import com.garnelia.levelshoes.ui.common.views.CustomPasswordView
import com.garnelia.levelshoes.ui.common.views.WishListNotificationView
import com.garnelia.levelshoes.ui.home.banner.BannerView
import com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginFragment
import com.garnelia.levelshoes.ui.home.myaccount.deleteaccount.DeleteAccountFragment
import com.garnelia.levelshoes.ui.home.myaccount.registration.ChangePasswordFragment
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFilterDesignersFragment
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersFragment
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersSelectionFragment
import com.garnelia.levelshoes.ui.home.product.preloved.PreLovedBottomSheet
import com.levelshoes.R

import app.registration.RegisterSuccessBottomSheet
import deleteaccount.DeleteConfirmListener
import dialogs.Dialogs
import infosheet.InfoSheet
import navigation.NavHelper
import navigation.navigateBack
import noticesheet.NoticeSheet
import optionsheet.OptionsSheet
import norneza.SimilarProductsAdapter
import reviewbag.ReviewBagSheet
import needhelp.NeedHelpBottomSheet
import slots.SlotActionHolder
import support.FragmentResults
import com.levelshoes.databinding.ViewCustomAddressSearchBinding

import kotlin.system.exitProcess

import kotlinx.coroutines.launch

/**
 * Click listener whose action is chosen by [kind]; [target] is the object the action works on.
 * Kinds 0 to 5 (the player settings-window and text-field end-icon listeners) are not handled
 * here: the classes they worked on are private to their libraries, and nothing builds them.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * The clicked view v is never read; the result depends only on kind and target, and each click
     * runs exactly one branch.
     */
    override fun onClick(v: View?) {
        when (kind) {
            6 -> {
                val host = target as MaintenanceActivity
                // finishAffinity closes every activity in this task, then exitProcess(0) ends the
                // whole process, so no code after this branch runs.
                host.finishAffinity()
                exitProcess(0)
            }
            7 -> {
                val host = target as SlotActionHolder
                host.onAction.invoke()
            }
            8 -> {
                val host = target as InfoSheet
                // dismissAllowingStateLoss still dismisses after the host's state is saved, where
                // plain dismiss would throw IllegalStateException.
                host.dismissAllowingStateLoss()
            }
            9 -> {
                val host = target as OptionsSheet
                host.dismiss()
            }
            10 -> {
                val host = target as NoticeSheet
                host.dismiss()
            }
            11 -> {
                val host = target as MuseView
                // Toggles the redeem-points panel: an open panel closes and the icon returns to
                // plus; otherwise a valid user gets the panel opened with a minus icon, and a user
                // who is not valid is sent to the loyalty callback.
                if ((host.binding.layoutRedeemPoints as ConstraintLayout).visibility == View.VISIBLE) {
                    (host.binding.layoutRedeemPoints as ConstraintLayout).visibility = View.GONE
                    (host.binding.image as AppCompatImageButton).setImageResource(R.drawable.ic_plus_20)
                } else if (host.isValidUser) {
                    // When redemption is unavailable, the toggle button is hidden and curveImage
                    // stops taking clicks, so the panel cannot be opened from here.
                    if (host.isRedeemUnavailable) {
                        (host.binding.image as AppCompatImageButton).visibility = View.GONE
                        (host.binding.curveImage as View).isClickable = false
                    } else {
                        (host.binding.layoutRedeemPoints as ConstraintLayout).visibility = View.VISIBLE
                        (host.binding.image as AppCompatImageButton).setImageResource(R.drawable.ic_minus)
                    }
                } else {
                    host.onLoyaltyProgramClicked.invoke()
                }
            }
            12 -> {
                val host = target as SecureCheckoutView
                host.onKnetClicked.invoke()
            }
            13 -> {
                val host = target as MediaProductActivity
                host.finish()
            }
            14 -> {
                val host = target as NeedHelpBottomSheet
                host.dismissAllowingStateLoss()
            }
            15 -> {
                val host = target as ReviewBagSheet
                host.onReviewBagClicked.invoke()
                // The callback runs before the dismissal, while the sheet is still attached.
                host.dismissAllowingStateLoss()
            }
            16 -> {
                val host = target as ViewCustomAddressSearchBinding
                // If the field's text is null, nothing is cleared.
                host.searchInput.text?.clear()
            }
            17 -> {
                val host = target as CustomAddressSearchView
                host.onActionClicked.invoke()
            }
            18 -> {
                val host = target as CustomCreditCardView
                host.onCardClicked.invoke()
            }
            19 -> {
                val host = target as WishListNotificationView
                // The callback is nullable; with none set, the click does nothing.
                host.onNotificationClicked?.invoke()
            }
            20 -> {
                val host = target as BannerView
                // The adapter must already be set, or !! throws NullPointerException.
                val size = host.adapter!!.banners.size
                val position = host.currentPosition
                // Out-of-range positions are ignored; with 3 banners, position -1 or 3 does
                // nothing, and a banner whose action is null triggers no callback.
                if (position >= 0 && position < size) {
                    host.adapter!!.banners[host.currentPosition].action?.let { action -> host.onBannerClicked?.invoke(action) }
                }
            }
            21 -> {
                val host = target as SimilarProductsAdapter
                // All six arguments come from the same trailing action, so if
                // trailingProductListAction or its action is null, every argument is null. The
                // last argument uses genderType and falls back to gender.
                host.onViewAllClicked?.invoke(
                    host.componentsData.trailingProductListAction?.action?.target,
                    host.componentsData.trailingProductListAction?.action?.type,
                    host.componentsData.trailingProductListAction?.action?.categoryId,
                    host.componentsData.trailingProductListAction?.action?.genders,
                    host.componentsData.trailingProductListAction?.action?.title,
                    host.componentsData.trailingProductListAction?.action?.genderType ?: host.componentsData.trailingProductListAction?.action?.gender,
                )
            }
            22 -> {
                val host = target as ChangePasswordAfterLoginFragment
                host.changePassword((host.binding.viewPasswordEditText as CustomPasswordView).getPassword(), (host.binding.viewConfirmPasswordEditText as CustomPasswordView).getPassword())
            }
            23 -> {
                val host = target as DeleteAccountFragment
                val context = host.context
                // The dialog opens only while the fragment is attached and has a view; otherwise
                // the click is dropped.
                if (context != null && host.isAdded && host.view != null) {
                    val arguments = host.arguments
                    // When an arguments bundle exists but has no "customer_id" entry,
                    // Bundle.getLong returns 0. When there are no arguments, the id comes from the
                    // logged-in user, or 0 if there is none.
                    val customerId = if (arguments != null) {
                        arguments.getLong("customer_id")
                    } else {
                        host.viewModel.repository.userStore.getLoggedInUser()?.id ?: 0L
                    }
                    // Title and message are null until deleteNotice holds data.
                    val title = host.viewModel.deleteNotice.value?.data?.title
                    val message = host.viewModel.deleteNotice.value?.data?.message
                    // Confirming hands the fragment and customerId to DeleteConfirmListener. The
                    // neutral button only closes the dialog, and setCancelable(false) stops back
                    // or an outside tap from dismissing it.
                    Dialogs.createBuilder(context, title, message)
                        .setPositiveButton(R.string.delete_account_fragment_confirm_text, DeleteConfirmListener(host, customerId))
                        .setNeutralButton(R.string.no, null)
                        .setCancelable(false)
                        .show()
                }
            }
            24 -> {
                val host = target as ChangePasswordFragment
                // Without a "change_password_email" argument, the password is not submitted.
                host.arguments?.getString("change_password_email")?.let { email ->
                    host.changePassword((host.binding.viewPasswordEditText as CustomPasswordView).getPassword(), email)
                }
            }
            25 -> {
                val host = target as RegisterSuccessBottomSheet
                // The sheet is dismissed first. An unknown flowType leaves the dismissal as the
                // only effect.
                host.dismiss()
                when (host.flowType) {
                    "Registration" -> {
                        // Each known origin returns after its own navigation, so the generic pop
                        // sequence below runs only for other origins.
                        when (host.origin) {
                            "deleteAccount" -> {
                                // Pops nav_sign_in itself off the stack, then opens the
                                // delete-account screen on top of what remains.
                                NavHelper.controllerOf(host).popBackStack(R.id.nav_sign_in, true)
                                NavHelper.controllerOf(host).navigate(R.id.action_to_deleteAccountFragment, null)
                                return
                            }
                            "PDP" -> {
                                NavHelper.controllerOf(host).popBackStack(R.id.productDetailsScreen, false)
                                return
                            }
                            "PLP" -> {
                                NavHelper.controllerOf(host).popBackStack(R.id.productListScreen, false)
                                return
                            }
                            "muse" -> {
                                NavHelper.controllerOf(host).popBackStack(R.id.museLearnMoreFragment, false)
                                return
                            }
                        }
                        // Each popBackStack to a destination that is not on the stack returns
                        // false and changes nothing, so these four calls leave the lowest of them
                        // that is present on top. Example: with home, account, muse and sign-in on
                        // the stack, the calls pop to muse, skip the bag, then pop to account and
                        // then to home.
                        NavHelper.controllerOf(host).popBackStack(R.id.museLearnMoreFragment, false)
                        NavHelper.controllerOf(host).popBackStack(R.id.shoppingBagScreen, false)
                        NavHelper.controllerOf(host).popBackStack(R.id.accountScreen, false)
                        NavHelper.controllerOf(host).popBackStack(R.id.homeScreen, false)
                    }
                    "Preferences" -> {
                        // MainActivity is started before finishAffinity closes this task's
                        // activities.
                        MainActivity.start(host.requireContext())
                        host.requireActivity().finishAffinity()
                    }
                    "ChangePassword" -> {
                        // First returns to the tab fragment, then further back to signInFragment
                        // if it sits below it.
                        NavHelper.controllerOf(host).popBackStack(R.id.signInRegistrationTabFragment, false)
                        NavHelper.controllerOf(host).popBackStack(R.id.signInFragment, false)
                    }
                }
            }
            26 -> {
                val host = target as PLPSearchFilterDesignersFragment
                val vm = host.filtersViewModel
                // A missing filterKey stores the selection under the empty-string key.
                val key = host.args.filterKey ?: ""
                // Replaces any earlier selection stored under this key.
                vm.filterState.selectedFilters[key] = host.adapter.selectedItems
                NavHelper.controllerOf(host).navigateBack()
            }
            27 -> {
                val host = target as PLPSearchFiltersFragment
                // "appliedFilter" is passed when at least one key has a selection, and an empty
                // string otherwise.
                val appliedFilter = if (host.filtersViewModel.filterState.selectedFilters.size > 0) "appliedFilter" else ""
                val model = host.filtersViewModel
                // applyFilters runs in viewModelScope, so it continues after navigation leaves
                // this fragment; the lines below do not wait for it.
                model.viewModelScope.launch {
                    model.applyFilters(appliedFilter)
                }
                host.mainViewModel.filterEvent.setValue("")
                host.filtersViewModel
                    .let {
                        // The draft becomes the applied selection before the result is sent, so
                        // the receiver reads the new selection.
                        it.filterState.appliedSelection = it.draftSelection
                        // The bundle is empty; the result key alone tells the list screen that
                        // filters changed.
                        FragmentResults.send(Bundle.EMPTY, host, "plp_search_products_list_filter_result")
                        NavHelper.controllerOf(host).navigateBack()
                    }
            }
            28 -> {
                val host = target as PLPSearchFiltersSelectionFragment
                val vm = host.filtersViewModel
                val key = host.args.filterKey ?: ""
                // Replaces any earlier selection stored under this key, then leaves the screen.
                vm.filterState.selectedFilters[key] = host.selectedValues
                NavHelper.controllerOf(host).navigateBack()
            }
            else -> {
                // Every kind not matched above, including 0 to 5 and negatives, is treated as a
                // PreLovedBottomSheet.
                val host = target as PreLovedBottomSheet
                host.dismiss()
            }
        }
    }
}
