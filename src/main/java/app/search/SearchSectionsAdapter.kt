/*
 * Shows a RecyclerView list of SearchSections, each drawn as a category-style list, a product grid
 * or an empty placeholder. getItemViewType maps a section's type string to a view type, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder then fills the holder's
 * titles, header click handler and nested adapter. The click callbacks are assigned by the
 * adapter's owner and read at bind time, so they need to be set before rows are bound.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap
import analytics.ProductListTracker
import app.bag.BagClickListener
import app.clicks.ViewClickDispatcher
import app.components.OrderItemHolder
import app.pdp.handlers.ProductScrollListener
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.SearchSections
import com.levelshoes.R
import app.databinding.CardListBaseBinding
import app.databinding.ListWithTextsBinding
import app.databinding.NoContentBinding

class SearchSectionsAdapter(currency: String, priceFormat: String, val currencyInEnglish: String,
                            private val impressionTracker: ProductListTracker, val storeCode: String)
    : BaseAdapter2() {


    /**
     * Replacing sections or items does not redraw anything; refresh has to be called afterwards.
     */
    var sections: ArrayList<SearchSections> = ArrayList()

    /**
     * Remembers the scroll listener attached to each product list, keyed weakly by the list view,
     * so that a rebind can remove the old listener first.
     */
    private val productScrollListeners = WeakHashMap<RecyclerView, RecyclerView.OnScrollListener>()

    /** The sections shown; the same list as sections. */
    var items: ArrayList<SearchSections>
        get() = sections
        set(value) { sections = value }

    /** Redraws every section after items changed. */
    fun refresh() = notifyDataSetChanged()
    /**
     * These callbacks are copied into listeners or nested adapters when a row is bound, so
     * replacing one only affects rows bound after that.
     */
    var productClickCallback: ((item: Any?, view: Any?) -> Unit)? = null
    var productNavigationCallback: ((type: String?, itemId: Int?, filter: NHPCategoryFilters?, sort: String?, sections: SearchSections?, url: String?) -> Unit)? = null

    // for click handling on categories
    var categoryCallback: ((item: Any?) -> Unit)? = null
    var categoriesCallback: ((type: Any?, item: Any?) -> Unit)? = null
    var clearHistoryCallback: ((item: Any?) -> Unit)? = null


    override fun getItemCount(): Int {
        return sections.size
    }


    // 0: category list, 1: product list, anything else: empty view
    override fun getItemViewType(position: Int): Int {
        // For example, a "brands" section gets 0 and is drawn like categories, and
        // "recommendations" gets 1. Any other type, including null, gets 2 and the empty view.
        if (sections[position].type == "categories")
            return 0
        if (sections[position].type == "brands")
            return 0
        if (sections[position].type == "searchHistory")
            return 0
        return if (sections[position].type == "recommendations") 1 else 2
    }

    /**
     * Holders for view type 2 match neither branch, so binding them does nothing.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is CategoryItemHolder) {
            val section = sections[position];
            val itemsCopy = section.items
            val proxyView = categoriesCallback
            val proxyCategory = categoryCallback
            val proxyClear = clearHistoryCallback
            val categoryAdapter = ClickableCategoriesAdapter(proxyView, proxyCategory)

            // A null or empty title or accessory text leaves the view's current text in place.
            if (!section.header?.title.isNullOrEmpty())
                holder.binding.bodyText.text = section.header?.title
            if (!section.header?.accessory?.text.isNullOrEmpty())
                holder.binding.titleText.text = section.header?.accessory?.text

            // The listener is cleared first because holders are reused; without this, a row could
            // keep a handler from a section bound earlier.
            holder.binding.titleText.setOnClickListener(null)
            // handle navigation
            if ("navigation".equals(section.header?.accessory?.actionType, ignoreCase = true)) {
                holder.binding.titleText.setOnClickListener(ViewClickDispatcher(15, holder.owner, section));
            }
            // Both actionType checks ignore case. Since one string cannot equal both values, at
            // most one listener is attached.
            if ("clearAllSearchHistory".equals(section.header?.accessory?.actionType, ignoreCase = true)) {
                itemsCopy?.forEach { item ->
                    item.identifier!!
                }
                holder.binding.titleText.setOnClickListener(BagClickListener(proxyClear, 1));
            }

            holder.binding.recyclerView.clipToPadding = false;
            // bind the category list
            holder.binding.recyclerView.adapter = categoryAdapter;
            // When items is null, the nested adapter is still attached but its items are never
            // set.
            itemsCopy?.let {
                categoryAdapter.items = itemsCopy
                categoryAdapter.notifyDataSetChanged()
            }

        }
        if (holder is ProductsViewHolder) {
            val section: SearchSections = sections[position];
            val productClickCallback1 = productClickCallback
            val section1 = productNavigationCallback
            // A new ProductGridAdapter is made on every bind. If products is null, let yields null
            // and the !! throws, so a recommendations section must carry a products list.
            holder.clickableViewProductAdapter = section.products?.let { ProductGridAdapter(productClickCallback1) }!!
            if (!section.header?.title.isNullOrEmpty())
                holder.binding.subheadingText.text = section.header?.title
            if (!section.header?.accessory?.text.isNullOrEmpty())
                holder.binding.headingText.text = section.header?.accessory?.text

            // Cleared for the same reuse reason as the category title above.
            holder.binding.headingText.setOnClickListener(null)
            // handle navigation
            if ("navigation".equals(section.header?.accessory?.actionType, ignoreCase = true)) {
                holder.binding.headingText.setOnClickListener(ProductSectionClickListener(section1, section, 0));
            }


            holder.binding.itemList.run {
                clipToPadding = false;
                adapter = holder.clickableViewProductAdapter
                // The products list is handed over after the adapter is attached, then
                // notifyDataSetChanged draws it.
                holder.clickableViewProductAdapter.products = section.products!!
                holder.clickableViewProductAdapter.notifyDataSetChanged()
            }
            // Removing the listener stored for this list before adding a new one keeps exactly one
            // ProductScrollListener per list; otherwise each rebind would stack another.
            productScrollListeners.remove(holder.binding.itemList)?.let { holder.binding.itemList.removeOnScrollListener(it) }
            val scrollListener = ProductScrollListener(2, holder, holder.sectionsAdapter)
            holder.binding.itemList.addOnScrollListener(scrollListener);
            productScrollListeners[holder.binding.itemList] = scrollListener
        }
    }

    /**
     * The view types match getItemViewType: 0 inflates the category list layout, 1 the product
     * layout, and anything else a NoContentBinding wrapped in OrderItemHolder.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        when (viewType) {
            0 -> {
                val itemBinding = DataBindingUtil.inflate<ListWithTextsBinding>(LayoutInflater.from(parent.context), R.layout.item_search_categries_list, parent, false)
                return CategoryItemHolder(this, itemBinding)
            }
            1 -> {
                val itemBinding = DataBindingUtil.inflate<CardListBaseBinding>(LayoutInflater.from(parent.context), R.layout.item_search_products, parent, false)
                val impressionTracker1 = impressionTracker
                return ProductsViewHolder(this, itemBinding, impressionTracker1)
            }
            else -> {
                val itemBinding = NoContentBinding.inflate(LayoutInflater.from(parent.context), parent)

                return OrderItemHolder(itemBinding)
            }
        }
    }
}
