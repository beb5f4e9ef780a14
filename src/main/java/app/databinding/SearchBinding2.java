/*
 * Binds the fragment_a_to_z layout for TabbedFormBinding. The view constructor maps fourteen
 * slots, wraps two of them in nested bindings, passes everything up, tags the root and calls
 * invalidateAll(). Static inflate() and bind() reach the same layout through ViewDataBinding with
 * the default component. One dirty flag is the only state. executeBindings() clears it and writes
 * nothing to the views, and hasPendingBindings() checks only this flag, not the nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class SearchBinding2 extends TabbedFormBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1, nonzero, so the binding reads as pending until a rebind zeroes it.
     */
    public long dirtyFlags = -1L;

    static {
        // Each id gets a fixed slot in the array from mapBindings. Slot 0 is left out and read as
        // the root ConstraintLayout.
        viewIndexMap.put(R.id.viewNoResults, 1);
        viewIndexMap.put(R.id.textTitle, 2);
        viewIndexMap.put(R.id.textInputSearch, 3);
        viewIndexMap.put(R.id.editSearch, 4);
        viewIndexMap.put(R.id.textCancel, 5);
        viewIndexMap.put(R.id.category_slider_tab_layout, 6);
        viewIndexMap.put(R.id.tab_women, 7);
        viewIndexMap.put(R.id.tab_men, 8);
        viewIndexMap.put(R.id.tab_kids, 9);
        viewIndexMap.put(R.id.group_content, 10);
        viewIndexMap.put(R.id.view_designers, 11);
        viewIndexMap.put(R.id.view_index, 12);
        // The highest slot is 13, hence the 14 passed to mapBindings.
        viewIndexMap.put(R.id.progress_bar, 13);
    }

    public SearchBinding2(View rootView) {
        // Maps the root's tree into 14 slots before the private constructor runs.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 14, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout.
    private SearchBinding2(View rootView, Object[] bindings) {
        // Slot 13 is always wrapped with LoadingTextBinding.bind. Slot 1 is wrapped with
        // IconTextBinding.bind only when mapping found it, and otherwise null goes up. A null
        // component is passed.
        super(null, rootView, (TabLayout) bindings[6], (TextInputEditText) bindings[4], (Group) bindings[10],
                LoadingTextBinding.bind((View) bindings[13]), (MaterialTextView) bindings[5], (TextInputLayout) bindings[3],
                (TextView) bindings[2], (RecyclerView) bindings[11], (RecyclerView) bindings[12],
                bindings[1] != null ? IconTextBinding.bind((View) bindings[1]) : null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Runs after the root is tagged, so the rebind it schedules starts from a fully built
        // binding.
        invalidateAll();
    }

    /**
     * Clearing the flag is all a rebind does here, and the nested bindings are not executed from
     * this method.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns true for any nonzero flag, including the initial -1.
     */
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
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports every variable id as handled and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Never reports a change, because no field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static SearchBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and lets ViewDataBinding create the binding with the default
        // component. attachToRoot controls whether the view is added to root.
        return ViewDataBinding.<SearchBinding2>inflateInternal(inflater, R.layout.fragment_a_to_z, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent, not attached.
     */
    @NonNull
    public static SearchBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds an already inflated fragment_a_to_z view and casts the result to this class.
     */
    @NonNull
    public static SearchBinding2 bind(@NonNull View view) {
        return (SearchBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_a_to_z);
    }
}
