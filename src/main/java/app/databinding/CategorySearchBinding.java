/*
 * Binds the category search layout's views into ListWithTextsBinding and keeps one dirty flag for
 * it. The one-argument constructor maps the views with mapBindings, passes them up, tags the root
 * with this binding and marks it dirty, which schedules a rebind. executeBindings() then only
 * clears the flag. No variable or observable field drives any view, so the flag is the only state,
 * and each read or write of it holds the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

/**
 * This constructor takes views already found and never calls invalidateAll(). So dirtyFlags starts at 0, and
 * hasPendingBindings() returns false until invalidateAll() runs.
 */
public final class CategorySearchBinding extends ListWithTextsBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots run 1 to 3 here,
     * and slot 0 is not in the map.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.search_categories_title, 1);
        viewIndexMap.put(R.id.search_categories_search_cta, 2);
        viewIndexMap.put(R.id.recyclerview_category_search, 3);
    }

    /**
     * Clears the flag and writes nothing to the views, so a scheduled rebind just ends the pending
     * state.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // It is set under the lock, so a concurrent hasPendingBindings() sees either 0 or 1. requestRebind() is called after
        // the lock is released.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public CategorySearchBinding(View root, ConstraintLayout searchCategoriesSearchCta,
            RecyclerView recyclerviewCategorySearch, MaterialTextView searchCategoriesTitle,
            MaterialTextView titleTextView, Object _bindingComponent) {
        super(root, searchCategoriesSearchCta, recyclerviewCategorySearch, searchCategoriesTitle, titleTextView,
                _bindingComponent);
    }

    /**
     * Maps 4 slots, 0 plus the three ids above, from the root and hands them to the private
     * constructor.
     */
    public CategorySearchBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIndexMap));
    }

    private CategorySearchBinding(View root, Object[] bindings) {
        this(root, ((ConstraintLayout) bindings[0]), ((RecyclerView) bindings[3]), ((MaterialTextView) bindings[2]), ((MaterialTextView) bindings[1]), null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root is tagged with this binding, so the rebind it requests finds that
        // tag in place.
        invalidateAll();
    }


    /**
     * Reports every variable id as handled and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false means no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
