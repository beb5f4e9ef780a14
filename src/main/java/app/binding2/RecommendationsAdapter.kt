/*
 * Shows one row per campaign, each with a title, a see-all link and a nested list of products.
 * Each bind builds a fresh RecommendedProductsAdapter for the campaign's products. It hands that
 * adapter this adapter's wish-list set and a callback that adds the campaign's decisionId and
 * variationId before calling onProductClick. The caller's onBindProducts runs after the nested
 * adapter is attached.
 */
package app.binding2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import app.databinding.ConfirmButtonBinding
import app.home.revamp.ViewClickHandler
import app.listeners.ReasonClickListener
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R

class RecommendationsAdapter(
    private val campaigns: List<CampaignUiState>,
    private val wishListId: Int?,
    val onProductClick: (RecommendedProductUiState, Int, String?, Int?) -> Unit,
    private val onBookmarkClick: (RecommendedProductUiState, Int, String?, Int?) -> Unit,
    val onSeeAllClick: () -> Unit,
    private val onBindProducts: (RecyclerView, List<RecommendedProductUiState>) -> Unit,
) : BaseAdapter2() {
    /**
     * One set per outer adapter; the same instance goes to every nested adapter, which marks a
     * bookmark selected when the product's sku is in it.
     */
    private val wishListItems = HashSet<String>()

    override fun onCreateViewHolder(
        parent: RecyclerView, viewType: Int,
    ): BaseViewHolder {
        val it = BagViewUtils.inflateItemView(
            parent,
            R.layout.item_pdp_recommendations,
            parent,
            false,
        )
        // id follows each lookup, so the exception at the end names the first required view that
        // is missing; for example, a layout without textSeeAll reports R.id.textSeeAll.
        var id = R.id.recyclerView
        val firstResourceById = androidx.viewbinding.ViewBindings.findChildViewById(it, R.id.recyclerView) as RecyclerView?
        if (firstResourceById != null) {
            id = R.id.textSeeAll
            val listeners = androidx.viewbinding.ViewBindings.findChildViewById(it, R.id.textSeeAll) as MaterialTextView?
            if (listeners != null) {
                id = R.id.title
                val change = androidx.viewbinding.ViewBindings.findChildViewById(it, R.id.title) as MaterialTextView?
                if (change != null) {
                    val uiState = ConfirmButtonBinding(
                        rootView = it as ConstraintLayout,
                        recyclerView = firstResourceById,
                        textSeeAll = listeners,
                        title = change,
                        23,
                    )
                    return ConfigBinding(this, uiState)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(id))
    }

    override fun getItemCount() = campaigns.size

    override fun onBindViewHolder(
        holder: BaseViewHolder, position: Int,
    ) {
        val intPtr = holder as ConfigBinding
        // The campaign comes from the holder's bindingAdapterPosition, not the position argument,
        // and is read through the adapter that created the holder.
        val binding = intPtr.config.campaigns[intPtr.bindingAdapterPosition]
        val adapter = intPtr.source
        (adapter.title as MaterialTextView).text = binding.name
        val wishListItems2 = intPtr.config.wishListItems
        // A new nested adapter is made on every bind, so a recycled row drops the previous
        // campaign's adapter; its item callback passes the tapped product and index on to
        // onProductClick.
        val ds = RecommendedProductsAdapter(
            products = binding.products,
            wishListItems = wishListItems2,
            onBookmarkClick = { isSelected, index ->
                val config = intPtr.config
                val product = isSelected
                val boolean = index
                config.onProductClick.invoke(
                    product,
                    boolean,
                    binding.decisionId,
                    binding.variationId,
                )
                Unit
            },
            reasonClickListener = ReasonClickListener(intPtr.config, 4),
        )
        (adapter.recyclerView as RecyclerView).adapter = ds
        val inflate = binding.enableSeeAll
        val config2 = intPtr.config
        // See-all is shown only when enableSeeAll is true and wishListId is non-null; with
        // enableSeeAll true but no wishListId, visibility stays as the layout or an earlier bind
        // left it.
        if (inflate) {
            if (config2.wishListId != null) {
                (adapter.textSeeAll as MaterialTextView).visibility =
                    View.VISIBLE
            }
        } else {
            (adapter.textSeeAll as MaterialTextView).visibility = View.GONE
        }
        val layout = adapter.recyclerView as RecyclerView
        // Runs after the nested adapter is set, so the caller works on a list view that already
        // has its products.
        config2.onBindProducts.invoke(layout, binding.products)
        (adapter.textSeeAll as MaterialTextView).setOnClickListener(
            ViewClickHandler(
                intPtr.config,
                17,
            ),
        )
    }
}
