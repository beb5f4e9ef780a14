/*
 * RecyclerView adapter showing one row per search section, with the holder chosen from the
 * section's type string. "categories" and "brands" rows get a text header and a nested
 * CategoryItemsAdapter. "products" rows get a product list with a scroll listener,
 * "productsFallback" rows get a product list that can show a fallback notice, and any other type
 * gets a no-content view. Listeners and highlightText are read at bind time and passed into
 * per-row child adapters and ProductSectionClickListener instances, so callers set them and
 * sections before notifying.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.components.OrderItemHolder
import app.databinding.ListBindingBase
import app.databinding.ListWithTextsBinding
import app.databinding.NoContentBinding
import app.pdp.handlers.ProductScrollListener
import analytics.ProductListTracker
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.SearchSections

class SearchSectionsAdapter2(
    currency: String,
    priceFormat: String,
    val currencyInEnglish: String,
    val config: ProductListTracker,
    val storeCode: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copied into each category adapter when a categories or brands row binds, so a change shows
     * only after those rows rebind.
     */
    var highlightText: String? = null
    /**
     * Called with the tapped product and its image view.
     */
    var productClickListener: ((Any?, Any?) -> Unit)? = null
    /**
     * Called with a section's type, the tapped item's action type and the item.
     */
    var sectionClickListener: ((Any?, Any?, Any?) -> Unit)? = null
    /**
     * Both the row count and each row's view type come from this list, and positions index
     * straight into it.
     */
    var sections: ArrayList<SearchSections> = ArrayList()
    /**
     * Called with a section header's navigation type, category id, filters, sort type, the
     * section and its url.
     */
    var actionClickListener: ((String?, Int?, NHPCategoryFilters?, String?, SearchSections?, String?) -> Unit)? = null

    override fun getItemCount(): Int {
        return sections.size
    }

    /**
     * Example: sections typed "productsFallback", "brands" and "banner" give types 2, 0 and 3.
     */
    override fun getItemViewType(position: Int): Int {
        return if (sections[position].type == "categories")
            TYPE_SEARCH_CATEGORIES
        else if (sections[position].type == "brands")
            TYPE_SEARCH_CATEGORIES
        else if (sections[position].type == "products")
            TYPE_BANNER
        else if (sections[position].type == "productsFallback")
            TYPE_BANNERT
        else
            BLANK_TYPE
    }

    /**
     * Categories and products share the same layout but get different holder classes, which is how
     * onBindViewHolder tells them apart.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_SEARCH_CATEGORIES) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListWithTextsBinding.inflate(inflater, parent, false)
            return SectionTextListViewHolder(this, binding)
        }
        if (viewType == TYPE_BANNER) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListWithTextsBinding.inflate(inflater, parent, false)
            return ProductListViewHolder(this, binding, config)
        }
        if (viewType == TYPE_BANNERT) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListBindingBase.inflate(inflater, parent, false)
            return SectionListViewHolder(this, binding)
        }

        val inflater = LayoutInflater.from(parent.context)
        val binding = NoContentBinding.inflate(inflater, parent as RecyclerView)

        return OrderItemHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is SectionTextListViewHolder) {

            val list = sections[position]
            val owner = holder
            val categoryItems = list.items
            // sectionClickListener goes to the item adapter, while actionClickListener goes to the
            // header's click handler under the local name sectionClickListener.
            val categoryClickListener = sectionClickListener
            val sectionClickListener = actionClickListener
            val categoryAdapter = CategoryItemsAdapter(list, categoryClickListener)

            owner.apply {

                binding.apply {
                    if (!list.header?.title.isNullOrEmpty())
                        titleText.text = list.header?.title
                    if (!list.header?.accessory?.text.isNullOrEmpty())
                        bodyText.text = list.header?.accessory?.text
                    // The match ignores case here, and for any other action type the body's
                    // handler is cleared, since a recycled view may still carry one from another
                    // section.
                    if (list.header?.accessory?.actionType.equals("navigation",true)){
                        bodyText.setOnClickListener(ProductSectionClickListener(sectionClickListener,list,3))
                    } else {
                        bodyText.setOnClickListener(null)
                    }


                }

                binding.recyclerView.apply {
                    clipToPadding = false
                    adapter = categoryAdapter

                }
                // A section without items gets neither items nor highlight text assigned on the
                // newly built adapter.
                categoryItems?.let {
                    categoryAdapter.highlightText = owner.owner.highlightText
                    categoryAdapter.items = it
                    categoryAdapter.notifyDataSetChanged()
                }


            }
        }else if (holder is SectionListViewHolder){
            val list = sections[position]
            val owner = holder
            val productClickListener = productClickListener
            val sectionClickListener = actionClickListener
            // The adapter exists only when the section has products; otherwise the recycler is
            // given a null adapter.
            val producttsAdapter = list.products?.let { SearchProductsAdapter(productClickListener) }
            // The fallback notice is shown only when the first section is the fallback one.
            val isDirty = sections[0].type == "productsFallback"
            owner.apply {
                binding.apply {
                    // Set in both branches because holders are reused; without the GONE branch a
                    // recycled row would keep the notice.
                    if (isDirty){
                        fallbackLayout.root.visibility = View.VISIBLE
                    }else {
                        fallbackLayout.root.visibility = View.GONE
                    }
                    if (!list.header?.title.isNullOrEmpty())
                        titleText.text = list.header?.title
                    if (!list.header?.accessory?.text.isNullOrEmpty())
                        bodyText.text = list.header?.accessory?.text
                    // The index passed to ProductSectionClickListener differs by row kind: 1 here,
                    // 2 for product rows and 3 for category rows.
                    bodyText.setOnClickListener(ProductSectionClickListener(sectionClickListener,list,1))

                }
                binding.recyclerView.apply {
                    clipToPadding = false
                    adapter = producttsAdapter
                    producttsAdapter?.products = list.products!!
                    producttsAdapter?.notifyDataSetChanged()

                }

            }
        }else if (holder is ProductListViewHolder){
            val list = sections[position]
            val owner = holder
            val productClickListener = productClickListener
            val sectionClickListener = actionClickListener
            val productAdapter = list.products?.let { SearchProductAdapter(productClickListener) }

            // The holder keeps this adapter, and the same instance is then set on the recycler and
            // filled below.
            owner.clickableViewProductAdapter = productAdapter!!

            owner.binding.apply {
                if (!list.header?.title.isNullOrEmpty()) titleText.text = list.header?.title
                if (!list.header?.accessory?.text.isNullOrEmpty()) bodyText.text = list.header?.accessory?.text
                bodyText.setOnClickListener(ProductSectionClickListener(sectionClickListener,list,2))

            }

            owner.binding.recyclerView.apply {
                clipToPadding = false
                adapter = owner.clickableViewProductAdapter
            }

            owner.clickableViewProductAdapter.apply {
                items = list.products!!
                notifyDataSetChanged()
            }

            // Cleared before adding, so a recycled row carries a single scroll listener rather
            // than one per bind.
            owner.binding.recyclerView.clearOnScrollListeners()
            owner.binding.recyclerView.addOnScrollListener(
                ProductScrollListener(3,owner,owner.adapter))

        }
    }

    companion object {

        const val BLANK_TYPE = 3
        const val TYPE_BANNERT = 2
        const val TYPE_SEARCH_CATEGORIES = 0
        const val TYPE_BANNER = 1
    }

}
