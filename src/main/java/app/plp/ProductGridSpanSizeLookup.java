package app.plp;

import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics4.EndlessScrollListener;
import recycler.GridLayoutManagerBase;

import com.garnelia.levelshoes.ui.plp.ProductListFragment;

/**
 * Scroll listener on the grid; the layout manager must be a GridLayoutManager or the cast throws.
 */
public final class ProductGridSpanSizeLookup extends EndlessScrollListener {
    public final ProductListFragment fragment;

    public ProductGridSpanSizeLookup(ProductListFragment productListFragment, GridLayoutManagerBase gridLayoutManagerBase) {
        super((GridLayoutManager) gridLayoutManagerBase);
        this.fragment = productListFragment;
    }
}
