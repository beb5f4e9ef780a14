/*
 * Binds the search screen layout, passing its tab layout, results list, search edit text and
 * progress bar to SearchTabsBinding. Construction maps 11 slots, clears the root container's tag,
 * registers on the root and invalidates. No variable or expression is bound, so executeBindings
 * only clears the dirty flag. Static inflate and bind use the default component with
 * R.layout.fragment_search.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.levelshoes.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class SearchBinding extends SearchTabsBinding{

    /**
     * Index 0 is the root container; these ten IDs fill indexes 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 1);
        sViewsWithIds.put(R.id.textInputSearch, 2);
        sViewsWithIds.put(R.id.editSearch, 3);
        sViewsWithIds.put(R.id.category_slider_tab_layout, 4);
        sViewsWithIds.put(R.id.tab_women, 5);
        sViewsWithIds.put(R.id.tab_men, 6);
        sViewsWithIds.put(R.id.tab_kids, 7);
        sViewsWithIds.put(R.id.tab_bottom_line, 8);
        sViewsWithIds.put(R.id.default_view_recyclerview_search, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    public SearchBinding(View rootView) {
        // 11 slots: the root in 0 and the ten IDs in 1 to 10.
        this(null, rootView, mapBindings(null, rootView, 11, null, sViewsWithIds));
    }
    private SearchBinding(Object bindingComponent, View root, Object[] bindings) {
        // Only four views go to the base: category_slider_tab_layout (4),
        // default_view_recyclerview_search (9), editSearch (3) and progress_bar (10).
        super(bindingComponent, root,
                (TabLayout) bindings[4], (RecyclerView) bindings[9], (TextInputEditText) bindings[3],
                (ProgressBar) bindings[10]
                );
        androidx.constraintlayout.widget.ConstraintLayout root_Container = (ConstraintLayout) bindings[0];
        root_Container.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so lookups on that view find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidation from
            // being half-seen.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable ID and value without storing anything, and reports it as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the inflater uses the parent for layout params but
        // does not add the view.
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View view) {
        // The cast assumes the binding built for R.layout.fragment_search is a SearchBinding.
        return (SearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search);
    }
}
