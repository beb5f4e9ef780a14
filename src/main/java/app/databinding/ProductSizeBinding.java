/*
 * Maps a size row's five slots, passes four views to ProductSizeBaseBinding and keeps one dirty
 * flag. The constructor tags the root with this binding and then calls invalidateAll(), which sets
 * mDirtyFlags to 1 and schedules a rebind. executeBindings() clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class ProductSizeBinding extends ProductSizeBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Initialised to -1, so it reads as pending even before invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.size, 1);
        viewIndexMap.put(R.id.price, 2);
        viewIndexMap.put(R.id.stock_availability, 3);
        viewIndexMap.put(R.id.ic_check, 4);
    }

    public ProductSizeBinding(View rootView) {
        // 5 slots: slot 0 plus the four ids mapped to 1 through 4.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 5, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout.
    private ProductSizeBinding(View rootView, Object[] bindings) {
        // Slot 4 is the check icon, 2 the price, 1 the size and 3 the stock text. The order
        // follows the base constructor, and a null component is passed.
        super(null, rootView, (AppCompatImageView) bindings[4], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is stored on the root before invalidateAll() requests a rebind.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only resets the flag and writes nothing to the views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Any variable id is accepted as handled, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always false, as no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
