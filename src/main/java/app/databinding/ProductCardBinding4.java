/*
 * Concrete data binding for a product card layout, built on SingleTextBinding. The public
 * constructor maps seven slots, and the private one passes the text view in slot 1 to the base
 * class and marks the binding dirty. executeBindings() copies and clears dirtyFlags under the
 * lock. Then, outside the lock, it turns off single-line mode on that text view when bit 0 or bit
 * 2 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class ProductCardBinding4 extends SingleTextBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Slot 1 has no id entry here, so it is filled from a view tagged in the layout. Slots 2
        // to 6 are mapped by id but not passed on.
        viewIdIndex.put(R.id.view_mask_product_image, 2);
        viewIdIndex.put(R.id.product_image, 3);
        viewIdIndex.put(R.id.btn_bookmark, 4);
        viewIdIndex.put(R.id.brand, 5);
        viewIdIndex.put(R.id.price, 6);
    }

    public long dirtyFlags;

    public ProductCardBinding4(View view) {
        // Asks for 7 slots: the root, the tagged text view and the five mapped ids.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdIndex));
    }

    // Receives the views mapped once from the layout.
    private ProductCardBinding4(View view, Object[] bindings) {
        super(null, view, (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the layout's binding tag on the text view, just as on the root.
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying under the lock lets the view update run without holding it. An
            // invalidateAll() that arrives after the copy is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 5 is bits 0 and 2 (1 | 4). invalidateAll() sets 4, so the first pass after invalidateAll() applies
        // setSingleLine(false).
        if ((dirtyFlags & 5L) != 0L) {
            // A value of 2 alone gives 2 & 5 = 0 and skips this step. The constructor's -1 never
            // reaches here, because invalidateAll() replaces it first.
            this.titleView.setSingleLine(false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is one of the bits tested by the mask 5 in executeBindings().
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Returns true for every variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
