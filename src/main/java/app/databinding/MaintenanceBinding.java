/*
 * Binds the maintenance layout. viewIds places six views in slots 1 to 6, and the private
 * constructor passes the exit button and two text views to ButtonTextBinding. The container, icon
 * and progress bar are cast to check their types but are not kept. dirtyFlags moves from -1 to 0x1
 * on construction and to 0 in executeBindings(), which updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class MaintenanceBinding extends ButtonTextBinding  {

    /**
     * Values are slots 1 to 6. The code casts slot 0 as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.container_view, 1);
        viewIds.put(R.id.icon, 2);
        viewIds.put(R.id.maintenance, 3);
        viewIds.put(R.id.maintenance_description, 4);
        viewIds.put(R.id.exit, 5);
        viewIds.put(R.id.progress_bar, 6);
    }
    /**
     * -1 until the constructor's invalidateAll() sets exactly 0x1.
     */
    public long dirtyFlags = -1;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }


    public MaintenanceBinding(View root) {
        // The 7 is the root slot plus the six viewIds values.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIds));
    }

    private MaintenanceBinding(View root, Object[] bindings) {
        // exit (slot 5), maintenance (3) and maintenance_description (4), in the order
        // ButtonTextBinding takes them.
        super(null, root, ((MaterialButton) bindings[0x5]), ((MaterialTextView) bindings[0x3]), ((MaterialTextView) bindings[0x4]));
        // These locals recheck slots 1 to 6. A layout view of the wrong type throws
        // ClassCastException here, before the root is tagged.
        ConstraintLayout containerView = (ConstraintLayout) bindings[0x1];
        MaterialButton exit = (MaterialButton) bindings[0x5];
        AppCompatImageView icon = (AppCompatImageView) bindings[0x2];
        MaterialTextView maintenance = (MaterialTextView) bindings[0x3];
        MaterialTextView maintenanceDescription = (MaterialTextView) bindings[0x4];
        ProgressBar progressBar = (ProgressBar) bindings[0x6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
