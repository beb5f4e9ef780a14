/*
 * Binds a delivery-promise card layout to the two text fields declared by CardBinding. Apart from
 * mapping the views, it only keeps a dirty flag, which executeBindings clears without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class DeliveryPromiseBinding extends CardBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The constructor's invalidateAll sets this to 1; hasPendingBindings reports true until the
     * first executeBindings sets it back to zero.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.delivery_heading, 1);
        viewIdMap.put(R.id.delivery_description, 2);
        viewIdMap.put(R.id.delivery_view_products, 3);
    }

    public DeliveryPromiseBinding(final View root) {
        // Four slots: 0 for the root, then 1–3 for heading, description and view-products.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    private DeliveryPromiseBinding(View root, Object[] bindings) {
        // bindings[2], the delivery_description view, is passed ahead of bindings[1], the
        // delivery_heading view.
        super(null, root, (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
