/*
 * Binds one home-screen product carousel: its header title, an optional styled trailing action,
 * paddings and background, all taken from a Component, and a horizontal list of products ordered
 * by the component's vpn list. bindCarousel builds a new SimilarProductsAdapter on every bind and
 * fills the shared productItems list. It then reports product impressions once for the first
 * items. A scroll listener reports again whenever a further item becomes the last visible one.
 * trackVisibleProducts reads productItems, so it only reports correctly after bindCarousel has
 * filled that list.
 */
package app.home.banner

import app.ui.common.BaseViewHolder
import analytics.ProductListTracker
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.ProductNew
import com.garnelia.levelshoes.ui.MainViewModel
import app.databinding.ProductListBindingBase
import app.home.revamp.SimilarProductsAdapter
import app.utils.boldTextForLanguage
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding
import com.garnelia.levelshoes.data.models.HomeGridItems
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import app.utils.boldText
import app.bag.dimensionFromLayout
import app.bag.dimensionFromRecycler
import app.bag.dimensionFromTextView
import app.utils.loadImageInto
import app.utils.setMargins
import app.analytics4.AppUtils.toWishListProducts
import app.utils.underlineText

/**
 * Holds the list id, name and tracker needed for impressions, plus the view model used to read
 * currency and store code at report time.
 */
class ProductCarouselViewHolder(
    private val binding: ProductListBindingBase,
    private val screenName: String?,
    private val languageCode: String?,
    private val activityViewModel: MainViewModel,
    private val productImpressionTrackingManager: ProductListTracker,
    private val listId: String,
    private val listName: String,
) : BaseViewHolder(binding.root) {

    companion object {
        /**
         * Used throughout as a zero value for padding and margin arguments, not as a list index.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * Refilled on every bind and also read by trackVisibleProducts, so impressions always describe
     * the most recent bind.
     */
    val productItems = ArrayList<ProductNew>()

    /**
     * Kept across binds so the listener from an earlier bind can be removed before a new one is
     * added; otherwise recycled holders would stack listeners and report the same impressions
     * twice.
     */
    private var carouselScrollListener: RecyclerView.OnScrollListener? = null

    fun bindCarousel(
        product: ArrayList<ProductNew>,
        component: Component,
        wishListItems: HashSet<String>,
        onProductClicked: ((component: Component, products: List<ProductNew>, productId: String, title: String, price: String?) -> Unit)?,
        onClick: ((String?, Int?, String?, String?, NHPCategoryFilters?, CategoryDataNewLanding?, String?, String?, String?, HomeGridItems?) -> Unit)?,
        addWishListItem: ((productId: String) -> Unit)?

    ) {
        // Only the size of product is checked; the items actually shown come from
        // component.products and component.vpns.
        if (product.size > 0) {
            binding.topLayout.visibility = View.VISIBLE
            binding.carouselProducts.visibility = View.VISIBLE

            val listAdapter = SimilarProductsAdapter(
                screenName.orEmpty(),
                onProductClicked,
                addWishListItem,
                component,
                onClick,
                languageCode.orEmpty()
            )

            // Needs at least three padding entries: index 1 is used for left, 0 for top and 2 for
            // bottom, with right set to zero. For example [8,16,12] gives left 16, top 8, right 0
            // and bottom 12, each passed through dimensionFromRecycler.
            if (!component.padding.isNullOrEmpty() && component.padding!!.size > 2) {
                component.padding?.get(1)?.toInt()?.let {
                    binding.carouselProducts.setPadding(
                        binding.carouselProducts.dimensionFromRecycler(it),
                        binding.carouselProducts.dimensionFromRecycler(component.padding?.get(0)?.toInt()!!),
                        INITIAL_INDEX,
                        binding.carouselProducts.dimensionFromRecycler(component.padding?.get(2)?.toInt()!!),
                    )
                }
            }

            // Needs at least four entries and reuses index 1 for left with index 3 for right,
            // while top and bottom stay zero. For example [8,16,12,4] gives bottomLayout left 16
            // and right 4.
            if (!component.padding.isNullOrEmpty() && component.padding!!.size > 3) {
                component.padding?.get(1)?.toInt()?.let {
                    binding.bottomLayout.setPadding(
                        binding.bottomLayout.dimensionFromLayout(it),
                        INITIAL_INDEX,
                        binding.bottomLayout.dimensionFromLayout(component.padding?.get(3)?.toInt()!!),
                        INITIAL_INDEX,
                    )
                }
            }

            // With no background image nothing is loaded here, so the carousel keeps whatever it
            // already shows.
            if (!component.backgroundImage.isNullOrEmpty()) {
                binding.carouselProducts.context.loadImageInto(
                    component.backgroundImage!!,
                    binding.carouselProducts
                )
            }

            //setting header title and trailing action
            val headerText = component.header?.title?.text
            val headerTextView = binding.contentTitle
            if (!headerText.isNullOrEmpty()) {
                headerTextView.visibility = View.VISIBLE
                // The plain text is set first so it shows even when no style type below matches.
                headerTextView.text = component.header?.title?.text

                // Alignment values are compared ignoring case. Any other value, or none, leaves
                // the view's existing layout params and alignment as they are.
                if (!component.header?.titleAlignment.isNullOrEmpty() && component.header?.titleAlignment.equals(
                        "center",
                        true
                    )
                ) {
                    // A fresh ConstraintLayout.LayoutParams carries no constraints, so this
                    // replaces the params inflated from the layout, not only the width.
                    headerTextView.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    headerTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER

                } else if (!component.header?.titleAlignment.isNullOrEmpty() && component.header?.titleAlignment.equals(
                        "leading",
                        true
                    )
                ) {
                    headerTextView.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    headerTextView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

                } else if (!component.header?.titleAlignment.isNullOrEmpty() && component.header?.titleAlignment.equals(
                        "trailing",
                        true
                    )
                ) {
                    headerTextView.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    headerTextView.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                }
                //titleOffset
                if (component.header?.titleOffset != null && component.header?.titleOffset?.toInt()!! > 0) {
                    // The offset only applies when it is above zero, and it goes in the first
                    // margin argument with the rest zero.
                    headerTextView.setMargins(
                        headerTextView.dimensionFromTextView(
                            component.header?.titleOffset?.toInt()!!
                        ), INITIAL_INDEX, INITIAL_INDEX, INITIAL_INDEX
                    )
                }

                if (!component?.header?.title?.color.isNullOrEmpty()) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so the color must be in a form it accepts.
                    headerTextView.setTextColor(Color.parseColor(component.header?.title?.color))
                }
                if (component?.header?.title?.fontSize != null) {
                    // The title is drawn 2 sp below the configured size, for example 16 becomes 14
                    // sp.
                    headerTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        (component.header?.title?.fontSize?.toInt()!! - 2).toFloat()
                    )
                }

                // Each matching type overwrites the text from the unstyled original, so styles do
                // not combine. Only the last matching entry in the list decides the result.
                component.header?.title?.type?.forEach {
                    if (it.equals("bold", true)) {
                        headerTextView.text = component.header?.title?.text?.boldText()
                    }
                    if (it.equals("italic", true)) {
                        // The "italic" entry sets the text through boldTextForLanguage with the
                        // holder's languageCode.
                        headerTextView.text =
                            component.header?.title?.text?.boldTextForLanguage(languageCode)
                    }
                    if (it.equals("underline", true)) {
                        headerTextView.text = component.header?.title?.text?.underlineText()
                    }
                }

            } else {
                headerTextView.visibility = View.GONE
            }

            val footerText = component.header?.trailingAction?.contents?.text
            val footerTextView = binding.trailingActionTxt
            if (!footerText.isNullOrEmpty()) {
                footerTextView.visibility = View.VISIBLE
                footerTextView.text = component.header?.trailingAction?.contents?.text

                // As with the title, each match replaces the text rather than adding to it. All of
                // this is overwritten again at the end of this branch.
                component.header?.trailingAction?.contents?.type?.forEach {
                    if (it.equals("bold", true)) {
                        footerTextView.text =
                            component.header?.trailingAction?.contents?.text?.boldText()
                    }
                    if (it.equals("underline", true)) {
                        footerTextView.text =
                            component.header?.trailingAction?.contents?.text?.underlineText()
                    }
                }

                // A missing fontSize is skipped and the text keeps its layout size.
                // Rendered 1 sp smaller, e.g. 14 becomes 13 sp.
                if (component.header?.trailingAction?.contents?.fontSize != null)
                if (component?.header?.trailingAction?.contents?.fontSize!! > 0) {
                    footerTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        (component?.header?.trailingAction?.contents?.fontSize?.toInt()!! - 1).toFloat()
                    )
                }
                if (!component?.header?.trailingAction?.contents?.color.isNullOrEmpty()) {
                    footerTextView.setTextColor(
                        Color.parseColor(
                            component?.header?.trailingAction?.contents?.color
                        )
                    )
                }

                //trailing Offset
                if (component.header?.trailingActionOffset != null && component.header?.trailingActionOffset?.toInt()!! > 0) {
                    // A positive offset goes into the second margin argument, with the others
                    // zero.
                    footerTextView.setMargins(
                        INITIAL_INDEX,
                        footerTextView.dimensionFromTextView(
                            component.header?.trailingActionOffset?.toInt()!!
                        ),
                        INITIAL_INDEX,
                        INITIAL_INDEX
                    )
                }

                // A new drawable is built on every bind and always set as the background. With no
                // color or radius given it still replaces the layout's background.
                val shape = GradientDrawable()
                if (!component?.header?.trailingAction?.backgroundColor.isNullOrEmpty()) {
                    shape.setColor(Color.parseColor(component?.header?.trailingAction?.backgroundColor))
                }
                if (component?.header?.trailingAction?.cornerRadius != null && component?.header?.trailingAction?.cornerRadius?.toInt()!! > 0) {
                    // The radius is used as a raw float, unlike the paddings below, which go
                    // through dimensionFromTextView.
                    shape.cornerRadius =
                        component?.header?.trailingAction?.cornerRadius?.toFloat()!!
                }

                // Padding is applied only when both values are above zero. For example 12 and 6
                // give left and right from 12 and top and bottom from 6.
                if (component?.header?.trailingAction?.horizontalPadding != null && component?.header?.trailingAction?.horizontalPadding?.toInt()!! > 0 && component?.header?.trailingAction?.verticalPadding != null && component?.header?.trailingAction?.verticalPadding?.toInt()!! > 0) {
                    footerTextView.setPadding(
                        footerTextView.dimensionFromTextView(component?.header?.trailingAction?.horizontalPadding?.toInt()!!),
                        footerTextView.dimensionFromTextView(component?.header?.trailingAction?.verticalPadding?.toInt()!!),
                        footerTextView.dimensionFromTextView(component?.header?.trailingAction?.horizontalPadding?.toInt()!!),
                        footerTextView.dimensionFromTextView(component?.header?.trailingAction?.verticalPadding?.toInt()!!)
                    )
                }

                footerTextView.background = shape
                // The final text is always the underlined form, whatever the type list produced
                // above.
                footerTextView.text =
                    component.header?.trailingAction?.contents?.text?.underlineText()
            } else {
                footerTextView.visibility = View.GONE
            }

            //order the products by the component's vpn list
            productItems.clear()
            // Both lists are asserted non-null and throw if missing. Output follows vpn order:
            // vpns [B, A] with products A and B gives B then A. A product whose primaryvpn is not
            // listed is dropped, and a vpn listed twice adds its product twice.
            component.vpns!!.forEach { vpn ->
                component.products!!.forEach { product ->
                    if (product.primaryvpn == vpn) {
                        productItems.add(product)
                    }
                }
            }

            if (productItems.size != 0) {
                // The closing entry is added only when at least one product matched, so an empty
                // match gives an empty list with no closing entry.
                productItems.add(ProductNew("View all collection"))
            }
            binding.carouselProducts.clipToPadding = true
            binding.carouselProducts.adapter = listAdapter
            listAdapter.products = productItems
            listAdapter.notifyDataSetChanged()
            // The adapter is notified again so rows redraw with the wishlist state, which was set
            // after the products.
            listAdapter.wishlistedIds = wishListItems
            listAdapter.notifyDataSetChanged()

            val carouselProducts: RecyclerView = binding.carouselProducts
            // Kept per bind and captured by the listener, so each bind starts from 0 rather than
            // from the initially reported position.
            var lastTrackedPosition = 0
            //track products that become visible while scrolling
            carouselScrollListener?.let { carouselProducts.removeOnScrollListener(it) }
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A non-linear layout manager makes the listener do nothing.
                    val layoutManager = carouselProducts.layoutManager as? LinearLayoutManager ?: return
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    // Only a new maximum reports, so scrolling back never reports again. For
                    // example, last visible positions 3, 2, 5 report at 3 and at 5.
                    if (lastVisiblePosition > lastTrackedPosition) {
                        lastTrackedPosition = lastVisiblePosition
                        // The position is an adapter index that still counts the closing entry,
                        // while the list reported excludes it.
                        trackVisibleProducts(lastVisiblePosition)
                    }
                }
            }
            carouselScrollListener = scrollListener
            carouselProducts.addOnScrollListener(scrollListener)

            if (productItems.size > 0) {
                // Initial impression covers up to the third item, e.g. size 5 gives 2, size 2
                // gives 1, size 1 gives 0, which becomes visibleRows -1.
                trackVisibleProducts(if (productItems.size > 2) 2 else productItems.size - 1)
            }

            //forward clicks to the component action
            // Only the clickable area over the header forwards clicks to onClick, with the header's
            // trailing action and the component's item.
            binding.divider.setOnClickListener(ComponentClickListener(onClick, component, 0))

        } else {
            // bottomLayout is left untouched here, and productItems keeps the items from any
            // earlier bind.
            binding.topLayout.visibility = View.GONE
            binding.carouselProducts.visibility = View.GONE
            binding.contentTitle.visibility = View.GONE
            binding.trailingActionTxt.visibility = View.GONE
        }
    }

    /**
     * Reports impressions of the products up to the one before position, e.g. position 2 gives
     * visibleRows 1.
     */
    fun trackVisibleProducts(position: Int) {
        // The closing "View all collection" entry is no product, so it is left out.
        val productList = productItems.filter { it.name != "View all collection" }.toWishListProducts()
        // Currency and store code are read from the configuration repository on each call, so
        // every report uses the current values.
        productImpressionTrackingManager.addProducts(
            products = productList,
            visibleRows = position - 1,
            listId = listId,
            listName = listName,
            currency = activityViewModel.configurationRepository.getCurrencyCode(),
            storeCode = activityViewModel.configurationRepository.getStoreCode(),
        )
    }
}
