/*
 * Turns a list of Component objects into RecyclerView rows. getItemViewType maps each component's
 * type string to one of the view-type constants, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder configures it. The grid row and the vertical product list row are laid out
 * here directly, with nested RecyclerViews, padding, colours and header styling. The other row
 * kinds hand the component and listeners to their holder's own bind method. The wishlist id set is
 * shared with the carousel holders, and scrollListeners keeps one impression listener per nested
 * list so that rebinding replaces it.
 */
package app.home.revamp

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import analytics.ProductListTracker
import app.analytics4.GridSpacingItemDecoration
import app.utils.boldText
import app.utils.dpToPx
import app.utils.loadImageInto
import app.utils.measureTextHeight
import app.utils.parseHexColor
import app.utils.setMargins
import app.utils.underlineText
import app.bag.dimensionFromLayout
import app.bag.dimensionFromRecycler
import app.bag.dimensionFromTextView
import app.components.OrderItemHolder
import app.home.banner.BannerAdapter
import app.home.banner.BannerCarouselHolder
import app.home.banner.ComponentClickListener
import app.home.banner.ComponentViewHolder
import app.home.banner.ComponentViewHolder2
import app.home.banner.DetailBinding
import app.home.banner.MediaViewHolder
import app.home.banner.ProductCarouselViewHolder
import app.home.banner.VerticalProductListAdapter
import app.home.banner.ProductListHolder
import app.home.banner.SpecialCarouselViewHolder
import app.home.banner.VerticalStackViewHolder
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.MediaPlayerController
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import app.databinding.ButtonListBaseBinding
import app.databinding.ContentListBinding
import app.databinding.HeaderTextsBinding
import app.databinding.ItemNhpVerticalProductListViewBinding
import app.databinding.LayoutBaseBinding
import app.databinding.NoContentBinding
import app.databinding.ProductListBaseBinding
import app.databinding.ProductListBindingBase
import app.databinding.SisGridBaseBinding
import app.databinding.SpotlightBindingBase
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.ProductNew
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.HashSet
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding
import com.garnelia.levelshoes.data.models.HomeGridItems

/**
 * Extends BaseAdapter2, whose onCreateViewHolder receives the parent RecyclerView. The three
 * constructor values are passed into holders, and activityViewModel is read again by
 * updateWishlist.
 */
class HomeComponentAdapter(
    private val activityViewModel: MainViewModel,
    private val trackingHelper: ProductListTracker,
    private val navigator: MediaPlayerController
) : BaseAdapter2() {
    /**
     * Product taps from every product row: component, the products shown, product id, title and
     * original price.
     */
    var productListener : ((Component, List<ProductNew>, String, String, String?) -> Unit)? = null
    /**
     * Shared click callback handed unchanged to every holder kind, and wrapped in
     * ComponentClickListener in the product list row. While it is null, holders receive null.
     */
    var clickListener: ((String?, Int?, String?, String?, NHPCategoryFilters?, CategoryDataNewLanding?, String?, String?, String?, HomeGridItems?) -> Unit)? = null
    /**
     * Backing rows, one per Component. getItemCount and every bind read it by position, so callers
     * that replace or edit it must send the matching notify call themselves.
     */
    var components = ArrayList<Component>()
    /**
     * Must be assigned before the first product carousel, product list, special carousel, vertical
     * stack or banner holder is created, because onCreateViewHolder reads it there. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var selectedCurrency:String
    /**
     * Read while creating every known row type, so it must be set before any such row is created.
     */
    lateinit var selectedLanguage:String
    /**
     * Copied into product holders when they are created, not when they are bound, so a recycled
     * holder keeps the value it was built with.
     */
    var trackingScreen = ""
    var screenSource = ""

    /**
     * Sets the list id and name that rows created from now on report impressions under.
     */
    fun setListName(listId: String, listName: String) {
        trackingScreen = listId
        screenSource = listName
    }
    /**
     * Holds the product ids taken from the wishlist repository. On each bind the same set object
     * is passed to product carousel and special carousel holders, and updateWishlist refills it in
     * place.
     */
    private val visitedProductIds = HashSet<String>()

    /**
     * One impression scroll listener per nested product grid. It lets a rebind remove the listener
     * added by the previous bind; otherwise listeners would pile up and each would report
     * impressions.
     */
    private val scrollListeners = HashMap<RecyclerView, RecyclerView.OnScrollListener>()

    /**
     * Takes the wishlisted product ids from the wishlist again, so every product row shows its
     * wishlist state anew.
     */
    fun updateWishlist() {
        // Cleared first so ids removed from the wishlist drop out instead of lingering beside the
        // new ones.
        visitedProductIds.clear()
        // mapTo adds into the existing set, keeping the instance the holders were given.
        activityViewModel.wishListRepository.items.value.mapTo(visitedProductIds) { it.productID }
        // Rebinds every row so the carousels re-read the refreshed set.
        notifyDataSetChanged()
    }

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. Each
     * value must stay distinct, and EMPTY_COMPONENT reaches the fallback branch there.
     */
    companion object {
        const val TEXT_COMPONENT = 1
        const val PRODUCT_CAROUSEL_COMPONENT = 2
        const val VERTICAL_PRODUCT_LIST_COMPONENT = 3
        const val SPECIAL_CAROUSEL_COMPONENT = 4
        const val VERTICAL_STACK_COMPONENT = 5
        const val BANNER_COMPONENT = 6
        const val GRID_COMPONENT = 7
        const val SPOTLIGHT_BANNER = 8
        const val EMPTY_COMPONENT = 9
        const val SEPARATOR_LINE =10
    }

    /**
     * Counts every component, including those of unknown type, which still get a hidden
     * placeholder row.
     */
    override fun getItemCount() = components.size

    /**
     * Type strings are matched exactly and case-sensitively. A null or unrecognised type, such as
     * "Grid", yields EMPTY_COMPONENT.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            components[position].type == "textContent" -> TEXT_COMPONENT
            components[position].type == "productCarousel" -> PRODUCT_CAROUSEL_COMPONENT
            components[position].type == "separator" -> SEPARATOR_LINE
            components[position].type == "grid" -> GRID_COMPONENT
            components[position].type == "verticalProductList" -> VERTICAL_PRODUCT_LIST_COMPONENT
            components[position].type == "specialCarousel" -> SPECIAL_CAROUSEL_COMPONENT
            components[position].type == "verticalStack" -> VERTICAL_STACK_COMPONENT
            components[position].type == "spotlightBanner" -> SPOTLIGHT_BANNER
            components[position].type == "carousel" -> BANNER_COMPONENT
            else -> EMPTY_COMPONENT
        }
    }


    /**
     * Dispatches on holder class rather than view type, so each branch relies on
     * onCreateViewHolder having built the holder that matches the component at this position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is MediaViewHolder -> {
              // Shadows the adapter's list with the single component for this row; the rest of the
              // branch reads only that component.
              val components = components[position]
              val onClick = clickListener
              val binding = holder.binding
              // Requires a non-null items list, a non-null image width and height on the first
              // item, and a non-null numColumns; the !! operators throw if any is missing. With
              // zero items, nothing in the row is touched.
              if (components.items?.size!! > 0) {
                  val width = binding.root.context.resources.displayMetrics.widthPixels
                  val imageWidth = components.items?.get(0)?.image?.width!!.toDouble()
                  val imageHeight = components.items?.get(0)?.image?.height!!.toDouble()
                  val aspectRatio = imageWidth / imageHeight
                  // Width available for the columns: screen width minus padding entries 1 and 3,
                  // minus one spacing gap between each pair of columns. Example: width 1080,
                  // padding [0, 20, 0, 20], spacing 10 and 2 columns give 1080 - 20 - 20 - 10 =
                  // 1030.
                  val itemWidth = width - (components.padding?.get(1) ?: 0) - (components.padding?.get(3) ?: 0) - ((components.spacing ?: 0) * components.numColumns?.minus(1)!!)
                  // Integer division, so 1030 over 2 columns gives 515 per cell.
                  val itemWidth1 = itemWidth / components.numColumns!!
                  // Every cell takes the first item's image ratio. A 600 by 800 image gives a
                  // ratio of 0.75, and 515 / 0.75 = 686.67, truncated to 686.
                  val itemHeight = (itemWidth1 / aspectRatio).toInt()
                  // Accumulates a height in pixels: the top and bottom padding first, then the
                  // outer text heights, then the image rows. The total is finally applied as the
                  // row's minimum height.
                  var totalWidth = 0
                  if ((components.padding?.size ?: 0) > 0) {
                      // Padding entry 0 is converted with dimensionFromRecycler, while entry 2 is
                      // converted with dpToPx.
                      totalWidth += binding.recyclerView.dimensionFromRecycler(components.padding?.get(0) ?: 0)
                      totalWidth +=  binding.recyclerView.context.dpToPx(components.padding?.get(2) ?: 0)
                  }


                  // Sum the heights of every item's outer texts and spacings
                  components.items?.forEach {
                      if(!it.outerContent?.title?.text.isNullOrEmpty()){
                          totalWidth += binding.recyclerView.context.measureTextHeight(it.outerContent?.title?.text, it.outerContent?.title?.fontSize,width)
                      }
                      if(!it.outerContent?.description?.text.isNullOrEmpty()){
                          totalWidth += binding.recyclerView.context.measureTextHeight(it.outerContent?.description?.text, it.outerContent?.description?.fontSize,width)
                      }
                      if(!it.outerContent?.callToAction?.contents?.text.isNullOrEmpty()){
                          totalWidth += binding.recyclerView.context.measureTextHeight(it.outerContent?.callToAction?.contents?.text, it.outerContent?.callToAction?.contents?.fontSize,width)
                      }
                      // Spacing, CTA spacing and outer padding are all added once any one of them
                      // is set. A non-empty outer padding list needs at least three entries, since
                      // entries 0 and 2 are read.
                      if(it.outerContent?.additionalSpacingForCTA != null && it.outerContent?.additionalSpacingForCTA!! > 0 ||
                          it.outerContent?.spacing != null && it.outerContent?.spacing!! > 0 ||
                          it.outerContent?.padding != null && it.outerContent?.padding!!.size > 0){
                          totalWidth += binding.recyclerView.context.dpToPx(it.outerContent?.spacing ?: 0)
                          totalWidth += binding.recyclerView.context.dpToPx(it.outerContent?.additionalSpacingForCTA ?: 0)
                          totalWidth += binding.recyclerView.dimensionFromRecycler(it.outerContent?.padding?.get(0) ?: 0)
                          totalWidth += binding.recyclerView.context.dpToPx(it.outerContent?.padding?.get(2) ?: 0)
                      }
                  }

                  binding.recyclerView.setBackgroundColor(
                      components.backgroundColor.parseHexColor()
                  )

                  // Adds one cell height per image row, rounding the row count up. Three items in
                  // 2 columns give 1.5, rounded to 2 rows, which adds 2 × 686 = 1372.
                  totalWidth += (BigDecimal((components.items?.size!!.toFloat() / components.numColumns!!).toDouble()).setScale(0, RoundingMode.CEILING).toInt()) * itemHeight

                  // Sets only a minimum, so content taller than this estimate can still grow the
                  // row.
                  binding.rootLayout.setMinHeight(totalWidth)

                  // The gap passed to the decoration is twice the component spacing, or the
                  // spacing_4 dimension when the component gives none.
                  val spacing = if(components.spacing != null) components.spacing!!*2 else binding.recyclerView.context.resources.getDimensionPixelSize(R.dimen.spacing_4)
                  binding.recyclerView.layoutManager = StaggeredGridLayoutManager(components.numColumns!!, StaggeredGridLayoutManager.VERTICAL)
                  // Removes any grid decoration left by an earlier bind of this recycled holder
                  // before adding a new one, so spacing does not stack. Walking from the last
                  // index down keeps the indexes not yet visited valid as items are removed.
                  for (i in binding.recyclerView.itemDecorationCount - 1 downTo 0) {
                      if (binding.recyclerView.getItemDecorationAt(i) is GridSpacingItemDecoration) binding.recyclerView.removeItemDecorationAt(i)
                  }
                  binding.recyclerView.addItemDecoration(
                      GridSpacingItemDecoration(
                          components.numColumns!!, spacing, true, holder.label.orEmpty()
                      )
                  )
                  // A new BannerAdapter is built on every bind, carrying the click listener, the
                  // holder's label and the holder's media player.
                  binding.recyclerView.adapter =
                      BannerAdapter(
                          binding.root.context,
                          onClick,
                          components,
                          holder.label.orEmpty(),
                          components.items, holder.mediaPlayer
                      )
                  // A missing padding list counts as empty. Padding
                  // is read as index 0 top, 1 left, 2 bottom, 3 right, so all four entries must
                  // exist once the list is non-empty.
                  if ((components.padding?.size ?: 0) > 0) {
                      components.padding?.get(1)?.let {
                          binding.recyclerView.setPadding(
                              binding.recyclerView.dimensionFromRecycler(it),
                              binding.recyclerView.dimensionFromRecycler(components.padding?.get(0)!!),
                              binding.recyclerView.dimensionFromRecycler(components.padding?.get(3)!!),
                              binding.recyclerView.dimensionFromRecycler(components.padding?.get(2)!!)
                          )
                      }
                  }
              }
            }
            is ProductListHolder -> {
                // The row stays unbound when products is null or empty.
                val products = components[position].products
                if (products != null) {
                    val components = components[position]
                    val onClick = clickListener
                    if (products.size > 0) {
                        val binding = holder.binding
                        // Sets a provisional title; the branch further down either overwrites it
                        // or hides the view.
                        binding.contentTitle.text = if(components.header?.title?.text != null && !components.header?.title?.text.isNullOrEmpty()) components.header?.title?.text else ""

                        // A fresh adapter is created on every bind with the holder, its currency,
                        // productListener and this component.
                        val componentGridAdapter = VerticalProductListAdapter(
                            holder,
                            holder.selectedCurrency,
                            productListener,
                            components
                        )
                        val grid = binding.productsList
                        // The product grid takes all four padding entries, converted with
                        // dimensionFromRecycler.
                        if ((components.padding?.size ?: 0) > 0) {
                            components.padding?.get(1)?.let {
                                grid.setPadding(
                                    grid.dimensionFromRecycler(it),
                                    grid.dimensionFromRecycler(components.padding?.get(0)!!),
                                    grid.dimensionFromRecycler(components.padding?.get(3)!!),
                                    grid.dimensionFromRecycler(components.padding?.get(2)!!)
                                )
                            }
                        }
                        // The header gets only the list's left and right padding, converted with
                        // dimensionFromLayout, with zero top and bottom.
                        if ((components.padding?.size ?: 0) > 0) {
                            components.padding?.get(1)?.let {
                                binding.productListHeaderLayout.setPadding(
                                    binding.productListHeaderLayout.dimensionFromLayout(it),
                                    0,
                                    binding.productListHeaderLayout.dimensionFromLayout(components.padding?.get(3)!!),
                                    0
                                )
                            }
                        }


                        // The colour is applied only when one is given, so an empty value leaves
                        // the grid's current background.
                        if(!components.backgroundColor.isNullOrEmpty()){
                            grid.setBackgroundColor(
                                components.backgroundColor.parseHexColor()
                            )
                        }
                        // The background image is loaded into the grid view itself.
                        if(!components.backgroundImage.isNullOrEmpty()){
                            grid.context.loadImageInto(components.backgroundImage!!, grid)
                        }
                        if(!components.header?.title?.text.isNullOrEmpty()){
                            if (!components.header?.titleAlignment.isNullOrEmpty()) {
                                // Only "leading", in any letter case, changes alignment. The new
                                // layout params replace the title's existing params with
                                // match-parent width and wrap-content height.
                                if (components.header?.titleAlignment.equals("leading", true)) {
                                    binding.contentTitle.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    binding.contentTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                }
                            }
                            // Only a positive titleOffset sets a left margin; otherwise the
                            // margins are not touched.
                            if ((components.header?.titleOffset ?: 0) > 0) {
                                binding.contentTitle.setMargins(
                                    binding.contentTitle.dimensionFromTextView(components.header?.titleOffset!!),
                                    0,
                                    0,
                                    0
                                )
                            }
                            binding.contentTitle.visibility = View.VISIBLE
                            binding.contentTitle.text = components.header?.title?.text
                            if(!components.header?.title?.color.isNullOrEmpty()) binding.contentTitle.setTextColor(Color.parseColor(components.header?.title?.color))

                            // Text is shown 2 sp smaller than given: a fontSize of 16 becomes 14
                            // sp.
                            if ((components.header?.title?.fontSize ?: 0) > 0) components.header?.title?.fontSize?.let { binding.contentTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, (it - 2).toFloat()) }
                            // Each bold or underline entry replaces the text with a styled copy of
                            // the plain title. When both are listed, only the later style in the
                            // list shows.
                            if ((components.header?.title?.type?.size ?: 0) > 0) {
                                components.header?.title?.type?.forEach {
                                    if (it.equals("bold", true)) {
                                        binding.contentTitle.text = components.header?.title?.text?.boldText()
                                    }
                                    if (it.equals("underline", true)) {
                                        binding.contentTitle.text = components.header?.title?.text?.underlineText()
                                    }
                                }
                            }
                        }else{
                            binding.contentTitle.visibility = View.GONE
                        }
                        val trailingAction = binding.trailingActionTxt
                        if(!components.header?.trailingAction?.contents?.text.isNullOrEmpty()){
                            trailingAction.visibility = View.VISIBLE
                            trailingAction.text = components.header?.trailingAction?.contents?.text
                            // The trailing action is shown 1 sp smaller than given: 14 becomes 13
                            // sp.
                            if ((components.header?.trailingAction?.contents?.fontSize ?: 0) > 0) components.header?.trailingAction?.contents?.fontSize?.let { trailingAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, (it - 1).toFloat()) }
                            // A new drawable is made on each bind. Its fill is set only when a
                            // background colour is given, and the corner radius is used as a raw
                            // pixel value.
                            val shape = GradientDrawable()
                            if(!components.header?.trailingAction?.backgroundColor.isNullOrEmpty()) shape.setColor(Color.parseColor(components.header?.trailingAction?.backgroundColor))
                            if ((components.header?.trailingAction?.cornerRadius ?: 0) > 0) {
                                shape.cornerRadius = components.header?.trailingAction?.cornerRadius?.toFloat()!!
                            }
                            // Padding changes only when both the horizontal and the vertical value
                            // are positive.
                            if ((components.header?.trailingAction?.horizontalPadding ?: 0) > 0 && (components.header?.trailingAction?.verticalPadding ?: 0) > 0) trailingAction.setPadding(
                                trailingAction.dimensionFromTextView(components.header?.trailingAction?.horizontalPadding!!),
                                trailingAction.dimensionFromTextView(components.header?.trailingAction?.verticalPadding!!),
                                trailingAction.dimensionFromTextView(components.header?.trailingAction?.horizontalPadding!!),
                                trailingAction.dimensionFromTextView(components.header?.trailingAction?.verticalPadding!!)
                            )
                            trailingAction.background =  shape
                            if(!components.header?.trailingAction?.contents?.color.isNullOrEmpty()) trailingAction.setTextColor(Color.parseColor(components.header?.trailingAction?.contents?.color))
                            // As with the title, each style entry replaces the text, so the last
                            // listed style wins.
                            components.header?.trailingAction?.contents?.type?.forEach {
                                if (it.equals("bold", true)) {
                                    trailingAction.text = components.header?.trailingAction?.contents?.text?.boldText()
                                }
                                if (it.equals("underline", true)) {
                                    trailingAction.text = components.header?.trailingAction?.contents?.text?.underlineText()
                                }
                            }
                        }else{
                            trailingAction.visibility = View.GONE
                        }

                        // Products are listed in the order of the component's vpns
                        val productList = holder.productList
                        // Cleared before refilling, because the holder's list outlives each bind
                        // and is handed to the grid adapter below.
                        productList.clear()
                        // The outer loop over vpns fixes the order. A product is added once per
                        // matching vpn, and products whose primaryvpn matches no vpn are left out.
                        // Example: vpns [B, A] with products [A, B, C] give [B, A]. vpns must be
                        // non-null.
                        for (vpn in components.vpns!!) {
                            for (product in components.products!!) {
                                if (product.primaryvpn == vpn) {
                                    productList.add(product)
                                }
                            }
                        }

                        // Lets items draw into the padding area while the list scrolls.
                        grid.clipToPadding = false
                        grid.adapter = componentGridAdapter
                        componentGridAdapter.items = productList
                        componentGridAdapter.notifyDataSetChanged()
                        // The counter is local to this bind and captured by the new listener, so a
                        // rebind restarts impression tracking from 0.
                        var lastTrackedPosition = 0
                        // Detaches the listener added by the previous bind of this grid before the
                        // new one is registered in the map.
                        scrollListeners[grid]?.let { grid.removeOnScrollListener(it) }
                        grid.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                // Returns without tracking when the grid's layout manager is not a
                                // LinearLayoutManager.
                                val lastVisible = (grid.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                                // Reports only when the furthest visible position moves forward,
                                // so scrolling back reports nothing.
                                if (lastVisible > lastTrackedPosition) {
                                    lastTrackedPosition = lastVisible
                                    holder.trackImpressions(lastVisible)
                                }
                            }
                        }.also { scrollListeners[grid] = it })
                        if(productList.size > 0)
                        // Initial impressions are reported up to position 2: five products give 2,
                        // two give 1, and one gives 0.
                        holder.trackImpressions(if (productList.size > 2)  2 else { productList.size - 1 })

                        // The header area and the trailing action share the click callback but
                        // pass different codes, 3 and 0, to ComponentClickListener.
                        binding.topClickableArea.setOnClickListener(ComponentClickListener(onClick, components, 3))
                        trailingAction.setOnClickListener(ComponentClickListener(onClick, components, 0))
                    }
                }
            }
            is ComponentViewHolder2 -> {
                // Text rows delegate all binding to the holder.
                holder.bindComponent(components[position], clickListener)
            }
            is OrderItemHolder -> {
                // Rows of unknown type show nothing and bind nothing else.
                holder.binding.root.visibility = View.GONE
            }
            is DetailBinding -> {
                // Separator rows are created with DetailBinding and hidden here.
                holder.binding.root.visibility = View.GONE
            }
            is ProductCarouselViewHolder -> {
                val products = components[position].products
                if (products != null) {
                    // Passes the adapter's wishlist id set itself and null as the last argument;
                    // nothing is bound when products is null.
                    holder.bindCarousel(products, components[position], visitedProductIds, productListener, clickListener, null)
                }
            }
            is SpecialCarouselViewHolder -> {
                val products = components[position].products
                if (products != null) {
                    // Same null rule as the product carousel, with clickListener passed before
                    // productListener.
                    holder.bindComponent(products, components[position], visitedProductIds, clickListener, productListener)
                }
            }
            is VerticalStackViewHolder -> {
                val component = components[position].items
                if (component != null) {
                    // Vertical stacks bind from the component's items, not its products.
                    holder.bind(component, components[position], clickListener)
                }
            }
            is BannerCarouselHolder -> {
                val component = components[position].items
                if (component != null) {
                    // Banner carousels also bind from items and are skipped when items is null.
                    holder.bind(component, components[position], clickListener)
                }
            }
            is ComponentViewHolder -> {
                val components = components[position]
                // Spotlight banners bind the whole component.
                holder.bind(components, clickListener)
            }
        }
    }

    /**
     * Currency, language and the tracking ids are read at creation time. Every branch inflates its
     * binding without attaching it to the parent, except the fallback, which uses the two-argument
     * inflate.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder = when(viewType) {
        TEXT_COMPONENT -> ComponentViewHolder2(
            HeaderTextsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            selectedLanguage
        )
        // Separator rows get a DetailBinding holder, which onBindViewHolder hides.
        SEPARATOR_LINE -> DetailBinding(
            LayoutBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        PRODUCT_CAROUSEL_COMPONENT ->ProductCarouselViewHolder(
            ProductListBindingBase.inflate(LayoutInflater.from(parent.context), parent, false),
            selectedCurrency,
            selectedLanguage,
            activityViewModel,trackingHelper, trackingScreen, screenSource
        )
        // Grid rows are built as MediaViewHolder and get the media controller passed to the
        // adapter.
        GRID_COMPONENT -> MediaViewHolder(
            SisGridBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            selectedLanguage, navigator
        )
        // Product list rows receive currency, language, view model and tracking values, which they
        // use when reporting impressions.
        VERTICAL_PRODUCT_LIST_COMPONENT -> ProductListHolder(
            ItemNhpVerticalProductListViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            selectedCurrency,
            selectedLanguage,
            activityViewModel,trackingHelper,trackingScreen, screenSource
        )
        SPECIAL_CAROUSEL_COMPONENT -> SpecialCarouselViewHolder(
            ButtonListBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            selectedCurrency,
            selectedLanguage,
            activityViewModel,trackingHelper,trackingScreen, screenSource
        )

        VERTICAL_STACK_COMPONENT -> VerticalStackViewHolder(
            ProductListBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            selectedCurrency,
            selectedLanguage, navigator
        )
        // Spotlight banners use the same holder class as the final bind branch,
        // ComponentViewHolder.
        SPOTLIGHT_BANNER -> ComponentViewHolder(
            SpotlightBindingBase.inflate(LayoutInflater.from(parent.context), parent, false),
            selectedLanguage, navigator
        )
        BANNER_COMPONENT -> BannerCarouselHolder(
            ContentListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            selectedCurrency,
            selectedLanguage, navigator
        )
        else -> OrderItemHolder(
            NoContentBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }
}
