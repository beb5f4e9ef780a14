/*
 * Binds item_order to typed references for an order row's text views and image. The View
 * constructor has mapBindings fill eleven slots, and the private constructor hands seven of them
 * to the base in the base's parameter order. It then clears the root's tag, registers itself on
 * the root and marks itself dirty. No variables are bound, so the flag only records a pending
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class OrderItemBinding extends OrderItemBindingBase {
    /**
     * Maps each view id to a slot. Slot 0, which is not listed, is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.order_status, 1);
        viewIdMap.put(R.id.image, 2);
        viewIdMap.put(R.id.item_count, 3);
        viewIdMap.put(R.id.total_price, 4);
        viewIdMap.put(R.id.date, 5);
        viewIdMap.put(R.id.order_type, 6);
        viewIdMap.put(R.id.order_number, 7);
        viewIdMap.put(R.id.view_order_details, 8);
        viewIdMap.put(R.id.barrier, 9);
        viewIdMap.put(R.id.horizontal_line, 10);
    }

    public OrderItemBinding(View view) {
        // Eleven slots: the root plus the ten mapped ids.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, viewIdMap));
    }

    private OrderItemBinding(View view, Object[] p1) {
        // In parameter order, the base receives date (5), image (2), item_count (3), order_number
        // (7), order_status (1), order_type (6) and total_price (4). That fills statusText,
        // imageView, itemCountText, totalPriceText, dateText, orderTypeText and orderNumberText
        // respectively.
        super(null, view, (MaterialTextView) p1[5], (AppCompatImageView) p1[2], (MaterialTextView) p1[3], (MaterialTextView) p1[7], (MaterialTextView) p1[1], (MaterialTextView) p1[6], (MaterialTextView) p1[4]);
        // These three casts check the views' types; none of the references is kept after the
        // constructor returns.
        Barrier barrier = (Barrier) p1[9];
        View horizontalLine = (View) p1[10];
        MaterialTextView viewOrderDetails = (MaterialTextView) p1[8];
        ((ConstraintLayout) p1[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending; 2 is the value used here.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Inflates item_order through the runtime. With attachToRoot false, root only supplies layout
     * parameters.
     */
    public static OrderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, com.levelshoes.R.layout.item_order, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
