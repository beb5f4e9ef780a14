/*
 * Shows one card per recommended product with brand, name, price, image and a bookmark button.
 * onCreateViewHolder checks that the layout has every required view, and onBindViewHolder fills
 * them from the product at the holder's position. The price text strikes through the original
 * price when a different sale price exists. Bookmark state comes from the wish-list set shared by
 * RecommendationsAdapter, and image taps go to a SizeGuideClickHandler built with this adapter,
 * the product and the holder.
 */
package app.binding2

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import app.bag2.SizeGuideClickHandler
import app.listeners.ReasonClickListener
import com.bumptech.glide.Glide
import app.store.AppCoordinator
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R

class RecommendedProductsAdapter(
    private val products: List<RecommendedProductUiState>,
    private val wishListItems: HashSet<String>,
    val onBookmarkClick: (RecommendedProductUiState, Int) -> Unit,
    reasonClickListener: ReasonClickListener,
) : BaseAdapter2() {
    var onItemClick: ((RecommendedProductUiState, Int, String?, Int?) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: RecyclerView, viewType: Int,
    ): BaseViewHolder {
        val it = BagViewUtils.inflateItemView(
            parent,
            R.layout.item_recommended_product,
            parent,
            false,
        )
        // As in RecommendationsAdapter, id follows each of the five lookups so the error names the
        // first missing view.
        var id = R.id.buttonBookmark
        val firstResourceById = androidx.viewbinding.ViewBindings.findChildViewById(it, R.id.buttonBookmark) as AppCompatImageButton?
        if (firstResourceById != null) {
            id = R.id.image
            val firstResourceById2 = androidx.viewbinding.ViewBindings.findChildViewById(it, R.id.image) as AppCompatImageView?
            if (firstResourceById2 != null) {
                id = R.id.textBrand
                val listeners = androidx.viewbinding.ViewBindings.findChildViewById(it, R.id.textBrand) as MaterialTextView?
                if (listeners != null) {
                    id = R.id.textName
                    val change = androidx.viewbinding.ViewBindings.findChildViewById(it, R.id.textName) as MaterialTextView?
                    if (change != null) {
                        id = R.id.textPrice
                        val change2 = androidx.viewbinding.ViewBindings.findChildViewById(it, R.id.textPrice) as MaterialTextView?
                        if (change2 != null) {
                            val uiState = AppCoordinator(
                                rootView = it as ConstraintLayout,
                                buttonBookmark = firstResourceById,
                                image = firstResourceById2,
                                textBrand = listeners,
                                textName = change,
                                textPrice = change2,
                                7,
                            )
                            return StreamBinding(this, uiState)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(id))
    }

    override fun getItemCount() = products.size

    override fun onBindViewHolder(
        holder: BaseViewHolder, position: Int,
    ) {
        // The product is picked by the holder's bindingAdapterPosition from the list of the
        // adapter that created the holder.
        val intPtr = holder as StreamBinding
        val recommendedProductUiState =
            intPtr.settings.products[intPtr.bindingAdapterPosition]
        val binding = intPtr.stream
        val brandName = recommendedProductUiState.brandName
        // A null brand or name leaves the view's text untouched, so a recycled card can keep the
        // previous product's text.
        if (brandName != null) {
            (binding.extra as MaterialTextView).text = brandName
        }
        val name = recommendedProductUiState.name
        if (name != null) {
            (binding.delegate as MaterialTextView).text = name
        }
        val komponent = binding.fallback as MaterialTextView
        val type = binding.layout.context
        val originalPrice = recommendedProductUiState.originalPrice
        val salePrice = recommendedProductUiState.salePrice
        val spannableString = SpannableStringBuilder()
        // Only the original price is shown when there is no sale price or the two strings are
        // equal.
        if (salePrice == null || originalPrice == salePrice) {
            spannableString.append(originalPrice)
        } else {
            // Example: sale "90" and original "120" give "90 120"; indexOf finds the original at
            // 3, and both spans run from 3 to 6, the end.
            spannableString.append("$salePrice ")
            spannableString.append(originalPrice)
            val indexOf = spannableString.indexOf(originalPrice)
            // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE; the strikethrough and the disabledColor
            // tint cover only the original price.
            spannableString.setSpan(
                StrikethroughSpan(), indexOf, spannableString.length,
                18,
            )
            spannableString.setSpan(
                ForegroundColorSpan(
                    androidx.core.content.ContextCompat.getColor(type, R.color.disabledColor),
                ),
                indexOf, spannableString.length, 18,
            )
        }
        komponent.text = spannableString
        val image = recommendedProductUiState.image
        val ordinal = binding.tertiary
        // Glide loads only when an image is present; without one the view keeps whatever it showed
        // before.
        if (image != null) {
            val context = (ordinal as AppCompatImageView).context
            val interact = Glide.with(context)
            interact.load(image.url).into(ordinal)
        }
        val declairy = binding.secondary as AppCompatImageButton
        val wishListItems = intPtr.settings.wishListItems
        // Selection is looked up by sku in the shared set, and then the button is hidden on every
        // bind, so the selected state is set but not shown.
        val vpn = recommendedProductUiState.sku
        declairy.isSelected = wishListItems.contains(vpn)
        declairy.visibility = View.GONE
        (ordinal as AppCompatImageView).setOnClickListener(
            SizeGuideClickHandler(7, intPtr.settings, recommendedProductUiState, intPtr),
        )
    }
}
