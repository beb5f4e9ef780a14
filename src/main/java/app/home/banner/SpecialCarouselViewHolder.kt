/*
 * Binds one home-screen carousel component to a view holder: it styles an optional header title
 * and trailing action label, builds the product strip and reports product impressions.
 * bindComponent does all the view work, fills productList in the order set by component.vpns and
 * wraps it in two text placeholder entries. The same productList is handed to a new
 * SpecialCarouselAdapter and later read by trackImpressions. Impressions are reported once right
 * after binding and again each time the strip stops scrolling, through a listener that each bind
 * swaps for a fresh one.
 */
package app.home.banner

import app.bag.dimensionFromRecycler
import app.bag.dimensionFromTextView
import app.ui.common.BaseViewHolder
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonListBaseBinding
import app.home.revamp.SpecialCarouselAdapter
import app.analytics4.AppUtils
import app.analytics4.AppUtils.toWishListProducts
import analytics.ProductListTracker
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.ProductNew
import com.garnelia.levelshoes.ui.MainViewModel
import java.util.ArrayList
import java.util.HashSet
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding
import com.garnelia.levelshoes.data.models.HomeGridItems

class SpecialCarouselViewHolder(
    private val binding: ButtonListBaseBinding,
    private val screenName: String?,
    private val languageCode: String?,
    private val activityViewModel: MainViewModel,
    private val productImpressionTrackingManager: ProductListTracker,
    private val listId: String,
    private val listName: String,
) : BaseViewHolder(binding.root) {

    /**
     * Rebuilt in place on every bind that has items, and read by trackImpressions, so its order
     * and its two placeholder entries decide what gets reported.
     */
    private val productList = ArrayList<ProductNew>()
    /** The strip's scroll listener from the last bind, removed before the next bind adds its own. */
    private var carouselScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Only the size of itemList is checked; the strip's content comes from component.vpns and
     * component.products, not from itemList. productsInWishList is not read here.
     */
    fun bindComponent(
        itemList: ArrayList<ProductNew>,
        component: Component,
        productsInWishList: HashSet<String>,
        componentActionListener: ((String?, Int?, String?, String?, NHPCategoryFilters?, CategoryDataNewLanding?, String?, String?, String?, HomeGridItems?) -> Unit)?,
        onProductClicked: ((Component, List<ProductNew>, String, String, String?) -> Unit)?,
    ) {
        val isData = itemList.size > 0
        if (isData) {

            // The empty branch hides these, so a bind with items shows them again.
            binding.specialCarouselProducts.visibility = View.VISIBLE
            binding.backButton.visibility = View.VISIBLE
            // The header title is shown only when its text is non-empty; otherwise the title view
            // is hidden so a recycled holder does not keep an older title.
            val currentHeader = component.header?.title?.text
            if (!currentHeader.isNullOrEmpty()) {
                binding.apply {
                    contentTitle.visibility = View.VISIBLE
                    val title = component.header?.title?.text
                    contentTitle.text = title

                    // Each alignment value resets the title to full width with wrapped height so
                    // the text alignment has room to act; any other value leaves the current
                    // layout params and alignment untouched.
                    if (!component.header?.titleAlignment.isNullOrEmpty() && component.header?.titleAlignment.equals(
                            "center", ignoreCase = true
                        )
                    ) {
                        val params = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                        contentTitle.layoutParams = params
                        contentTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    } else if (!component.header?.titleAlignment.isNullOrEmpty() && component.header?.titleAlignment.equals(
                            "leading", ignoreCase = true
                        )
                    ) {
                        val params = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                        contentTitle.layoutParams = params
                        contentTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    } else if (!component.header?.titleAlignment.isNullOrEmpty() && component.header?.titleAlignment.equals(
                            "trailing", ignoreCase = true
                        )
                    ) {
                        val params = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                        contentTitle.layoutParams = params
                        contentTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                    }

                    // The offset becomes a start margin only, and only when it is positive.
                    if (component.header?.titleOffset != null && component.header!!.titleOffset!! > 0) {
                        AppUtils.setMargins(
                            contentTitle,
                            contentTitle.dimensionFromTextView(component.header!!.titleOffset!!),
                            0,
                            0,
                            0,
                        )
                    }

                    // Color.parseColor throws on a string it cannot parse, so the header color
                    // must be a valid color string.
                    if (!component.header?.title?.color.isNullOrEmpty()) {
                        contentTitle.setTextColor(Color.parseColor(component.header?.title?.color))
                    }

                    if (component.header?.title?.fontSize != null) {
                        // The size is set 2sp below the configured value, so a fontSize of 16
                        // gives 14sp.
                        contentTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, component.header!!.title?.fontSize!!.toFloat() - 2)
                    }


                    // Each matching style replaces the whole text from the raw title rather than
                    // layering on the last one, so only the last matching entry in type takes
                    // effect. For example, ["bold", "underline"] ends up underlined only.
                    component.header?.title?.type?.forEach {
                        if (it.equals("bold", ignoreCase = true)) {
                            val title = component.header?.title?.text
                            contentTitle.text = title?.let { text -> AppUtils.boldText(text) }
                        }
                        if (it.equals("italic", ignoreCase = true)) {
                            val title = component.header?.title?.text
                            contentTitle.text = title?.let { text -> AppUtils.boldTextForLanguage(text, languageCode) }
                        }
                        if (it.equals("underline", ignoreCase = true)) {
                            val title = component.header?.title?.text
                            contentTitle.text = title?.let { text -> AppUtils.underlineText(text) }
                        }
                    }
                }
            } else {
                binding.apply {
                    contentTitle.visibility = View.GONE
                }
            }


            // The trailing action is shown only when its text is non-empty, and hidden otherwise
            // for the same recycling reason as the title.
            val currentTrailingAction = component.header?.trailingAction?.contents?.text
            if (!currentTrailingAction.isNullOrEmpty()) {

                binding.apply {
                    actionText.visibility = View.VISIBLE

                    val trailingTitle = component.header?.trailingAction?.contents?.text
                    actionText.text = trailingTitle

                    component.header?.trailingAction?.contents?.type?.forEach {
                        if (it.equals("bold", ignoreCase = true)) {
                            val title = component.header?.trailingAction?.contents?.text
                            actionText.text = title?.let { text -> AppUtils.boldText(text) }
                        }
                        if (it.equals("underline", ignoreCase = true)) {
                            val title = component.header?.trailingAction?.contents?.text
                            actionText.text = title?.let { text -> AppUtils.underlineText(text) }

                        }
                    }


                    // This label is set 1sp below the configured size, so 14 gives 13sp.
                    if (component.header?.trailingAction?.contents?.fontSize != null && component.header!!.trailingAction?.contents?.fontSize!! > 0) {
                        actionText.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, component.header!!.trailingAction?.contents?.fontSize!!.toFloat() - 1
                        )
                    }

                    if (!component.header?.trailingAction?.contents?.color.isNullOrEmpty()) {
                        actionText.setTextColor(Color.parseColor(component.header?.trailingAction?.contents?.color))
                    }

                    // A new drawable is built on every bind, so a background color or radius from
                    // an earlier bind never carries over; with no backgroundColor the drawable has
                    // no fill set.
                    val trailingBackground = GradientDrawable()

                    if (!component.header?.trailingAction?.backgroundColor.isNullOrEmpty()) {
                        trailingBackground.setColor(Color.parseColor(component.header?.trailingAction?.backgroundColor))
                    }

                    if (component.header?.trailingAction?.cornerRadius != null && component.header!!.trailingAction?.cornerRadius!! > 0) {
                        trailingBackground.cornerRadius = component.header!!.trailingAction?.cornerRadius!!.toFloat()
                    }

                    // Padding is applied only when both the horizontal and vertical values are
                    // positive. Horizontal goes to start and end, vertical to top and bottom.
                    if (component.header?.trailingAction?.horizontalPadding != null && component.header!!.trailingAction?.horizontalPadding!! > 0 && component.header!!.trailingAction?.verticalPadding != null && component.header!!.trailingAction?.verticalPadding!! > 0) {

                        actionText.setPadding(
                            actionText.dimensionFromTextView(component.header!!.trailingAction?.horizontalPadding!!
                            ), actionText.dimensionFromTextView(component.header!!.trailingAction?.verticalPadding!!
                            ), actionText.dimensionFromTextView(component.header!!.trailingAction?.horizontalPadding!!
                            ), actionText.dimensionFromTextView(component.header!!.trailingAction?.verticalPadding!!
                            )
                        )
                    }

                    actionText.background = trailingBackground

                    val title = component.header?.trailingAction?.contents?.text
                    // This runs after the type loop and replaces its result, so the label always
                    // ends up underlined whatever the type list holds.
                    actionText.text = title?.let { text -> AppUtils.underlineText(text) }
                }
            } else {
                binding.apply {
                    actionText.visibility = View.GONE
                }
            }

            // A new adapter is created on every bind and built with the current component and
            // callbacks.
            val carouselAdapter = SpecialCarouselAdapter(screenName, componentActionListener, component, onProductClicked, languageCode)

            // Padding is read as index 1 for start, 0 for top, 3 for end and 2 for bottom. Once
            // the list is non-empty it needs four entries; a null at index 1 skips padding
            // entirely, and a null at any other index throws.
            if ((component.padding?.size ?: 0) > 0) {
                component.padding?.let { padding ->
                    padding[1]?.let { startPadding ->
                        binding.specialCarouselProducts.setPadding(
                            binding.specialCarouselProducts.dimensionFromRecycler(startPadding),
                            binding.specialCarouselProducts.dimensionFromRecycler(padding[0]!!),
                            binding.specialCarouselProducts.dimensionFromRecycler(padding[3]!!),
                            binding.specialCarouselProducts.dimensionFromRecycler(padding[2]!!),
                        )
                    }
                }
            }

            if (!component.backgroundColor.isNullOrEmpty()) {
                binding.specialCarouselProducts.setBackgroundColor(AppUtils.parseHexColor(component.backgroundColor))
            }

            // When both are present, the background image is loaded after the background color is
            // set.
            if (!component.backgroundImage.isNullOrEmpty()) {
                AppUtils.loadImageInto(binding.specialCarouselProducts.context, component.backgroundImage!!, binding.specialCarouselProducts)
            }
            // Cleared first so a rebind does not add to the products of the previous bind.
            productList.clear()


            // Both vpns and products must be non-null here. The order follows vpns, not products:
            // every product whose primaryvpn matches is added under that vpn. A vpn listed twice
            // adds its products twice, and products with no matching vpn are dropped.
            component.vpns!!.forEach { vpn ->

                component.products!!.forEach { product ->

                    if (product.primaryvpn == vpn) {
                        productList.add(product)
                    }
                }
            }

            //empty product
            if (productList.isNotEmpty()) {

                // Placeholders are added only when at least one product matched. The text entry
                // goes first and the "View all" entry last, so three products become five entries.
                val product = ProductNew("View all collection")

                val emptyProduct = ProductNew("Special carousel text content")

                productList.add(0, emptyProduct)

                productList.add(product)

            }
            // The adapter is attached before its data is set; the strip is redrawn from products
            // and component through notifyDataSetChanged.
            binding.specialCarouselProducts.adapter = carouselAdapter
            carouselAdapter.products = productList
            carouselAdapter.notifyDataSetChanged()
            carouselAdapter.component = component
            carouselAdapter.notifyDataSetChanged()
            carouselAdapter.notifyDataSetChanged()


            // A fresh listener is built on each bind so it reports through the current
            // productList.
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Reports once the list comes to rest, up to the last visible position.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // If the layout manager is not a LinearLayoutManager, no visible position
                        // can be read and nothing is reported.
                        val lastVisible = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                        trackImpressions(lastVisible)
                    }
                }
            }
            // The previous bind's listener is removed first so a recycled holder does not stack
            // listeners and report each stop more than once.
            carouselScrollListener?.let { binding.specialCarouselProducts.removeOnScrollListener(it) }
            carouselScrollListener = scrollListener
            binding.specialCarouselProducts.addOnScrollListener(scrollListener)

            // Reports the first few entries right away, without waiting for a scroll. A non-empty
            // list here always has at least three entries, so the index is 2. Through
            // trackImpressions that becomes visibleRows 1.
            if (productList.size > 0) {
                val index = if (productList.size <= 2) productList.size - 1 else 2
                trackImpressions(index)
            }


        } else {
            binding.apply {
                specialCarouselProducts.visibility = View.GONE
                specialCarouselProducts.visibility = View.GONE
                backButton.visibility = View.GONE
                contentTitle.visibility = View.GONE
                actionText.visibility = View.GONE
            }
        }
    }

    /**
     * Takes a position in productList, placeholders included. It drops the leading text
     * placeholder and passes position minus one as visibleRows, which is the same position counted
     * in the list without that placeholder. For example, a last visible position of 4 gives
     * visibleRows 3. The trailing "View all" entry stays in the list that is sent. Currency and
     * store code are read from the configuration on each call.
     */
    fun trackImpressions(it: Int) {

        // the first entry is the text placeholder, not a product
        val middleItems = productList.filterIndexed { index, value -> index != 0 }

        productImpressionTrackingManager.addProducts(
            products = middleItems.toWishListProducts(),
            visibleRows = it - 1,
            listId = listId,
            listName = listName,
            currency = activityViewModel.configurationRepository.getCurrencyCode(),
            storeCode = activityViewModel.configurationRepository.getStoreCode(),
        )
    }
}
