/*
 * RecyclerView adapter whose rows are chosen by position: row 0 holds a nested list of search
 * categories, row 1 a titled products section, and any later row a no-content view. The row count
 * comes from the size of items, while the content comes from searchCategories and searchSections,
 * so callers fill those lists, set items and then notify. Listeners are read at bind time and
 * handed to newly built child adapters and ProductSectionClickListener instances, so a listener
 * set after a row is bound reaches it only on the next bind.
 */
package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.components.OrderItemHolder
import app.databinding.ListWithTextsBinding
import app.databinding.NoContentBinding
import app.databinding.RecyclerBaseBinding
import app.pdp.handlers.ProductScrollListener
import analytics.ProductListTracker
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.SearchCategories
import com.garnelia.levelshoes.data.models.SearchSections

class SearchMainAdapter(
    val storeCode: String,
    val config: ProductListTracker,
    val currency: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handed unchanged to the SearchCategoryAdapter built for row 0; it is captured when that row
     * binds.
     */
    var categoryClickListener: ((String?, String?, Int?, NHPCategoryFilters?, String?, SearchCategories?, String?, String?, String?) -> Unit)? = null
    /**
     * Called with the tapped product and its image view.
     */
    var productClickListener: ((Any?, Any?) -> Unit)? = null
    /**
     * Called with a section header's navigation type, category id, filters, sort type, the section
     * and its url.
     */
    var sectionClickListener: ((String?, Int?, NHPCategoryFilters?, String?, SearchSections?, String?) -> Unit)? = null
    var searchCategories: ArrayList<SearchCategories> = ArrayList()
    var searchSections: ArrayList<SearchSections> = ArrayList()
    /**
     * Only its size is used here, as the row count; its values are never read.
     */
    var items: ArrayList<Int> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The type depends only on position: with three items, positions 0, 1 and 2 give
     * TYPE_SEARCH_CATEGORIES, TYPE_BANNER and BLANK_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position){
            0 -> TYPE_SEARCH_CATEGORIES
            1 -> TYPE_BANNER
            else -> BLANK_TYPE
        }
    }

    /**
     * Each type inflates its own binding: categories a plain recycler layout, banner a layout with
     * title and body texts, and anything else a no-content layout wrapped in OrderItemHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_SEARCH_CATEGORIES) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = RecyclerBaseBinding.inflate(inflater, parent, false)
            return RecyclerItemViewHolder(binding)
        }
        if (viewType == TYPE_BANNER) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListWithTextsBinding.inflate(inflater, parent, false)
            return BannerItemHolder(this, binding)
        }

        val inflater = LayoutInflater.from(parent.context)
        val binding = NoContentBinding.inflate(inflater, parent as RecyclerView)

        return OrderItemHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is RecyclerItemViewHolder) {

            val list = searchCategories
            val owner = holder
            val categoryClickListener = categoryClickListener
            // A new category adapter is built on every bind and given a copy of searchCategories,
            // so later changes to that list show only after the row rebinds.
            val categoryAdapter = SearchCategoryAdapter(categoryClickListener)
            owner.apply {
                binding.recyclerView.apply {
                    clipToPadding = false
                    adapter = categoryAdapter
                    categoryAdapter.items = ArrayList<Any>(list)
                    categoryAdapter.notifyDataSetChanged()
                }
            }
        }else if (holder is BannerItemHolder){
            val list = searchSections

            val owner = holder
            val productClickListener = productClickListener
            owner.searchProductAdapter = SearchProductAdapter2(productClickListener)
            owner.apply {
                // Header texts are set only when non-empty, so a blank title keeps what the
                // recycled view showed before; with several sections, the last non-empty values
                // remain.
                list.forEach {
                    binding.apply {
                        if (!it.header?.title.isNullOrEmpty())
                            titleText.text = it.header?.title
                        if (!it.header?.accessory?.text.isNullOrEmpty())
                            bodyText.text = it.header?.accessory?.text
                        // ignoreCase is false, so only the exact string "navigation" wires the
                        // title (index 0) and body (index 1) click handlers.
                        if (it.header?.accessory?.actionType.equals("navigation",false)){
                            titleText.setOnClickListener(ProductSectionClickListener(owner.adapter.sectionClickListener, it, 0))
                            bodyText.setOnClickListener(ProductSectionClickListener(owner.adapter.sectionClickListener, it, 1))
                        }
                    }
                }

                binding.recyclerView.apply {
                    clipToPadding = false
                    adapter = owner.searchProductAdapter
                    // Each section with products replaces the adapter's items with a copy, so the
                    // shown products come from the last such section.
                    list.forEach {
                        val products = it.products
                        if (products != null){
                            owner.searchProductAdapter.items = ArrayList(products)
                            owner.searchProductAdapter.notifyDataSetChanged()
                        }

                    }

                }
                // Cleared first because holders are recycled; without it every rebind would add
                // another scroll listener to the same list.
                binding.recyclerView.clearOnScrollListeners()
                binding.recyclerView.addOnScrollListener(ProductScrollListener(4, owner.adapter, owner))

            }
        }
    }

    companion object {

        const val BLANK_TYPE = 2
        const val TYPE_SEARCH_CATEGORIES = 0
        const val TYPE_BANNER = 1
    }
}
