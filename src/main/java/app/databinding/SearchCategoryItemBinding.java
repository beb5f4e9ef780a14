/*
 * Binds a SearchCategories value into a row by writing its name into the title text view.
 * setCategory stores the value in mCategory, sets dirty bit 0 and requests a rebind, while
 * invalidateAll resets the flags to 2. executeBindings takes and clears the flags under the lock
 * and writes the name whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.data.models.SearchCategories;
import com.levelshoes.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class SearchCategoryItemBinding extends ItemNewCategorySearchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The initial -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only arrow_next is mapped by id, to slot 2; the constructor also reads slots 0 and 1.
        sViewsWithIds.put(R.id.arrow_next, 2);
    }

    public SearchCategoryItemBinding(@Nullable View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private SearchCategoryItemBinding(@Nullable View view, Object[] bindings) {
        // Slot 2, the arrow image, is passed first, and slot 1, the view later reached as title,
        // is passed second.
        super(null, view, ((AppCompatImageView) bindings[2])
                , ((MaterialTextView) bindings[1])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        title.setTag(null);
        // Lets the library find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String categoriesTitle;
        // Taking and clearing the flags in one locked step keeps the bit from a concurrent
        // setCategory for the next pass.
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;

        }
        SearchCategories category = mCategory;
        // Mask 3 keeps bits 0 and 1. After invalidateAll, 2 & 3 = 2, which is non-zero, so the title is
        // written.
        long bindingVal = j & 3L;
        // A null category writes null, which clears the title text.
        if ((bindingVal != 0) && (category != null))
            categoriesTitle = category.getName();
        else
            categoriesTitle = null;

        if (bindingVal != 0)
            TextViewBindingAdapter.setText(title, categoriesTitle);
    }

    @Override
    public void setCategory(@Nullable SearchCategories category) {
        mCategory = category;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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
