/*
 * Shows a page of ComponentsData as a RecyclerView list, picking a grid, text block, product
 * carousel or hidden empty row from each component's type string. The screen loads it through
 * setters: setComponents followed by notifyDataChanged for the rows, plus one shared product list
 * and the wishlisted ids. setSelectedCurrency must run before any carousel row is created, because
 * onCreateViewHolder reads that lateinit field. Most click callbacks are copied into child
 * adapters and click listeners during binding, so replacing one only reaches rows bound
 * afterwards.
 */
package norneza

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garnelia.levelshoes.data.models.ComponentsData
import com.garnelia.levelshoes.data.models.ComponentLink
import com.garnelia.levelshoes.data.models.Product

import databinding.EmptyViewBinding
import app.databinding.SisGridBinding
import app.databinding.CarouselBannerBinding
import app.databinding.HeadingSubheadingCtaBinding
import app.components.ComponentClickListener
import holders.EmptyViewHolder
import app.components.ComponentGridAdapter
import holders.GridViewHolder
import holders.ProductCarouselViewHolder
import holders.TextLayoutViewHolder

import java.math.BigDecimal
import java.math.RoundingMode

import utils.getDimensionInDp

/**
 * decimals and priceFormat are passed unchanged to each carousel view holder when it is created.
 */
class ComponentsAdapter(val decimals: Int, val priceFormat: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One entry per row, indexed by adapter position in getItemViewType and onBindViewHolder;
     * replace it only through setComponents and then notify.
     */
    var components = arrayListOf<ComponentsData>()

    /** Whether a customer is signed in; the screen sets it before the items are bound. */
    var isLoggedIn: Boolean = false

    /**
     * Read in onCreateViewHolder for carousel rows, so creating one before setSelectedCurrency
     * throws UninitializedPropertyAccessException.
     */
    lateinit var selectedCurrency: String
    var onItemSelect: ((View, item: ComponentsData, position: Int) -> Unit)? = null
    /**
     * Handed to grid child adapters, carousel adapters and every ComponentClickListener at bind
     * time.
     */
    var onAction: ((target: String?, type: String?, categoryId: Int?, genders: String?, title: String?, gender: String?) -> Unit)? =
        null
    var onWishListToggle: ((isSaved: Boolean, skuId: String, position: Int, action: String) -> Unit)? =
        null
    /**
     * A single product list that every carousel row shows; when it is empty, carousel rows hide
     * their content.
     */
    var contentList = arrayListOf<Product?>()
    var wishListItems = hashSetOf<Any>()

    /** Sets the currency that carousel rows created from now on are built with. */
    @JvmName("applySelectedCurrency")
    fun setSelectedCurrency(currency: String) {
        selectedCurrency = currency
    }

    /** Replaces the page's components; call notifyDataChanged to show them. */
    fun setComponents(items: List<ComponentsData>) {
        // Copies the list, so later changes to the caller's list do not reach the rows.
        components = ArrayList(items)
    }

    fun notifyDataChanged() {
        // Every visible row is rebound, which builds new grid and carousel child adapters.
        notifyDataSetChanged()
    }

    /** Replaces the products every carousel row shows and rebinds the rows. */
    fun setContentList(items: List<*>) {
        // Nulls pass the cast, but any non-null element that is not a Product throws
        // ClassCastException here.
        contentList = ArrayList(items.map { it as Product? })
        notifyDataSetChanged()
    }

    /** Replaces the wishlisted product ids; a null or empty collection clears them. */
    fun setWishListItems(ids: Collection<*>?) {
        // Nulls are dropped and duplicates collapse: [3, null, 3] becomes {3}.
        wishListItems = ids.orEmpty().filterNotNull().toHashSet()
    }

    /** Replaces the wishlisted product ids with these and rebinds the rows. */
    fun setSelectedIds(ids: List<Int>) {
        setWishListItems(ids)
        notifyDataSetChanged()
    }

    /**
     * The wishlist toggle of a product reports its id, position, new state and sku; the toggle
     * carries the sku as the product's id.
     */
    fun setOnWishListenedLogin(listener: (productId: String, position: Int, isChecked: Boolean, sku: String) -> Unit) {
        // The action argument is ignored, and skuId fills both the productId and sku parameters.
        onWishListToggle = { isSaved, skuId, position, _ -> listener(skuId, position, isSaved, skuId) }
    }

    /** The page's action for a tapped carousel ("m_carousel") or call to action ("m_deeplink"). */
    var onComponentAction: ((component: ComponentsData, type: String, deeplink: ComponentLink, data: Any?) -> Unit)? =
        null

    /**
     * A tapped carousel reports its component with the products the row shows; a tapped call to
     * action reports the link it opens.
     */
    fun setOnAction(listener: (component: ComponentsData, type: String, deeplink: ComponentLink, data: Any?) -> Unit) {
        onComponentAction = listener
    }

    /** A selected component reports the link of its call to action, when it has one. */
    fun setOnItemSelect(listener: (link: String) -> Unit) {
        // The view and position are ignored; a component without a call-to-action target reports
        // nothing.
        onItemSelect = { _, item, _ -> item.callToAction?.action?.target?.let(listener) }
    }

    /**
     * getItemViewType returns these values, and any other type returns 3, which becomes an empty
     * row.
     */
    companion object {
        private const val VIEW_TYPE_GRID_VIEW = 0
        private const val VIEW_TYPE_PRODUCT_CAROUSEL = 2
        private const val VIEW_TYPE_TEXT_LAYOUT = 1
    }

    override fun getItemCount(): Int {
        return components.size
    }

    override fun getItemViewType(position: Int): Int {
        val data = components[position]

        // Matching is exact and case-sensitive; a null or unknown type falls through to 3.
        return when {
            data.type == "grid" -> VIEW_TYPE_GRID_VIEW
            data.type == "textContent" -> VIEW_TYPE_TEXT_LAYOUT
            data.type == "productCarousel" -> VIEW_TYPE_PRODUCT_CAROUSEL
            else -> 3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmptyViewHolder) {
            holder.binding.root.visibility = View.GONE
        } else if (holder is GridViewHolder) {
            val data = components[position]

            data.run {
                val adapter = ComponentGridAdapter(holder.binding.root.context, onAction, data)
                // Throws NullPointerException when the component has no items list.
                val count = data.items?.size!!

                count.let {
                    // With no items nothing below runs, so a recycled holder keeps its earlier
                    // column count, height and adapter.
                    if (count > 0) {
                        val w2: Int =
                            holder.binding.root.context.resources.displayMetrics.widthPixels
                        // Aspect ratio of the first item's image; the cell height is derived from
                        // it, which assumes all items share that shape.
                        val w =
                            ((data.items?.get(0)?.image?.width!!.toDouble())
                                    / data.items?.get(0)?.image?.height!!)
                        // Width left for the columns after horizontal padding and spacing
                        val x = w2.minus(data.padding?.get(1) ?: 0)
                                .minus(data.padding?.get(3) ?: 0)
                                .minus(data.spacing?.let { spacing -> data.numColumns?.minus(1)!! * spacing } ?: 0)
                        val element = (x.div(data.numColumns!!)).toDouble()
                        // Cell height for that width: a 400 x 600 image gives w = 0.667 and y =
                        // 520 / 0.667 = 780.0.
                        val y =
                            element.div(w)

                        holder.binding.gridView.numColumns = this.numColumns!!
                        // Throws NullPointerException when spacing is null, although the width
                        // calculation above treats a null spacing as 0.
                        holder.binding.gridView.horizontalSpacing = this.spacing!!.times(2)

                        // Row count is the item count divided by the columns, rounded up: 5 items
                        // in 2 columns gives 2.5, which becomes 3.
                        val heightElement =
                            data.items!!.size / data.numColumns!!.toFloat()
                        val heightElement_ =
                            heightElement.toDouble()
                        val heightElement1 = BigDecimal(heightElement_).setScale(
                            0,
                            RoundingMode.CEILING
                        ).toInt()


                        // Each row gets the cell height plus 24, so the example gives (780 + 24) *
                        // 3 = 2412 px.
                        holder.binding.gridView.layoutParams.height =
                            ((y + 24) * heightElement1).toInt()
                        holder.binding.gridView.adapter = adapter


                        data.items?.let {
                            // The items are set after the adapter is attached, so the notify that
                            // follows draws them.
                            adapter.items = data.items!!
                        }
                        adapter.notifyDataSetChanged()

                        // Padding is ordered [top, left, bottom, right]. A null list is skipped, and a
                        // non-empty list with fewer than four entries throws
                        // IndexOutOfBoundsException.
                        if ((data.padding?.size ?: 0) > 0) {
                            data.padding?.let { padding ->
                                padding[1]?.let { left ->
                                    holder.binding.gridView.setPadding(
                                        left,
                                        data.padding?.get(0)!!,
                                        data.padding?.get(3)!!,
                                        data.padding?.get(2)!!
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else if (holder is ProductCarouselViewHolder) {
            // Snapshots of the shared fields that are passed into this row's adapter and
            // listeners.
            val g = contentList
            val data = components[position]
            val i = wishListItems
            val l = onWishListToggle
            val k = onAction
            val j1 = onItemSelect

            // Every carousel row shows the same contentList, so an empty list hides the content of
            // all of them.
            if (g.size > 0) {
                holder.binding.contentLayout.visibility = View.VISIBLE
                holder.binding.productCarousel.visibility = View.VISIBLE
                holder.binding.arrowButton.visibility = View.VISIBLE
                holder.binding.subtitleText.visibility = View.VISIBLE
                holder.binding.subtitleText.text = data.leading?.content?.text

                // A new child adapter on each bind, using the currency, decimals and format the
                // holder was created with.
                val g1 = SimilarProductsAdapter(
                    holder.currencyCode,
                    holder.decimals,
                    holder.priceFormat,
                    l,
                    k,
                    data,
                    j1
                )

                // Vertical padding is doubled here: padding [5, 10, 6, 12] gives left 10, top 10,
                // right 12, bottom 12.
                if ((data.padding?.size ?: 0) > 0) {
                    data.padding?.let { padding ->
                        padding[1]?.let { left ->
                            holder.binding.contentLayout.setPadding(
                                left,
                                data.padding?.get(0)!! * 2,
                                data.padding?.get(3)!!,
                                data.padding?.get(2)!! * 2
                            )
                        }
                    }
                }


                holder.binding.productCarousel.apply {
                    clipToPadding = true

                    adapter = g1
                    g1.apply {
                        items = g
                        notifyDataSetChanged()
                        notifyDataSetChanged()
                    }
                }
                holder.binding.clickableArea.setOnClickListener(ComponentClickListener(k, data, 0))
                // The see-all action still runs; the page's action then gets the row's products,
                // without the view-all entry.
                val seeAll = ComponentClickListener(k, data, 0)
                holder.binding.clickableArea.setOnClickListener { view ->
                    seeAll.onClick(view)
                    // Null entries and products without an id are left out: [p1 with id 7, null,
                    // p2 with id null] gives [p1].
                    data.carouselProducts = g.filterNotNull().filter { it.id != null }
                    // onComponentAction is read when the tap happens, so a listener set after
                    // binding still receives it; the link is built from null.
                    onComponentAction?.invoke(data, "m_carousel", ComponentLink(null), null)
                }
            } else {
                holder.binding.contentLayout.visibility = View.GONE
                holder.binding.productCarousel.visibility = View.GONE
                holder.binding.arrowButton.visibility = View.GONE
                holder.binding.subtitleText.visibility = View.GONE
            }
        } else if (holder is TextLayoutViewHolder) {
            val data = components[position]
            val k = onAction
            // Holds the size of the padding list; a null or empty list skips padding.
            val textColorValue = data.padding?.size ?: 0

            if (textColorValue > 0) {
                // Each side goes through getDimensionInDp, and the bottom value is multiplied by
                // 10 first: padding[2] = 2 passes 20.
                data.padding?.let { padding ->
                    padding[1]?.let { left ->
                        holder.binding.textContainer.setPadding(
                            holder.binding.textContainer.context.getDimensionInDp(
                                left
                            ),

                            holder.binding.textContainer.context.getDimensionInDp(
                                data.padding?.get(0)!!
                            ),

                            holder.binding.textContainer.context.getDimensionInDp(
                                data.padding?.get(3)!!
                            ),
                            holder.binding.textContainer.context.getDimensionInDp(
                                data.padding?.get(2)!! * 10
                            ),
                        )
                    }
                }
            }


            if (!data.title?.text.isNullOrEmpty()) {

                holder.binding.headingText.visibility = View.VISIBLE
                holder.binding.headingText.text = data.title?.text
                // Color.parseColor throws on a color it cannot parse, so a heading with text needs
                // a valid color such as "#000000".
                holder.binding.headingText.setTextColor(Color.parseColor(data.title?.color))
            } else {
                holder.binding.headingText.visibility = View.GONE
            }


            if (!data.description?.text.isNullOrEmpty()) {
                holder.binding.subheadingText.visibility = View.VISIBLE
                holder.binding.subheadingText.text = data.description?.text
                // The same rule applies here: a description with text needs a color that
                // parseColor accepts.
                holder.binding.subheadingText.setTextColor(Color.parseColor(data.description?.color))
            } else {
                holder.binding.subheadingText.visibility = View.GONE
            }

            var startIndex = 0
            var endIndex = 0

            if (!data.callToAction?.content?.text.isNullOrEmpty()) {

                if ((data.callToAction?.content?.attributes?.underlinedRanges?.size ?: 0) > 0) {
                    // The first underlined range must be a list whose first two entries are
                    // Doubles, [start, end]: [[4.0, 9.0]] gives startIndex 4. Any other form
                    // throws ClassCastException.
                    startIndex =
                        ((data.callToAction?.content?.attributes?.underlinedRanges?.get(0) as ArrayList<*>)[0] as Double).toInt()
                    endIndex =
                        ((data.callToAction?.content?.attributes?.underlinedRanges?.get(0) as ArrayList<*>)[1] as Double).toInt()
                }

                holder.binding.ctaText.visibility = View.VISIBLE
                val string = data.callToAction?.content?.text?.let { origin ->
                    val msg = SpannableString(origin)
                    // Both spans run from startIndex to the end of the text. A start past the text
                    // length makes setSpan throw; the catch swallows it and leaves the text
                    // unstyled.
                    try {
                        msg.setSpan(
                            UnderlineSpan(),
                            startIndex,
                            origin.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        msg.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            origin.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    } catch (e: Exception) {

                    }

                    msg
                }


                holder.binding.ctaText.text = string
            } else {
                holder.binding.ctaText.visibility = View.GONE
            }

            // This listener is set on every text row, including rows whose call to action is
            // hidden.
            holder.binding.ctaText.setOnClickListener(ComponentClickListener(k, data, 1))
        }
    }

    /**
     * Maps each view type back to a layout; the carousel holder keeps the currency that is
     * selected at creation time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_GRID_VIEW) {
            val binding: SisGridBinding = SisGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return GridViewHolder(binding)
        } else if (viewType == VIEW_TYPE_PRODUCT_CAROUSEL) {
            val binding: CarouselBannerBinding = CarouselBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ProductCarouselViewHolder(binding, selectedCurrency, decimals, priceFormat)
        } else if (viewType == VIEW_TYPE_TEXT_LAYOUT) {
            val binding: HeadingSubheadingCtaBinding = HeadingSubheadingCtaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return TextLayoutViewHolder(binding)
        } else {
            // Used for unknown types; onBindViewHolder hides these rows with GONE.
            return EmptyViewHolder(
                EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
            )
        }
    }
}
