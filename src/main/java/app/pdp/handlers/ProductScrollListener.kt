/*
 * Routes RecyclerView scroll callbacks to one of five behaviours chosen by type, casting target
 * and data to whatever that behaviour needs. Type 0 reports similar-product impressions on the
 * product details page once scrolling stops. Type 1 keeps a product list fragment's count label,
 * placeholders and impression index in step with the last visible grid position. Types 2 to 4 push
 * search product lists to an impression tracker on every scroll movement. The listener stores no
 * state of its own; all of it lives in the object passed as target.
 */
package app.pdp.handlers

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.binding2.RecommendedProductUiState
import app.search.BannerItemHolder
import app.search.ProductListViewHolder
import app.search.ProductsViewHolder
import app.search.SearchMainAdapter
import app.search.SearchSectionsAdapter
import app.search.SearchSectionsAdapter2

import analytics.ScreenList

import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.ProductAnalytics
import com.garnelia.levelshoes.data.models.WishListProduct
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import com.garnelia.levelshoes.ui.plp.ProductListFragment

/**
 * The target and data pair must match type, for example a ProductListFragment and a RecyclerView
 * for type 1; any other pair throws ClassCastException at the first cast.
 */
class ProductScrollListener(
    @JvmField val type: Int,
    @JvmField val target: Any,
    @JvmField val data: Any
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (type) {
            0 -> {
                super.onScrollStateChanged(recyclerView, newState)

                // Waiting for SCROLL_STATE_IDLE reports one batch per settled scroll instead of
                // one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The position passed on is one less than the last visible index, so a last
                    // visible index of 6 sends 5.
                    val pos =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val frag = target as ProductDetailsFragment
                    frag.productImpressionTrackingManager.addProducts(
                        (data as List<RecommendedProductUiState>).mapTo(ArrayList()) { item ->
                            WishListProduct(
                                null, null, null, null, null, null, null, null, null,
                                product = Product("").apply {
                                    // When the item has no analytics, every field below is null
                                    // except price, which then comes from the parsed prices.
                                    val prodData = item.analytics
                                    this.analytics = ProductAnalytics(
                                        brand = prodData?.brand,
                                        category1 = prodData?.category1,
                                        category2 = prodData?.category2,
                                        category3 = prodData?.category3,
                                        gender = prodData?.gender,
                                        item_id = prodData?.item_id,
                                        list = prodData?.list,
                                        name = prodData?.name,
                                        variant = prodData?.variant,
                                        price = prodData?.price ?: run {
                                            // This runs only when the analytics price is null:
                                            // sale price wins over original price, and 0.0 is used
                                            // when neither parses.
                                            val original = AppUtils.parsePrice(item.originalPrice)
                                            val sale = AppUtils.parsePrice(item.salePrice)
                                            sale ?: original ?: 0.0
                                        },
                                        discount = prodData?.discount
                                    )
                                    this.sku = item.sku
                                }
                            )
                        },
                        pos - 1,
                        ScreenList.PRODUCT_DETAIL_PAGE.listId,
                        "pdp/similarProducts",
                        frag.mainViewModel.configurationRepository.getCurrency(),
                        frag.mainViewModel.configurationRepository.getStoreCode()
                    )
                }
            }

            1 -> {
                super.onScrollStateChanged(recyclerView, newState)

                // The description label is hidden while idle and shown during dragging or
                // settling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val f = target as ProductListFragment
                    f.binding.description.visibility = View.GONE
                    // The grid comes from the RecyclerView passed as data, not from the callback's
                    // recyclerView argument.
                    val grid = (data as RecyclerView).layoutManager as GridLayoutManager
                    val left = grid.findLastVisibleItemPosition()
                    // lastImpressionIndex only grows, so only new ground is tracked. With it at
                    // 11, a last visible index of 15 tracks and stores 15, while scrolling back to
                    // 9 tracks nothing.
                    if (left > f.lastImpressionIndex) {
                        f.trackImpressions(left)
                        f.lastImpressionIndex = left
                    }
                } else {
                    (target as ProductListFragment).binding.description.visibility = View.VISIBLE
                }
            }

            else -> super.onScrollStateChanged(recyclerView, newState)
        }
    }

    /**
     * Runs on every scroll delta, so types 2 to 4 resend their whole product list on each
     * movement; type 0 does nothing here.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (type) {
            1 -> {
                val grid = recyclerView.layoutManager as GridLayoutManager
                val c = grid.findLastVisibleItemPosition()
                val f = target as ProductListFragment
                // Recomputed on every scroll frame as one more than the findLastVisibleItemPosition() result.
                f.productCount = c + 1

                // Placeholders show when the last visible position is 3 or less and more products
                // exist, for example a last visible position of 2 gives productCount 3. Title and
                // subtitle appear only while filtering, and this listener never hides them again.
                if (f.productCount <= 4 && f.hasMoreProducts) {
                    f.binding.image.visibility = View.VISIBLE
                    if (f.isFiltering) {
                        f.binding.title.visibility = View.VISIBLE
                        f.binding.subtitle.visibility = View.VISIBLE
                    }
                }

                // Reaching the total shows the up-to-date text. Otherwise the label reads like "24
                // of 120 results" in localized words, and visibleProductCount is updated only in
                // that branch.
                if (f.productCount == f.productListViewModel.totalProductCount) {
                    f.binding.description.text = f.mainViewModel.getLocalizedString(
                        (data as RecyclerView).context,
                        StringKeys.upToDate
                    )
                } else {
                    val str = "${f.productCount} ${
                        f.mainViewModel.getLocalizedString(
                            f.requireContext(),
                            StringKeys.of
                        )
                    } " +
                            "${f.productListViewModel.totalProductCount} ${
                                f.mainViewModel.getLocalizedString(
                                    f.requireContext(),
                                    StringKeys.resultsPlp
                                )
                            }"
                    f.binding.description.text = str
                    f.productListViewModel.visibleProductCount = f.productCount
                }
            }

            2 -> {
                val holder = target as ProductsViewHolder
                // The as-cast on data smart-casts the stable val, so storeCode below needs no
                // second cast; visibleRows is fixed at 4.
                holder.productImpressionTracker.addProducts(
                    products = AppUtils.toWishListProducts(holder.clickableViewProductAdapter.products),
                    visibleRows = 4,
                    listId = ScreenList.SEARCH.listId,
                    listName = ScreenList.SEARCH.listName,
                    currency = (data as SearchSectionsAdapter).currencyInEnglish,
                    storeCode = data.storeCode,
                )
            }

            3 -> {
                val holder = target as ProductListViewHolder
                // visibleRows is one less than the adapter's item count, so 10 items give 9.
                holder.impressionTrackingManager.addProducts(
                    products = AppUtils.toWishListProducts(holder.clickableViewProductAdapter.items),
                    visibleRows = (holder.clickableViewProductAdapter.items.size) - 1,
                    listId = ScreenList.SEARCH.listId,
                    listName = ScreenList.SEARCH.listName,
                    currency = (data as SearchSectionsAdapter2).currencyInEnglish,
                    storeCode = data.storeCode,
                )
            }

            4 -> {
                // Here the adapter is the target and its config receives the products, which come
                // from the BannerItemHolder passed as data.
                val adapter = target as SearchMainAdapter
                adapter.config.addProducts(
                    products = AppUtils.toWishListProducts((data as BannerItemHolder).searchProductAdapter.items),
                    visibleRows = 4,
                    listId = ScreenList.SEARCH.listId,
                    listName = ScreenList.SEARCH.listName,
                    currency = adapter.currency,
                    storeCode = adapter.storeCode
                )
            }
        }
    }
}
