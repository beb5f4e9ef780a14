/*
 * Binds a product summary row: an image, texts for brand, name, price, add_to_bag and remove, and
 * two line views. Eight ids map to slots 1–8, mapBindings fills a nine-slot array, and each view
 * is cast only into a local, so the binding exposes none of them. It stores itself on the root and
 * tracks a pending rebind in a flag word that invalidateAll sets to 2 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

import androidx.databinding.ViewDataBinding;

public final class ProductSummaryBinding extends SisGridBaseBinding2  {
    /**
     * Slot 0 has no id; the constructor requires the root ConstraintLayout there.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.image, 1);
        viewIdIndices.put(R.id.brand, 2);
        viewIdIndices.put(R.id.name, 3);
        viewIdIndices.put(R.id.price, 4);
        viewIdIndices.put(R.id.add_to_bag, 5);
        viewIdIndices.put(R.id.vertical_line, 6);
        viewIdIndices.put(R.id.remove, 7);
        viewIdIndices.put(R.id.horizontal_line, 8);
    }

    public long dirtyFlags = -1L;

    public  ProductSummaryBinding(View root) {
        // 9 slots: the root plus eight ids. A view not found leaves its slot null, which the casts
        // accept.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, viewIdIndices));
    }

    private  ProductSummaryBinding(View v, Object[] bindings) {
        super(null, v, 0);
        // Casts run in alphabetical order of the local names, not slot order. A wrong view type at
        // any slot throws ClassCastException during construction.
        final com.google.android.material.textview.MaterialTextView addToBag = (com.google.android.material.textview.MaterialTextView) bindings[5];
        final com.google.android.material.textview.MaterialTextView brand = (com.google.android.material.textview.MaterialTextView) bindings[2];
        // The two line views are cast only to View, so any view type is accepted in slots 8 and 6.
        final View horizontalLine = (View) bindings[8];
        final AppCompatImageView image = (AppCompatImageView) bindings[1];
        final com.google.android.material.textview.MaterialTextView name = (com.google.android.material.textview.MaterialTextView) bindings[3];
        final com.google.android.material.textview.MaterialTextView price = (com.google.android.material.textview.MaterialTextView) bindings[4];
        final com.google.android.material.textview.MaterialTextView remove = (com.google.android.material.textview.MaterialTextView) bindings[7];
        final View verticalLine = (View) bindings[6];
        final ConstraintLayout _localclassroot = (ConstraintLayout) bindings[0];
        // Throws NullPointerException if slot 0 is empty.
        _localclassroot.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value is 2 rather than 1; hasPendingBindings only tests for non-zero, so the
            // effect is the same.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
