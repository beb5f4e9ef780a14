/*
 * Binds the what's-on screen layout to the toolbar and list fields of WhatsOnBaseBinding, and adds
 * static inflate and bind factories for fragment_whats_on. The constructor maps a four-slot array,
 * passes the list and toolbar up, tags the root and marks the binding dirty. executeBindings only
 * clears that flag, since no variable feeds any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class WhatsOnBinding extends WhatsOnBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces the
     * initial -1 with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.whats_on_list, 2);
        viewIdMap.put(R.id.progress_bar, 3);
    }

    public WhatsOnBinding(final View root) {
        // Four slots: 0 for the root plus toolbar, list and progress bar at 1–3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    private WhatsOnBinding(View root, Object[] bindings) {
        // The list in slot 2 goes before the toolbar in slot 1, and the binding component goes
        // last as null, following the base's parameter order.
        super(root, (RecyclerView) bindings[2], (CustomToolbar) bindings[1], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under this key lets DataBindingUtil.getBinding find it from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules a pass that ends in executeBindings rather than running it right
        // away.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static WhatsOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_whats_on and returns the binding DataBindingUtil creates for it; when
        // attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<WhatsOnBinding>inflateInternal(inflater, R.layout.fragment_whats_on, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WhatsOnBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the view is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhatsOnBinding bind(@NonNull View view) {
        // Binds existing views without inflating; view must be the root of a fragment_whats_on
        // layout for the cast to hold.
        return (WhatsOnBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_whats_on);
    }
}
