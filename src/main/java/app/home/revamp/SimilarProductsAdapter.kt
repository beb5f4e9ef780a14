/*
 * Binds a list of products into a RecyclerView with two row kinds: product cards, and a trailing
 * view-all link that is picked per position by the product's name. Product rows show brand, name,
 * price and image, and pass taps on the image and the wishlist button to the host callbacks. The
 * link row is styled entirely from the component's trailingProductListAction and sends taps
 * through ComponentClickListener. Both view holders get this adapter as host and read products,
 * component, currency, language and wishlistedIds back from it, so products must be set before the
 * list is shown, and wishlistedIds must change before a rebind for the heart state to update.
 */
package app.home.revamp

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.ProductNew
import app.databinding.ProductSummaryBinding2
import app.databinding.LinkArrowBinding
import com.bumptech.glide.Glide
import app.analytics4.AppUtils.formatDiscountedPriceText
import app.home.banner.ComponentClickListener
import app.utils.boldText
import app.utils.boldTextForLanguage
import app.utils.calculateTextWidth
import app.utils.dpToPx
import app.utils.setMargins
import app.utils.underlineText
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding
import com.garnelia.levelshoes.data.models.HomeGridItems
import com.garnelia.levelshoes.data.models.NHPCategoryFilters

/**
 * A null product or favourite callback makes that tap do nothing, because both are called with
 * ?.invoke.
 */
class SimilarProductsAdapter(
    private val currency: String,
    val onProductClick: ((Component, List<ProductNew>, String, String, String?) -> Unit)?,
    val onFavouriteClick: ((String) -> Unit)?,
    val component: Component,
    val onViewAllClick: ((String?, Int?, String?, String?, NHPCategoryFilters?, CategoryDataNewLanding?, String?, String?, String?, HomeGridItems?) -> Unit)?,
    val selectedLanguage: String,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type 2 marks the view-all row, recognised only by the exact name "View all collection";
     * every other product is type 1.
     */
    override fun getItemViewType(position: Int): Int {
        val product = products?.get(position)

        return if ( product?.name == "View all collection")
            2
        else
            1
    }

    /**
     * A null products list shows as an empty list rather than failing.
     */
    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    /**
     * Holds every row, including any view-all entry as a ProductNew; onBindViewHolder reads it
     * with !!, so it must stay non-null while items are on screen.
     */
    var products: ArrayList<ProductNew>? = null

    /** The view-all listener under the name the header click reads. */
    val listener get() = onViewAllClick

    /**
     * Called when a product's wishlist icon is tapped, with the product's id and vpn, whether it
     * is wishlisted now, its position and the product.
     */
    var onWishlistClick: ((String, String, Boolean, Int, ProductNew) -> Unit)? = null
    /**
     * Holds ids as strings of product.id; a product row shows its button selected when its id is
     * here, and this is checked only at bind time.
     */
    var wishlistedIds = HashSet<String>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // Any exception while binding a product row is printed and swallowed, so the row
                // is left partly bound and the list does not crash.
                try { with(holder) {
                    val product = host.products!![bindingAdapterPosition]
                    //space wrt products
                    if (host.component.spacing != null && host.component.spacing!! > 0){
                        // Uses the integer half of the spacing in dp, passed to setMargins with
                        // the last two values zero; for example, a spacing of 5 gives 2 dp.
                        val space = host.component.spacing!!/2
                        binding.image.setMargins(binding.image.context.dpToPx(space), binding.image.context.dpToPx(space), 0,0)
                    }
                    // Only the language code "en" gets left-to-right text; every other language is
                    // laid out right-to-left.
                    val direction = if (host.selectedLanguage == "en") View.TEXT_DIRECTION_LTR else View.TEXT_DIRECTION_RTL
                    binding.apply {
                        titleText.textDirection = direction
                        subtitleText.textDirection = direction
                        priceText.textDirection = direction
                    }
                    // The brand label is shown trimmed as the title, and with no label the title
                    // is not set here.
                    product.manufacturer_label?.let {
                        it.trim()
                        binding.titleText.text = it.trim()
                        binding.titleText.post {
                            val textWidth = product.name.calculateTextWidth(binding.titleText)

                            // margin in pixels
                            val marginInPixels = binding.titleText.context.dpToPx(16)

                            val singleLineWidth = textWidth + marginInPixels

                        }
                    }
                    binding.subtitleText.text = product.name
                    // The price text is built from the adapter's currency plus the original and
                    // sale prices.
                    binding.priceText.text = formatDiscountedPriceText(
                        binding.root.context,
                        host.currency,
                        product.originalPrice, product.salePrice
                    )
                    binding.image.setOnClickListener {
                        // The tap passes the whole product list, this product's id, a "brand name"
                        // display string with missing parts replaced by empty text, and the
                        // original price.
                        host.onProductClick?.invoke(host.component, host.products!!, "${product.id}", (product.manufacturer_label ?: "")+" "+(product.name ?: ""), product.originalPrice)
                    }
                    Glide.with(binding.image).load(product.image?.url).into(binding.image)

                    // Only the id goes to onFavouriteClick; the button's selected state is not
                    // toggled here and follows wishlistedIds on the next bind.
                    binding.button.setOnClickListener {
                        host.onFavouriteClick?.invoke(
                            "${product.id}"
                        )
                    }

                    binding.button.isSelected = host.wishlistedIds.contains("${product.id}")
                }
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }
            is BindingViewHolder -> {
                with(holder) {
                    val product = host.products!![bindingAdapterPosition]

                    // right padding taken from the component padding
                    if (host.component.padding != null && host.component.padding!!.size > 0 ){
                        // The fourth padding entry is used as the right padding, so the list is
                        // meant to hold four values; a shorter one leaves it unset.
                        val paddingRight = host.component.padding?.getOrNull(3)?.let { binding.linkText.context.dpToPx(it) }
                        paddingRight?.let { binding.linkText.setPadding(0,0, it, 0) }
                    }

                    // With no CTA text the link view is hidden and none of the text styling below
                    // is applied.
                    if (!host.component.trailingProductListAction?.contents?.text.isNullOrEmpty()) {

                        binding.linkText.apply {
                            // CTA text, colour, size and style
                            text = host.component.trailingProductListAction?.contents?.text

                            val textColor = host.component.trailingProductListAction?.contents?.color
                            if (!textColor.isNullOrEmpty()) {
                                // Color.parseColor throws IllegalArgumentException on a string it
                                // cannot parse, and nothing in this branch catches it.
                                setTextColor(Color.parseColor(host.component.trailingProductListAction?.contents?.color))
                            }

                            host.component.trailingProductListAction?.contents?.fontSize?.let { fontSize ->
                                if (fontSize > 0) {
                                    // The font size is lowered by one before use as sp, so a size
                                    // of 14 renders at 13sp; zero or negative sizes keep the
                                    // layout's size.
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, (fontSize - 1).toFloat())
                                }
                            }

                            host.component.trailingProductListAction?.contents?.type?.apply {
                                // Each matching style rebuilds the text from the raw CTA string
                                // rather than adding to what is there, so with several styles only
                                // the last match in the list stays.
                                forEach {
                                    if (it.equals("bold", true)) {
                                        text = host.component.trailingProductListAction?.contents?.text?.boldText()
                                    }
                                    if (it.equals("underline", true)) {
                                        text = host.component.trailingProductListAction?.contents?.text?.underlineText()
                                    }
                                    if (it.equals("italic", true)) {
                                        text = host.component.trailingProductListAction?.contents?.text?.boldTextForLanguage(host.selectedLanguage)
                                    }
                                }
                            }
                        }

                    } else {
                        binding.linkText.isVisible = false
                    }

                    // underlined CTA text
                    binding.linkText.text = host.component.trailingProductListAction?.contents?.text?.underlineText()

                    //text->arrow
                    binding.linkText.compoundDrawablePadding = binding.linkText.context.dpToPx(8)

                    // On a black or white component background, the link text colour is set to the
                    // opposite and overrides any CTA colour. Other backgrounds keep it. Matching
                    // ignores case but needs the exact six-digit form.
                    if (!host.component.backgroundColor.isNullOrEmpty()) {
                        if (host.component.backgroundColor.equals("#000000", true)) {
                            binding.linkText.setTextColor(Color.parseColor("#FFFFFF"))
                        } else if (host.component.backgroundColor.equals("#FFFFFF", true)) {
                            binding.linkText.setTextColor(Color.parseColor("#000000"))
                        }
                    }

                    //container of view all button
                    val shape = GradientDrawable()
                    // A new GradientDrawable is made on each bind; with no action background
                    // colour it stays uncoloured but still takes the corner radius.
                    if (!host.component.trailingProductListAction?.backgroundColor.isNullOrEmpty()) {
                        shape.setColor(Color.parseColor(host.component.trailingProductListAction?.backgroundColor))
                    }
                    // The radius is used as given, in pixels, unlike the paddings below, which go
                    // through dpToPx.
                    if (host.component.trailingProductListAction?.cornerRadius != null && host.component.trailingProductListAction?.cornerRadius ?: 0 > 0){
                        shape.cornerRadius = host.component.trailingProductListAction?.cornerRadius?.toFloat()!!
                    }

                    val container = binding.container
                    container.background = shape
                    // Padding is applied only when both the horizontal and vertical values are
                    // positive; if either is missing or zero, the container keeps its layout
                    // padding.
                    if (host.component.trailingProductListAction?.horizontalPadding != null && host.component.trailingProductListAction?.horizontalPadding ?: 0 > 0 && host.component.trailingProductListAction?.verticalPadding != null && host.component.trailingProductListAction?.verticalPadding ?: 0 > 0){
                        val paddingHorizontal = container.context.dpToPx(host.component.trailingProductListAction?.horizontalPadding!!)
                        val paddingVertical = container.context.dpToPx(host.component.trailingProductListAction?.verticalPadding!!)
                        container.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                    }

                    // The tap sends the product list's own trailing action.
                    binding.root.setOnClickListener(ComponentClickListener(host.onViewAllClick, host.component, 3))
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 2 gets the link-arrow layout, and any other type gets the product card.
        return if (viewType == 2) {
            BindingViewHolder(this, LinkArrowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            ItemViewHolder(this, ProductSummaryBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    companion object

}
