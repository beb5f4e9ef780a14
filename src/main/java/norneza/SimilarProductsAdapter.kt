/*
 * Shows a row of products followed by an optional view-all link, built from items, which the host
 * sets. Each row's view type comes from the product's name, so the trailing sentinel named View
 * all collection becomes the link and every other entry binds as a product. Product rows show
 * name, manufacturer, formatted price and image, and pass image taps to ActionClickListener with
 * code 10. The link row shows the component's trailing action text and passes taps to
 * ClickDispatcher with code 21. Both click handlers receive this adapter, whose callbacks come
 * from the constructor.
 */
package norneza

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import app.clicks2.ClickDispatcher
import app.bramelix.ActionClickListener
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.data.models.ComponentsData
import com.garnelia.levelshoes.data.models.Product
import com.levelshoes.R
import app.databinding.ProductInfoBinding
import app.databinding.TextLinkBindingBase

/**
 * Similar product adapter
 */
class SimilarProductsAdapter(
    val currency: String,
    val currencyDigits: Int,
    val priceFormat: String,
    val productClickHandler: (Any?, Any?, Any?, Any?) -> Unit,
    val callbackHandler: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    val component: ComponentsData,
    val coroutineRunner: (List<Product?>, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null counts as zero rows, but binding reads this list with !!, so it must stay set while
     * rows are shown.
     */
    var items: ArrayList<Product?>? = null

    /** The listed products, as read by the product image click. */
    val products: ArrayList<Product?>? get() = items

    /** Set by the host to open a product from its image; null leaves the image click a no-op. */
    var onProductClick: ((Product?, View) -> Unit)? = null

    /** The component this rail shows, as read by the view-all click. */
    val componentsData: ComponentsData get() = component

    /** The view-all link runs the component's action callback. */
    val onViewAllClicked: ((Any?, Any?, Any?, Any?, Any?, Any?) -> Unit)? get() = callbackHandler

    /**
     * The landing page's carousel row: its wishlist toggle, component action and item selection
     * callbacks, any of which may be unset.
     */
    constructor(
        currency: String,
        currencyDigits: Int,
        priceFormat: String,
        onWishListToggle: ((isSaved: Boolean, skuId: String, position: Int, action: String) -> Unit)?,
        onAction: ((target: String?, type: String?, categoryId: Int?, genders: String?, title: String?, gender: String?) -> Unit)?,
        component: ComponentsData,
        onItemSelect: ((View, ComponentsData, Int) -> Unit)?
    ) : this(
        currency, currencyDigits, priceFormat,
        { isSaved, skuId, position, action ->
            onWishListToggle?.invoke(isSaved as Boolean, skuId as String, position as Int, action as String)
        },
        { target, type, categoryId, genders, title, gender ->
            onAction?.invoke(target as String?, type as String?, categoryId as Int?, genders as String?, title as String?, gender as String?)
        },
        component,
        { _, _ -> }
    )

    init {
        // allocated but never used
        HashSet<Any>()
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    /**
     * Example: items [A, B, sentinel] give types 1, 1, 2; a null entry or a null name gives the
     * product type.
     */
    override fun getItemViewType(position: Int): Int {
        this.items?.get(position)?.name?.let {
            val viewAllcollection = "View all collection"
            if (it == viewAllcollection) {
                return VIEW_TYPE_VIEW_ALL_PRODUCTS
            }
        }
        return VIEW_TYPE_SIS_PRODUCT
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 2 inflates the link layout into ProductModelHolder, and the product layout goes
        // into PromoModelHolder; onBindViewHolder relies on this pairing to decide what to bind.
        val baseViewHolder: RecyclerView.ViewHolder
        if (VIEW_TYPE_VIEW_ALL_PRODUCTS == viewType) {
            val n = DataBindingUtil.inflate<TextLinkBindingBase>(
                LayoutInflater.from(parent.context),
                R.layout.item_sis_similar_products_view_all_link, parent, false
            )
            baseViewHolder = ProductModelHolder(this, n)
        } else {
            // any other view type shows a product
            val m = DataBindingUtil.inflate<ProductInfoBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_sis_similar_product_in_list, parent, false
            )
            baseViewHolder = PromoModelHolder(this, m)
        }
        return baseViewHolder
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A holder of any other class is left unbound.
        if(holder is PromoModelHolder) {
            try {
                val parent = holder.owner
                // Uses bindingAdapterPosition rather than the position argument. An out-of-range
                // index or a null product throws here, and the catch clears the row's text, image
                // and click listener.
                val product = parent.items!![holder.bindingAdapterPosition]
                val item = holder.item
                val binding = holder.item
                val textTitle = item.nameText
                val background = item.image
                val price_hm = item.priceText
                textTitle.text = product!!.name ?: ""
                item.titleText.text = product!!.manufacturerName ?: ""
                val ctx = binding.root.context
                val currencyVal = parent.currency
                val currencyDigitsVal = parent.currencyDigits
                val priceFormatVal = parent.priceFormat
                val regularPrice = product.price?.toDouble()
                val finalPrice = product.finalPrice?.toDouble()
                price_hm.text = AppUtils.formatPrice(
                    ctx,
                    currencyVal,
                    currencyDigitsVal,
                    priceFormatVal,
                    regularPrice,
                    finalPrice
                )
                val promoProducts = product
                // The image click is handed code 10, the adapter and this holder.
                background.setOnClickListener(
                    ActionClickListener(
                        10,
                        parent,
                        holder
                    )
                )
                // With a group final price, the shown price pairs regularPrice with that group
                // price; otherwise it pairs regularPrice with finalPrice. Either branch replaces
                // the price text set above.
                if (promoProducts!!.groupPrice?.finalPrice != null) {
                    val ctxGroup = binding.root.context
                    val currencyValGroup = parent.currency
                    val currencyDigitsValGroup = parent.currencyDigits
                    val priceFormatValGroup = parent.priceFormat
                    val regularPriceGroup = promoProducts.regularPrice
                    val finalPriceGroup = promoProducts.groupPrice?.finalPrice ?: null
                    price_hm.text =
                        AppUtils.formatPrice(ctxGroup, currencyValGroup, currencyDigitsValGroup,
                            priceFormatValGroup, regularPriceGroup, finalPriceGroup, null)
                } else {
                    val ctxGroup = binding.root.context
                    price_hm.text =
                        AppUtils.formatPrice(ctxGroup, parent.currency,
                            parent.currencyDigits, parent.priceFormat,
                            promoProducts.regularPrice, promoProducts.finalPrice)
                }
                // The image path is appended to a fixed media base, and a null path passes null to
                // Glide's load.
                val path = product.image
                Glide.with(background)
                    .load(path?.let { "https://store.example/media/catalog/product" + it })
                    .into(background)
                // The bookmark button is hidden on every product row.
                item.bookmarkButton.visibility = View.GONE
            }catch (e:Exception)
            {
                e.printStackTrace()
                // Without this, a recycled holder would keep the previous product's text, click
                // target and image; clearing the Glide request also stops a pending load from
                // landing in this view.
                holder.item.nameText.text = ""
                holder.item.titleText.text = ""
                holder.item.priceText.text = ""
                holder.item.image.setOnClickListener(null)
                Glide.with(holder.item.image).clear(holder.item.image)
            }
        }else
        if(holder is ProductModelHolder) {
            val parent2 = holder.owner
            // The link row reads its entry at the same adapter position, but its text comes from
            // the component, not from the product.
            val model2 = parent2.items!![holder.bindingAdapterPosition]
            val item2 = holder.item

            // Without trailing action content the text is set to null, which leaves the link
            // blank.
            item2.linkText.text =
                if (parent2.component.trailingProductListAction?.content != null) {
                    parent2.component.trailingProductListAction?.content!!.text
                } else {
                    null
                }
            // Taps anywhere on the row go to ClickDispatcher with code 21 and the adapter.
            item2.root.setOnClickListener(
                ClickDispatcher(
                    parent2,
                    21
                )
            )
        }
    }



    /**
     * These codes are shared by getItemViewType and onCreateViewHolder, and any value other than 2
     * creates a product row.
     */
    companion object {
        private const val VIEW_TYPE_SIS_PRODUCT = 1
        private const val VIEW_TYPE_VIEW_ALL_PRODUCTS = 2
    }
}
