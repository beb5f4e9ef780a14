/*
 * Routes the two-argument callbacks of many screens, adapters and views through one function
 * object. invoke casts both arguments to the types that kind implies, then either handles them
 * inline or passes them to a typed helper that branches on kind again. Every branch casts target
 * to the one class its kind expects, so a kind paired with the wrong target or argument types
 * fails with a ClassCastException. Kinds 21 and 22 carry a Composer and a changed mask and run
 * composableContent. Any kind not matched elsewhere treats target as a ToggleGroup.
 */
package app.bag2

import androidx.navigation.fragment.NavHostFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import addressedit.AddressSectionAdapter
import com.google.android.material.button.MaterialButton
import com.garnelia.levelshoes.data.models.InnerDetails
import com.garnelia.levelshoes.data.models.PLPSearchFilterData
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.ProductNew
import com.garnelia.levelshoes.data.models.ServiceDetails
import com.garnelia.levelshoes.ui.bag.views.voucher.VoucherView
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView
import com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingFragment
import com.garnelia.levelshoes.ui.home.landing.NorneZaPage
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersFragment
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersSelectionFragment
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import com.garnelia.levelshoes.ui.orderreview.OrderReviewFragment
import com.garnelia.levelshoes.ui.orderreview.views.address.region.RegionSelectorBottomSheetFragment
import com.garnelia.levelshoes.ui.orders.returns.OrderReturnScheduleFragment
import com.garnelia.levelshoes.ui.orders.returns.ReturnItemPickerFragment
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import com.garnelia.levelshoes.ui.profile.faq.FaqFragment
import com.garnelia.levelshoes.ui.profile.services.ServicesFragment
import com.garnelia.levelshoes.ui.profile.services.whatson.WhatsOnFragment
import com.garnelia.levelshoes.ui.story.StoryProductsBottomSheet
import com.levelshoes.R
import app.core2.JsonMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import theme.AppColorScheme
import theme.AppTypography
import theme.AppTheme
import theme.MaterialShapes
import needhelp.ContentType
import needhelp.NeedHelpFragment
import needhelp.NeedHelpPage
import app.returns.picker.DeliverySchedulesAdapter
import app.analytics4.AppUtils
import product.selection.SelectedProductDetails
import sp.ToggleGroup
import app.pdp.handlers.ProductScrollListener

// Two-argument callbacks of several screens; [kind] selects which one runs on [target]
class CallbackAdapter(
  val target: Any,
  val kind: Int
) : (Any?, Any?) -> Unit {

  // Content of the app theme (kind 21) or of the wish list top bar's icon button (kind 22)
  @Suppress("UNCHECKED_CAST")
  private val composableContent: @Composable () -> Unit = {
    when (kind) {
      // Kind 21 wraps target's composable in MaterialTheme, using the app's color scheme and
      // shapes and AppTheme's typography.
      21 -> MaterialTheme(
        colorScheme = AppColorScheme,
        shapes = MaterialShapes,
        typography = AppTheme.typography,
        content = target as @Composable () -> Unit
      )
      else -> IconButton(onClick = target as () -> Unit) {
        Icon(Icons.Default.Close, contentDescription = null)
      }
    }
  }

  /**
   * Kinds 21 and 22 reach this overload from the two-argument invoke, and the cast passes the
   * composer and changed mask on to composableContent.
   */
  fun invoke(composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (composableContent as (Composer, Int) -> Unit).invoke(composer, changed)
  }

  override fun invoke(first: Any?, second: Any?) {
    when (kind) {
      // The text arrives first and the index second, so the helper gets them swapped: ("EU", 2)
      // becomes onTextPicked(2, "EU").
      0, 1, 2 -> onTextPicked((second as Number).toInt(), first as String)
      3, 12, 13, 14, 17 -> onTextPairPicked(first as String, second as String)
      4, 5 -> onProductClicked(first as Product?, second as AppCompatImageView)
      6, 7 -> onFragmentResult(first as String, second as Bundle)
      8 -> {
        val value = first as String
        val isSelected = second as Boolean
        val fragment = target as PLPSearchFiltersSelectionFragment
        // Checking a value adds it and unchecking removes it. The apply button is enabled after
        // either change, even one that restores the earlier selection.
        if (isSelected) {
          fragment.selectedValues.add(value)
        } else {
          fragment.selectedValues.remove(value)
        }
        fragment.binding.applyButton.isEnabled = true
      }
      // Kinds 9 and 20 differ from 4 and 5 only in carrying a ProductNew instead of a Product.
      9, 20 -> onNewProductClicked(first as ProductNew?, second as AppCompatImageView)
      10 -> {
        val isSuccess = first as Boolean
        val message = second as String
        val fragment = target as OrderReviewFragment
        val model = fragment.viewModel
        // submitResult runs on the IO dispatcher inside the view model's scope, so clearing the
        // view model cancels it.
        model.viewModelScope.launch(Dispatchers.IO) {
          model.submitResult(isSuccess, message)
        }
      }
      11 -> {
        val customEditTextView = first as CustomEditTextView
        val key = second as String
        val inputViews = (target as AddressSectionAdapter).fieldViews
        // A view whose tag equals key replaces the earlier entry, and any other key is appended.
        // With tags [name, city], key city overwrites index 1, while key zip is added at index 2.
        val index = inputViews.indexOfFirst { it.tag == key }
        if (index != -1) {
          inputViews[index] = customEditTextView
        } else {
          inputViews.add(customEditTextView)
        }
      }
      15 -> {
        val fragment = target as ReturnItemPickerFragment
        fragment.onItemPicked((first as Number).toInt(), second as SelectedProductDetails)
      }
      16 -> {
        // addOnScrollListener keeps every listener it is given, so calling this twice on the same
        // RecyclerView registers two listeners.
        val recyclerView = first as RecyclerView
        val recommendedProductUiStates = second as List<*>
        val fragment = target as ProductDetailsFragment
        recyclerView.addOnScrollListener(ProductScrollListener(0, fragment, recommendedProductUiStates))
      }
      18 -> {
        val details = first as ServiceDetails
        (second as Number).toInt()
        // The match is exact and case-sensitive, so a subject of "what's on" goes to
        // openServiceDetails.
        if (details.subject.equals("What's On", ignoreCase = false)) {
          val fragment = target as ServicesFragment
          // launchWhenResumed holds the navigation until the fragment is resumed.
          fragment.lifecycleScope.launchWhenResumed { fragment.openWhatsOn(details) }
        } else {
          val fragment = target as ServicesFragment
          fragment.lifecycleScope.launchWhenResumed { fragment.openServiceDetails(details) }
        }
      }
      19 -> {
        val details = first as InnerDetails
        (second as Number).toInt()
        val subject = details.subject
        // A null or empty subject opens nothing.
        if (!subject.isNullOrEmpty()) {
          val fragment = target as WhatsOnFragment
          fragment.lifecycleScope.launchWhenResumed { fragment.openDetails(details) }
        }
      }
      21, 22 -> invoke(first as Composer, (second as Number).toInt())
      else -> {
        // Each member's new value is isEnabled XOR its current value for key first, and a missing
        // value counts as false. With isEnabled true, a stored true becomes false and a missing
        // value becomes true. With isEnabled false, each value is written back unchanged, and a
        // missing one becomes false.
        val isEnabled = second as Boolean
        for (member in (target as ToggleGroup).members) {
          val toggled = isEnabled != (member.state.values[first] == true)
          member.state.set(first, toggled)
        }
      }
    }
  }

  /**
   * Kind 0 updates the size guide sheet in place, kind 1 forwards the pick to
   * SizeGuideBottomSheet2's listener, and kind 2 removes a voucher.
   */
  fun onTextPicked(index: Int, text: String) {
    when (kind) {
      0 -> {
        val fragment = target as SizeGuideBottomSheet
        // Requires the sheet's binding to be set, so this only works while its view exists.
        fragment.binding!!.textDropdown.text = text
        fragment.selectedHeaderIndex = index
        fragment.sizeGuideAdapter.selectedColumn = index
        // The selected column can change every row, so the whole list is rebound.
        fragment.sizeGuideAdapter.notifyDataSetChanged()
      }
      1 -> {
        val fragment = target as SizeGuideBottomSheet2
        // When onHeaderSelected is null, the sheet is only dismissed.
        fragment.onHeaderSelected?.invoke(text, index)
        fragment.dismiss()
      }
      else -> {
        val view = target as VoucherView
        view.onVoucherRemoveClicked(index, text)
      }
    }
  }

  fun onProductClicked(product: Product?, transitionImage: AppCompatImageView) {
    when (kind) {
      4 -> {
        val fragment = target as FenreNoLandingFragment
        fragment.lifecycleScope.launchWhenResumed { fragment.openProductDetails(product) }
      }
      else -> {
        val page = target as NorneZaPage
        // The page gets only the sku, which is null when product is null. launch starts at once
        // instead of waiting for the resumed state.
        val sku = product?.sku
        page.lifecycleScope.launch { page.openProductDetails(sku) }
      }
    }
  }

  fun onNewProductClicked(product: ProductNew?, transitionImage: AppCompatImageView) {
    when (kind) {
      9 -> {
        val fragment = target as NewHomePageRevamp
        fragment.openProductDetails(product?.primaryvpn)
      }
      else -> {
        val sheet = target as StoryProductsBottomSheet
        sheet.dismiss()
        // Kind 20 requires a non-null product. The sheet is dismissed before navigation starts.
        val primaryvpn = product!!.primaryvpn
        sheet.lifecycleScope.launch { sheet.openProductDetails(primaryvpn) }
      }
    }
  }

  fun onFragmentResult(requestKey: String, bundle: Bundle) {
    when (kind) {
      // Kind 6 ignores both the request key and the bundle.
      6 -> (target as MyAccountFragment).refreshAccount()
      else -> {
        val fragment = target as PLPSearchFiltersFragment
        // filterData is replaced only when the bundle has the key, while refreshFilters runs
        // either way.
        if (bundle.containsKey("filter_data")) {
          fragment.viewModel.filterData = JsonMapper()
            .fromJson(PLPSearchFilterData::class.java, bundle.getString("filter_data")) as PLPSearchFilterData?
        }
        fragment.refreshFilters()
      }
    }
  }

  fun onTextPairPicked(first: String, second: String) {
    when (kind) {
      3 -> {
        val fragment = target as NeedHelpFragment
        // first is a ContentType id. second is a URI for W3E and a NeedHelpPage id for static
        // content, and any other type does nothing.
        if (first == ContentType.W3E.id) {
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(second))
          // Restricting the intent to the Google Maps package makes startActivity throw
          // ActivityNotFoundException when that app is missing.
          intent.setPackage("com.google.android.apps.maps")
          fragment.startActivity(intent)
        } else if (first == ContentType.STATIC_CONTENT.id) {
          val destination = when (second) {
            NeedHelpPage.FAQ.id -> R.id.action_need_help_to_faq
            NeedHelpPage.SHIPPING_POLICY.id -> R.id.action_need_help_to_shipping_policy
            NeedHelpPage.RETURNS_REFUNDS.id -> R.id.action_need_help_to_return_and_refund
            else -> R.id.action_need_help_to_faq
          }
          AppUtils.navigateIfPresentWithArgs(
            NavHostFragment.findNavController(fragment),
            destination,
            Bundle().apply {
              putString("identifier", second)
              putString("type", first)
            }
          )
        }
      }
      12 -> {
        val fragment = target as RegionSelectorBottomSheetFragment
        // A missing picker_key argument becomes an empty string.
        fragment.viewModel.setRegion(fragment.arguments?.getString("picker_key") ?: "", first, second)
        // The region is stored before the listener runs, and the keyboard is hidden before the
        // sheet is dismissed.
        fragment.onRegionSelected()
        AppUtils.hideKeyboard(fragment.binding!!.root)
        fragment.dismissAllowingStateLoss()
      }
      13 -> (target as DeliverySchedulesAdapter).onSlotSelected(first, second)
      14 -> {
        val fragment = target as OrderReturnScheduleFragment
        // An empty time slot only disables confirm, so the previously selected date and slot stay
        // in place.
        if (second.isNotEmpty()) {
          (fragment.binding.confirmButton as MaterialButton).isEnabled = true
          fragment.selectedDate = first
          fragment.selectedTimeSlot = second
        } else {
          (fragment.binding.confirmButton as MaterialButton).isEnabled = false
        }
      }
      else -> {
        val fragment = target as FaqFragment
        AppUtils.navigateIfPresentWithArgs(
          NavHostFragment.findNavController(fragment),
          R.id.action_faq_to_faq_details,
          Bundle().apply {
            // Here the identifier comes first and the type second, the reverse of the need-help
            // branch.
            putString("identifier", first)
            putString("type", second)
          }
        )
      }
    }
  }
}
