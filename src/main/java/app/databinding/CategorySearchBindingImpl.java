/*
 * Binds a layout whose root ConstraintLayout holds the recyclerview_category_search list, passing
 * both views to RecyclerBaseBinding. The View constructor maps the layout into a two-slot array,
 * then tags the root and marks everything dirty. executeBindings only clears the flag, so no
 * variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class CategorySearchBindingImpl extends RecyclerBaseBinding {

    public static final SparseIntArray viewIndexes;
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() stays false until invalidateAll() is called.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Slot 0 of the mapped array is the root, and the list's id maps to slot 1, which matches
        // the size 2 passed to mapBindings.
        sparseIntArray.put(R.id.recyclerview_category_search, 1);
    }
    public CategorySearchBindingImpl(View view, ConstraintLayout rootLayout, RecyclerView recyclerviewCategorySearch,
                                     Object parentBinding) {
        super(view, rootLayout, recyclerviewCategorySearch, parentBinding);
    }

    public CategorySearchBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIndexes));
    }

    private CategorySearchBindingImpl(View root, Object[] bindings) {
        this(root, ((ConstraintLayout) bindings[0]), ((RecyclerView) bindings[1]), null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so a freshly built binding reports pending
        // bindings until the scheduled pass runs executeBindings.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
