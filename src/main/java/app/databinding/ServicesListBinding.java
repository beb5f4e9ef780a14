/*
 * Binds the fragment_services layout: a toolbar, a services list and a progress bar are found by
 * id and stored by ProgressRecyclerToolbarBaseBinding. The binding has no variables, so
 * executeBindings only clears the dirty flags set by invalidateAll. inflate and bind, both through
 * the library's default component, are the usual ways in.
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

public final class ServicesListBinding extends ProgressRecyclerToolbarBaseBinding {

    /**
     * Each id's value is its slot in the array that mapBindings returns; changing a value means
     * changing the matching cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at the start, so a binding shows as pending until the first execute pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.services_list, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public ServicesListBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, ServicesListBinding.sViewsWithIds));
    }

    private ServicesListBinding(View root, Object[] objArray) {
        // The count 4 is the root plus the three mapped ids, one more than the highest slot (3).
        // The base takes progress bar, list, toolbar and then a null component, so slots 3, 2 and
        // 1 feed it in that order.
        super(root, (ProgressBar)objArray[3], (RecyclerView)objArray[2], (CustomToolbar)objArray[1], null);
        ((ConstraintLayout)objArray[0]).setTag(null);
        // Tags the root so the library finds this binding again for the same view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind; the pass it triggers only clears the
        // flag.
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
        // Always false, because no observed fields exist whose changes could need a rebind.
        return false;
    }

    @NonNull
    public static ServicesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ServicesListBinding>inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicesListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServicesListBinding bind(@NonNull View view) {
        return (ServicesListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_services);
    }
}
