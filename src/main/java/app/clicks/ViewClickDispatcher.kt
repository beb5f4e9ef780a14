/*
 * Routes one click to one of many handlers, chosen by an integer kind, and casts the stored target
 * and payload to the types that branch expects. Each instance is built with a fixed kind, target
 * and payload, so the view it is attached to always runs the same branch. If the kind does not
 * match the objects given, a ClassCastException is thrown at click time, not at construction.
 * Branches backed by a list read the holder's binding position when the click happens, not when
 * the listener was made. Any kind other than 0 to 22 falls to the else branch, which fades in a
 * video nudge.
 */
package app.clicks

import androidx.navigation.fragment.NavHostFragment
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import app.address3.AddressGroupViewHolder
import app.address3.CityFieldViewHolder
import app.address3.CitySelectorViewHolder
import app.address3.EmirateSelectorViewHolder
import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.cardpayment.PaymentMethodAdapter
import app.checkout.delivery.TimeSlotAdapter
import app.checkout.state.RegionUiState
import app.checkout.state.TimeSlotUiState
import app.databinding.CheckoutSummaryBinding
import app.giftmessage.PackagingOptionsAdapter
import app.orders.OrderListAdapter
import app.player.ImageNudgeBuilder
import app.player.VideoNudgeBuilder
import app.returns.picker.ReturnProductAdapter
import app.returns.picker.ReturnStatusViewHolder
import app.search.CategoryItemsAdapter
import app.search.HeaderViewHolder
import app.search.ListItemViewHolder
import app.search.ProductGridAdapter
import app.search.ProductItemBinder
import app.search.ProductItemHolder
import app.search.SearchCategoryAdapter
import app.search.SearchItemHolder
import app.search.SearchProductAdapter
import app.search.SearchProductAdapter2
import app.search.SearchProductItemHolder
import app.search.SearchProductsAdapter
import app.search.SearchSectionsAdapter
import com.google.android.material.textfield.TextInputLayout
import com.garnelia.levelshoes.data.models.ClickableCategoryItems
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.SearchCategories
import com.garnelia.levelshoes.data.models.SearchSections
import com.garnelia.levelshoes.data.models.needhelp.ContentData
import com.garnelia.levelshoes.data.models.orderreview.PaymentMethod
import com.garnelia.levelshoes.data.models.orderreview.address.Field
import com.garnelia.levelshoes.data.models.orderreview.address.Option
import com.garnelia.levelshoes.data.models.orderreview.packagingoption.PackagingOptionResponse
import com.garnelia.levelshoes.data.models.orders.Line
import com.garnelia.levelshoes.data.models.orders.Order
import com.garnelia.levelshoes.ui.ordersuccess.OrderSuccessFragment
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import com.levelshoes.R
import androidx.core.content.ContextCompat
import ui.faq.adapter.NeedHelpFaqAdapter

// kind selects which click action runs on the given target and payload
class ViewClickDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {
    /**
     * The clicked view v is never read; everything comes from kind, target and payload.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // Only the option's code reaches the adapter, not the whole option.
            0 -> (target as PhoneCodeAdapter).onItemSelected((payload as Option).code)
            // The region's id and name are passed as two separate arguments.
            1 -> (target as CitySelectorViewHolder).onCitySelected((payload as RegionUiState).id, (payload as RegionUiState).name)
            2 -> (target as EmirateSelectorViewHolder).onEmirateSelected((payload as RegionUiState).id, (payload as RegionUiState).name)
            3 -> (target as AddressGroupViewHolder).onPickerClicked(payload as Field)
            4 -> (target as CityFieldViewHolder).onPickerClicked(payload as Field)
            5 -> (target as PackagingOptionsAdapter).listener.invoke(payload as PackagingOptionResponse)
            6 -> (target as PaymentMethodAdapter).onCardSelected(payload as PaymentMethod)
            // Here target is the slot state and payload is the adapter, the reverse of most
            // branches. An unavailable slot is ignored, so a click on it does nothing.
            7 ->
                if ((target as TimeSlotUiState).available) {
                    (payload as TimeSlotAdapter).onSlotSelected(target)
                }
            // The order held in payload goes straight to the adapter's listener.
            8 -> (target as OrderListAdapter).listener.invoke(payload as Order)
            // The holder's layoutPosition is read at click time and both indexes lines and is
            // passed on, along with the line at that position.
            9 -> (target as ReturnProductAdapter).onLineClick(
                (payload as ReturnStatusViewHolder).layoutPosition,
                target.lines[payload.layoutPosition]
            )
            // Copies the order number held in payload to the clipboard, under the label text
            // "label", then shows the confirmation string in a snackbar.
            10 -> {
                val orderNumber = payload as String
                val requireContext = (target as OrderSuccessFragment).requireContext()
                (ContextCompat.getSystemService(requireContext, ClipboardManager::class.java) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("label", orderNumber))
                val string = (target as OrderSuccessFragment).getString(R.string.order_success_order_number_has_been_copied)
                if (string != null) {
                    target.showSnackBar(string)
                }
            }
            11 -> {
                val product = payload as Product
                // Shares the server base URL with the product's urlPath appended, sent through a
                // chooser. Any exception inside the try block is caught and ignored, so the click
                // then does nothing. This includes a failed cast of target. The cast of payload to
                // Product sits outside the try block and can still throw.
                try {
                    val magentoUrl = (target as ProductDetailsFragment).productDetailsViewModel.configurationRepository.getServerUrls().magentoUrl
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, "levelshoes.com")
                    intent.putExtra(Intent.EXTRA_TEXT, magentoUrl + product.urlPath)
                    (target as ProductDetailsFragment).startActivity(Intent.createChooser(intent, "choose one"))
                } catch (ex: Exception) {
                }
            }
            // Passes the product page's nav controller, the learn-more action id and a bundle that
            // holds payload under muse_earn_points to AppUtils.navigateIfPresentWithArgs.
            12 -> {
                AppUtils.navigateIfPresentWithArgs(
                    NavHostFragment.findNavController(target as ProductDetailsFragment),
                    R.id.action_pdp_to_museLearnMoreFragment,
                    BagViewUtils.createStringBundle("muse_earn_points", payload as String),
                )
            }
            // Sends the content's action identifier and then its type to the adapter's listener.
            13 -> (target as NeedHelpFaqAdapter).listener.invoke((payload as ContentData).action.identifier, (payload as ContentData).action.type)
            // The safe call skips the whole call, including the products lookup, when no click
            // listener is set. Otherwise the product at the binder's current binding position is
            // passed along with its image view.
            14 -> {
                val productClickListenerBinder = payload as ProductItemBinder
                (target as ProductGridAdapter).onItemClickListener?.invoke((target as ProductGridAdapter).products[productClickListenerBinder.bindingPosition()], productClickListenerBinder.binding.productImage)
            }
            // Every navigation argument comes from the section's header accessory. A null at any
            // link in that chain makes each of those arguments null, but the section itself is
            // still passed.
            15 -> {
                val searchCategories = payload as SearchSections
                (target as SearchSectionsAdapter).productNavigationCallback?.invoke(
                    searchCategories.header?.accessory?.navigation?.type,
                    searchCategories.header?.accessory?.navigation?.categoryID,
                    searchCategories.header?.accessory?.navigation?.filters,
                    searchCategories.header?.accessory?.navigation?.sortType,
                    searchCategories,
                    searchCategories.header?.accessory?.navigation?.url,
                )
            }
            // The keyboard is hidden from the action view's edit text in both cases. When the
            // nhp_search_txt argument equals NHPSearchBox, ignoring case, the nav back stack is
            // popped and the activity's back press also runs. Otherwise only the back press runs.
            16 -> {
                val checkoutSummaryBinding = payload as CheckoutSummaryBinding
                // With no arguments the safe call yields null, and the nullable equals treats null
                // as not matching, so the else path runs.
                val isNhpSearchBox = (target as ClickableViewSearchFragment).arguments?.getString("nhp_search_txt", "").equals(
                    "NHPSearchBox",
                    true,
                )
                // The binding's actionView must be a TextInputLayout, or this cast throws before
                // the keyboard is hidden.
                val actionView = checkoutSummaryBinding.actionView as TextInputLayout
                if (isNhpSearchBox) {
                    AppUtils.hideKeyboard(actionView.editText)
                    NavHostFragment.findNavController(target).popBackStack()
                    (target as ClickableViewSearchFragment).activity?.onBackPressed()
                } else { 
                    AppUtils.hideKeyboard(actionView.editText)
                    (target as ClickableViewSearchFragment).activity?.onBackPressed()
                }
            }
            // With no callback set, the item is never looked up. The item is cast to
            // SearchCategories for its action, and is passed on as well.
            17 -> {
                val description = payload as HeaderViewHolder
                val onItemClick = (target as SearchCategoryAdapter).callback
                if (onItemClick != null) {
                    // The item at the header's binding position must be a SearchCategories, or
                    // this cast throws.
                    val searchCategories2 = (target as SearchCategoryAdapter).items[description.bindingPosition()] as SearchCategories
                    val action = searchCategories2.action
                    onItemClick.invoke(
                        action?.type,
                        action?.customActionType,
                        action?.categoryID,
                        action?.filters,
                        action?.sortType,
                        searchCategories2,
                        action?.url,
                        action?.slug,
                        action?.identifier,
                    )
                }
            }
            // Works like kind 14 for a different adapter. The item is looked up by binding
            // position only when onItemClick is set, and it is sent with the holder's product
            // image view.
            18 -> {
                val binding = payload as SearchProductItemHolder
                (target as SearchProductAdapter2).onItemClick?.invoke((target as SearchProductAdapter2).items[binding.bindingPosition()], binding.binding.productImage)
            }
            // Works like kind 14: the item is read from items at the holder's binding position
            // only when onItemClick is non-null.
            19 -> {
                val productClickListenerBinder2 = payload as ListItemViewHolder
                (target as SearchProductAdapter).onItemClick?.invoke((target as SearchProductAdapter).items[productClickListenerBinder2.bindingPosition()], productClickListenerBinder2.binding.productImage)
            }
            // Works like kind 14, but reads products and uses clickListener as the optional
            // callback.
            20 -> {
                val productClickListenerBinder3 = payload as SearchItemHolder
                (target as SearchProductsAdapter).clickListener?.invoke((target as SearchProductsAdapter).products[productClickListenerBinder3.bindingPosition()], productClickListenerBinder3.binding.productImage)
            }
            // Here target is the holder and payload is the adapter. The keyboard is hidden before
            // the listener check, so it is hidden even when no listener is set. The item at the
            // holder's position must be a ClickableCategoryItems to supply its action type, and it
            // is also passed whole as the third argument.
            21 -> {
                AppUtils.hideKeyboard((target as ProductItemHolder).binding.root)
                val categoryItemsAdapter = payload as CategoryItemsAdapter
                categoryItemsAdapter.itemClickListener?.invoke(categoryItemsAdapter.sectionType, (categoryItemsAdapter.items[(target as ProductItemHolder).bindingPosition()] as ClickableCategoryItems).action?.type, categoryItemsAdapter.items[(target as ProductItemHolder).bindingPosition()])
            }
            // Fades in the given frame for an image nudge. The else branch does the same for a
            // video nudge whenever the kind is anything else.
            22 -> (target as ImageNudgeBuilder).fadeInLayout(payload as FrameLayout, true)
            else -> (target as VideoNudgeBuilder).fadeInLayout(payload as FrameLayout, true)
        }
    }
}
