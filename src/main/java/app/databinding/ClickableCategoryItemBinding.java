/*
 * Binds a ClickableCategoryItems value into a row layout by writing its title into brandText.
 * setItem stores the item in mItem, sets dirty bit 0 and requests a rebind, while invalidateAll
 * resets the flags to 2. executeBindings takes and clears the flags under the lock and writes the
 * title whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.data.models.ClickableCategoryItems;
import com.levelshoes.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class ClickableCategoryItemBinding extends ItemTypedSearchResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Overwritten with 2 by the invalidateAll call at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings places the views with these ids at slots 2 and 3 of a four-slot array; the
        // constructor reads slots 0, 1 and 3.
        sViewsWithIds.put(R.id.ic_magnify, 2);
        sViewsWithIds.put(R.id.product_count, 3);
    }

    public ClickableCategoryItemBinding(@Nullable View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ClickableCategoryItemBinding(@Nullable View view, Object[] bindings) {
        super(null, view, ((MaterialTextView) bindings[3])
                , ((MaterialTextView) bindings[1])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        brandText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data-binding
        // library looks it up for that view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        String data;
        long bindingVal;

        // Reading and clearing in one locked step means a setItem that races with this pass leaves
        // bit 0 set for the next pass instead of being lost.
        synchronized (this) {
            bindingVal = dirtyFlags;
            dirtyFlags = 0L;
        }

        ClickableCategoryItems item = mItem;
        // Mask 3 keeps bits 0 and 1. After invalidateAll, 2 & 3 = 2, so the title is written.
        long bindingField = bindingVal & 3L;

        // A null item still reaches setText as null, which clears the text.
        if ((bindingField != 0) && (item != null))
            data = item.getTitle();
        else
            data = null;

        if ((bindingField) != 0)
            TextViewBindingAdapter.setText(brandText, data);
    }

    @Override
    public void setItem(@Nullable ClickableCategoryItems item) {
        mItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing; the item reaches this binding only through
        // setItem.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
