/*
 * Binds a search-suggestion row whose only expression puts the title of categoryItem into
 * countText. The constructor maps six slots, hands five to the base, clears the binding tags,
 * registers itself on the root and calls invalidateAll, which sets flag 2. Each executeBindings
 * run takes the flags, and if any bit in mask 3 is set it reads categoryItem and pushes its title
 * to the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.data.models.ClickableCategoryItems;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class SearchSuggestionBinding extends SearchSuggestionBindingBase {
    /**
     * Slot 1, which is not listed, is the tagged text view whose text is bound; slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ic_magnify, 2);
        viewIdMap.put(R.id.product_count, 3);
        viewIdMap.put(R.id.ic_clear_search_history, 4);
        viewIdMap.put(R.id.view_mask_clear, 5);
    }

    public SearchSuggestionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIdMap));
    }

    private SearchSuggestionBinding(View view, Object[] p1) {
        // The base receives slot 4 (ic_clear_search_history) as leadingIcon, 2 (ic_magnify) as
        // trailingIcon, 3 (product_count) as titleText, 1 as countText and 5 (view_mask_clear) as
        // maskView.
        super(null, view, (AppCompatImageView) p1[4], (AppCompatImageView) p1[2], (MaterialTextView) p1[3], (MaterialTextView) p1[1], (View) p1[5]);
        ((ConstraintLayout) p1[0]).setTag(null);
        // Slot 1 carries a binding tag because its text is bound, so its tag is cleared here
        // together with the root's.
        countText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String title = null;
        synchronized (this) {
            // The flags are read and reset together under the lock, so a concurrent invalidateAll
            // is kept for a later run.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // With flag 2 from invalidateAll, 2 & 3 = 2, so the title is read.
        if ((dirty & 3) != 0) {
            // A local copy is taken because categoryItem is a public, non-final field that could
            // change during this run.
            ClickableCategoryItems item = categoryItem;
            if (item != null) {
                // When categoryItem is null, title stays null and that null is what gets set on
                // the text view.
                title = item.getTitle();
            }
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(countText, title);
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
            // The value 2 falls inside the mask 3 that executeBindings tests.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled without storing anything, so categoryItem can
        // only be set through the field itself.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
