/*
 * Binds a product-list header layout that has no variables. The root, header layout, title,
 * clickable area, list and one text view are passed to ItemNhpVerticalProductListViewBinding, and
 * the dirty flag only marks whether invalidateAll has run since the last pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class ProductListHeaderBinding extends ItemNhpVerticalProductListViewBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, not -1, and the constructor never calls invalidateAll. hasPendingBindings is false
     * until invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_list_header_layout, 1);
        sViewsWithIds.put(R.id.content_title, 2);
        sViewsWithIds.put(R.id.content_subtitle, 3);
        sViewsWithIds.put(R.id.arrow_next, 4);
        sViewsWithIds.put(R.id.trailing_action_txt, 5);
        sViewsWithIds.put(R.id.guide_line, 6);
        sViewsWithIds.put(R.id.top_clickable_area, 7);
        sViewsWithIds.put(R.id.products_list, 8);
    }

    /**
     * Forwards straight to the base class without invalidating, so no pass is pending for an
     * instance made here.
     */
    public ProductListHeaderBinding(Object bindingComponent, View view, MaterialTextView contentTitle, ConstraintLayout productListHeaderLayout, RecyclerView productsList, View topClickableArea, MaterialTextView contentSubtitle, ConstraintLayout productListHeaderContainer) {
        super(bindingComponent, view, contentTitle, productListHeaderLayout
                , productsList, topClickableArea, contentSubtitle, productListHeaderContainer);
    }

    public ProductListHeaderBinding(View root) {
        // Nine slots: the root at 0 and the eight ids above at 1 to 8.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private ProductListHeaderBinding(View root, Object[] bindings) {
        // Slot 5, the trailing_action_txt view, fills the contentSubtitle parameter, and the root
        // at slot 0 fills productListHeaderContainer.
        this(null, root, ((MaterialTextView) bindings[2]), ((ConstraintLayout) bindings[1]), ((RecyclerView) bindings[8]), ((View) bindings[7]), ((MaterialTextView) bindings[5]), ((ConstraintLayout) bindings[0]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1, so an instance built from a view starts with a pass pending.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions; the pass only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Always set to 1, so repeated calls still leave exactly one pending pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
