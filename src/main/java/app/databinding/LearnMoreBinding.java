/*
 * Binds the layout pre_order_learn_more_fragment: mapBindings finds its toolbar, list and progress
 * bar by id, and the constructor hands them to ListScreenBinding. The binding has no variables, so
 * a rebind pass only clears the dirty flags. Instances come from inflate or bind, and both go
 * through the data binding library's default component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class LearnMoreBinding extends ListScreenBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; the constructor's casts
     * depend on these slot numbers, not on the ids.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.learn_more, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public LearnMoreBinding(@NonNull View root) {
        // The 4 is the array size: slot 0 for the root plus slots 1 to 3 from the map.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, LearnMoreBinding.sViewsWithIds));
    }

    private LearnMoreBinding(View root, Object[] objArray) {
        // Slots 3, 2 and 1 are passed as progress bar, list and toolbar to match the base
        // constructor's order; the component is null.
        super(root, ((ProgressBar)objArray[3]), ((RecyclerView)objArray[2]), ((CustomToolbar)objArray[1]), null);
        RecyclerView learnMoreList = (RecyclerView)objArray[2];
        ((ConstraintLayout)objArray[0]).setTag(null);
        // Tags the root with this binding so the library can return it on later lookups for the
        // same view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static LearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LearnMoreBinding>inflateInternal(inflater, R.layout.pre_order_learn_more_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LearnMoreBinding bind(@NonNull View view) {
        return (LearnMoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pre_order_learn_more_fragment);
    }
}
