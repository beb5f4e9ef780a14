/*
 * Binds a search results block whose title, call-to-action text and product list are found by id,
 * and passes them with the root layout to the base binding. The dirty flag starts at 0 and becomes
 * 1 when the constructor calls invalidateAll; the rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class SearchResultsBinding extends CardListBaseBinding {
    /**
     * Slots 1 to 3 plus the root at 0 make four slots in all.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.nhp_search_title, 1);
        viewIdToIndex.put(R.id.nhp_search_cta, 2);
        viewIdToIndex.put(R.id.recyclerview_product_search, 3);
    }

    public long mDirtyFlags;

    /**
     * Passes the views straight to the base. It neither tags the root nor calls invalidateAll;
     * only the View constructor below does that.
     */
    public SearchResultsBinding(final View view, final ConstraintLayout substateLayout,
                                final RecyclerView substateList, MaterialTextView substateTitleTv,
                                MaterialTextView substateCtaTv, Object tag) {
        super(view, substateLayout, substateList, substateTitleTv, substateCtaTv, tag);
    }

    public SearchResultsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdToIndex));
    }

    private SearchResultsBinding(View root, Object[] bindings) {
        // The arguments are the root layout (0), the list (3), then nhp_search_cta (2) as the
        // title parameter and nhp_search_title (1) as the cta parameter, with a null tag.
        this(root, ((ConstraintLayout) bindings[0]), ((RecyclerView) bindings[3]), ((MaterialTextView) bindings[2]), ((MaterialTextView) bindings[1]), null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and queues a rebind.
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark this binding dirty.
        return false;
    }
}
