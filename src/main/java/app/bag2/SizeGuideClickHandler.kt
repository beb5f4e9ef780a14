/*
 * Implements one View.OnClickListener that chooses, by lambdaIndex, among thirteen click actions
 * used by different adapters and fragments. Each branch casts the three captured values to the
 * types it expects, so the index and the order of the captures where the handler is built must
 * agree, or the click throws a ClassCastException. Most branches read bindingAdapterPosition at
 * click time rather than at bind time, so the index reflects where the row sits now. Where a
 * callback is nullable, a null one makes the click do nothing.
 */
package app.bag2

import androidx.lifecycle.lifecycleScope
import android.view.View
import app.analytics4.AppUtils
import app.binding2.RecommendedProductUiState
import app.binding2.RecommendedProductsAdapter
import app.binding2.StreamBinding
import app.pelrivel.AnimatorVisibilityListener
import app.pelrivel.FacetSelectionAdapter
import app.pelrivel.FacetSelectionViewHolder
import app.home.revamp.ItemViewHolder
import app.home.revamp.SimilarProductsAdapter
import androidx.lifecycle.liveData
import app.muse.FunctionObserver
import app.plp.ProductGridAdapter
import app.plp.ProductItemHolder
import app.plp.ProductListNavigationLambda
import app.returns.picker.ReturnScheduleStateHandler
import app.returns.picker.SubmitReturnRequest
import app.services.ActivityComponentHolder
import app.services.ServicesAdapter
import app.story.ProductAdapter
import app.story.StoryItemHolder
import app.ui.bindings.ItemBindingHolder
import app.ui.bindings.ProductListAdapter
import app.ui.watchers.VoucherAdapter
import app.ui.watchers.VoucherHolder
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.FacetsOptions
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.HomeGridItems
import com.garnelia.levelshoes.data.models.InnerDetails
import com.garnelia.levelshoes.data.models.NHPCategoryAction
import com.garnelia.levelshoes.data.models.NHPCategoryProducts
import com.garnelia.levelshoes.data.models.PLPSearchBanner
import com.garnelia.levelshoes.data.models.ProductNew
import com.garnelia.levelshoes.data.models.ServiceDetails
import com.garnelia.levelshoes.ui.orders.returns.OrderReturnScheduleFragment
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import com.levelshoes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.model.PromoCodeUiState
import ui.whatson.WhatsOnAdapter
import ui.whatson.WhatsOnItemHolder

// Click listener shared by several screens; lambdaIndex selects which action runs
// and the captured values are interpreted accordingly.
class SizeGuideClickHandler(val lambdaIndex:Int,val firstCapture:Any?,val secondCapture:Any?,val thirdCapture:Any?):android.view.View.OnClickListener{
    override fun onClick(view:View?){
        when(lambdaIndex){
        // Size-guide header tap: passes the header text and a 1-based index to the adapter
        // callback; for example, the row at adapter position 2 reports 3.
        0 ->{
           val adapter2=firstCapture as SizeGuideHeaderAdapter
            val item=secondCapture as String
            val sizeGuideItemHolder=thirdCapture as SizeGuideItemHolder
            val position=sizeGuideItemHolder.bindingAdapterPosition+1
            adapter2.onHeaderSelected.invoke(item,position,)

        }
        // Voucher row tap: marks the row as the adapter's selected one, then hands the promo code
        // to the adapter's listener.
        1->{
            val voucherAdapter=firstCapture as VoucherAdapter
            val voucherHolder=secondCapture as VoucherHolder
            val promoCodeUiState=thirdCapture as PromoCodeUiState
            // selectedPosition is updated before the listener runs, so the listener already sees
            // the clicked position.
            voucherAdapter.selectedPosition= voucherHolder.bindingAdapterPosition
            voucherAdapter.listener.invoke(promoCodeUiState.code)
        }
        // Product tile tap: looks up the product at the holder's current position and passes it,
        // together with the tile's image view, to the section listener; with no listener the tap
        // is ignored.
        2-> {
            val section = firstCapture as app.ui.bindings.ProductItemHolder
            val  vHolder = secondCapture as ProductListAdapter
            val itemHolder = thirdCapture as ItemBindingHolder
            val lambda = section.listener
            if (lambda == null) return
            val products = vHolder.products
            // The product list must already be set when a tile can be clicked; the !! throws
            // otherwise.
            val product=products!!.get(itemHolder.bindingAdapterPosition)
            val image = itemHolder.binding.image
            lambda.invoke(product, image,)
        }
        3->{
            val holder=firstCapture as FacetSelectionViewHolder
            val adapter=secondCapture as FacetSelectionAdapter
            val option = thirdCapture as FacetsOptions
            // The check icon's visibility holds the selection state: a hidden icon means this tap
            // selects the option, and a visible one means it deselects it.
            val isSelected=holder.binding.checkIcon.visibility != View.VISIBLE
            val title=holder.binding.titleText
            if (isSelected) {
                holder.binding.checkIcon.animate().alphaBy(1.0f).setDuration(500).setListener(
                    AnimatorVisibilityListener(1,holder.binding.checkIcon))
                AppUtils.setFont(title,R.font.figtree_semibold)
                // A null option value is stored and reported as an empty string, so add, remove
                // and the callback all use the same key.
                adapter.selectedValues.add(option.value?:"")
            } else {
                holder.binding.checkIcon.animate().alphaBy(0.0f).setDuration(500).setListener(
                    AnimatorVisibilityListener(0,holder.binding.checkIcon,))
                AppUtils.setFont(title,R.font.figtree_regular)
                adapter.selectedValues.remove(option.value?:"")
            }
            // The callback gets the new state only after selectedValues has been updated, so it
            // can read the full current selection.
            adapter.onOptionClick.invoke(option.value?:"",isSelected,)
            
        }
        // Similar-product wishlist tap: the id and vpn come from the adapter's list at the current
        // position, and a null vpn is sent as an empty string. The icon's current selected flag,
        // the position and the product captured at bind time are sent with them.
        4->{
           val items= firstCapture as SimilarProductsAdapter
            val holder=secondCapture as ItemViewHolder
            val product=thirdCapture as ProductNew
            val onProductClick=items.onWishlistClick
            if (onProductClick!=null) {
                onProductClick.invoke(
                    items.products!![holder.bindingAdapterPosition].id.toString(),
                    items.products!![holder.bindingAdapterPosition].primaryvpn ?: "",
                    holder.binding.wishlistIcon.isSelected, holder.bindingAdapterPosition,
                    product,
                )
            }
            
        }
        5-> {

            @Suppress("UNCHECKED_CAST")
            val listener = firstCapture as ((String?, Int?, Any?, String?, NHPCategoryFilters?, Any?, String?, String?, String?, HomeGridItems) -> Unit)?
            val component = secondCapture as Component
            val items = thirdCapture as HomeGridItems
            if (listener == null) return
            val action = component.callToAction?.action
            val type = action?.type
            val categoryID = action?.categoryID
            val identifier = action?.identifier
            val filters = action?.filters
            val vpn = action?.vpn
            val url = action?.url
            val genderType = action?.genderType
            listener.invoke(
                type,
                categoryID,
                null,
                identifier,
                filters,
                null,
                vpn,
                url,
                genderType,
                items,
            )

        }
        6->
        {
           // Return submission: the names come from the captures, and the selected products, date
           // and time slot are read from the fragment at click time, so they match what the user
           // chose just before tapping.
           val returnScheduleFragment=firstCapture as OrderReturnScheduleFragment
            val firstName=secondCapture as String
            val lastName=thirdCapture as String
            val viewModel=returnScheduleFragment.viewModel
            val selectedProductsForReturn=returnScheduleFragment.selectedProductsForReturn
            val selectedDate=returnScheduleFragment.selectedDate
            val selectedTimeSlot=returnScheduleFragment.selectedTimeSlot
            // The liveData builder runs the submission on the IO dispatcher once the LiveData
            // gains an active observer.
            val request=liveData(Dispatchers.IO) { SubmitReturnRequest(viewModel,firstName,lastName,selectedProductsForReturn,selectedDate,selectedTimeSlot).submit(this) }
            val stateHandler=ReturnScheduleStateHandler(returnScheduleFragment,1)
            // Observing with the fragment's view lifecycle owner stops state updates once the view
            // is destroyed, so the handler does not touch a dead view.
            request.observe(
            returnScheduleFragment.viewLifecycleOwner,
         FunctionObserver(stateHandler,10)
              )
            
        }
        // Recommended product bookmark tap: passes the item and the holder's current position to
        // the adapter callback.
        7->{
            val adapter=firstCapture as RecommendedProductsAdapter
            val item=secondCapture as RecommendedProductUiState
            val holder=thirdCapture as StreamBinding
            val position=holder.bindingAdapterPosition
            adapter.onBookmarkClick.invoke(item,position,)
        }
        8->{
            val products=firstCapture as NHPCategoryProducts
            val adapter=secondCapture as ProductGridAdapter
            val holder=thirdCapture as ProductItemHolder
            val productId=products.id
            val vpn=products.vpn
            // Grid wishlist tap: fires only when both id and vpn are present, and sends the
            // negated icon state, which is the state the tap asks for; for example, an unselected
            // icon sends true.
            if (productId!=null) {
                if (vpn!=null) {
                    adapter.wishListClickListener?.invoke(
                        productId,
                        vpn,
                        !holder.binding.wishlistIcon.isSelected, holder.bindingAdapterPosition,
                        products,
                    )
                }
            }
            
        }
        // Search banner tap: with no category id nothing happens; otherwise navigation runs as a
        // coroutine in the fragment's lifecycleScope, which is cancelled when the fragment is
        // destroyed.
        9->{
            val fragment=firstCapture as ProductListFragment
            val action=secondCapture as NHPCategoryAction?
            val banner=thirdCapture as PLPSearchBanner?
            fragment.productListViewModel
            if (action?.categoryID==null){
                return
            }else{
                fragment.lifecycleScope.launch(
                block = ProductListNavigationLambda(fragment,action,banner,null,

                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
            }
            
        }
        // Service row tap: passes the service details and the holder's current position to the
        // adapter's optional item callback.
        10->{
             val  listener = firstCapture as ServicesAdapter
            val serviceDetails = secondCapture as ServiceDetails
            val holder = thirdCapture as ActivityComponentHolder
            val onItemClick = listener.onItemClick
            if (onItemClick != null) {
                onItemClick.invoke(serviceDetails, holder.bindingAdapterPosition,)
            }

        }
        // What's On row tap: passes the item details and the current position to the adapter's
        // optional click listener.
        11->{
              val adapter = firstCapture as WhatsOnAdapter
            val innerDetails = secondCapture as InnerDetails
            val holder = thirdCapture as WhatsOnItemHolder
            val itemClickListener = adapter.itemClickListener
            if (itemClickListener != null) {
                itemClickListener.invoke(innerDetails, holder.bindingAdapterPosition,)
            }

        }
        else -> {

              // Every index not matched above is treated as a story product tap, so an unexpected
              // index fails on the cast rather than being silently ignored.
              val adapter = firstCapture as ProductAdapter
            val product = secondCapture as ProductNew
            val holder = thirdCapture as StoryItemHolder
            // The adapter's nullable scope field is used as the product click callback here; it
            // receives the product and the tile's image view.
            val productClickListener = adapter.scope
            if (productClickListener != null) {
                productClickListener.invoke(product, holder.binding.image,)
               }
        }
    }
        
    
    }
    
}
