/*
 * Endless-scroll listener tied to a grid layout manager. It keeps the product list fragment it was
 * built for but adds no behavior of its own.
 */
package app.plp;

import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics4.EndlessScrollListener;

import com.garnelia.levelshoes.ui.plp.ProductListFragment;

/**
 * Paging scroll listener of the product list grid.
 */
public class ProductGridSpanSizeLookup extends EndlessScrollListener {
    public final ProductListFragment fragment;

    public ProductGridSpanSizeLookup(ProductListFragment productListFragment, GridLayoutManager gridLayoutManager) {
        super(gridLayoutManager);
        this.fragment = productListFragment;
    }

}
