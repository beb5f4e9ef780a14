/*
 * Binds the fragment_terms_and_conditions layout for ProgressToolbarBinding, using the viewIds
 * slots. The superclass gets a close button, a custom progress bar, two content text views and the
 * view with id toolbar, cast to MaterialTextView. The static inflate() and bind() methods build
 * the binding from that layout id. The private constructor casts and passes on the slots.
 * dirtyFlags tracks pending rebinds, though executeBindings() updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView;
import com.levelshoes.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Binds the device info dialog. invalidateAll(), hasPendingBindings() and executeBindings() follow the other bindings here, with 0x1 as the
 * only bit.
 */
public final class DeviceInfoDialogBinding extends ProgressToolbarBinding  {

    /**
     * Each view id gets a slot from 1 to 5. The code casts slot 0 as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.imageClose, 2);
        viewIds.put(R.id.textContent, 3);
        viewIds.put(R.id.textDeviceInfo, 4);
        viewIds.put(R.id.progressBarCustom, 5);
    }
    /**
     * Starts at -1, so every bit reads as pending until the constructor's invalidateAll() sets
     * exactly 0x1.
     */
    public long dirtyFlags = -1;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind() runs after the lock is released, so the lock is not held while the
        // rebind is scheduled.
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


    public DeviceInfoDialogBinding(View root) {
        // Six slots: the root at 0 and the viewIds values 1 to 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIds));
    }

    private DeviceInfoDialogBinding(View root, Object[] bindings) {
        // Passed in the order imageClose (2), progressBarCustom (5), textContent (3),
        // textDeviceInfo (4), toolbar (1). Each is cast to the type the superclass constructor
        // takes, and a mismatch throws ClassCastException.
        super(null, root, ((AppCompatImageButton) bindings[0x2]), ((CustomProgressBarView) bindings[0x5]), ((MaterialTextView) bindings[0x3]), ((MaterialTextView) bindings[0x4]), ((MaterialTextView) bindings[0x1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 0x1 and queues the first executeBindings().
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, with nothing stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static DeviceInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. A null root with false
        // gives a detached view.
        return ViewDataBinding.<DeviceInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means no parent layout params are applied to the inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceInfoDialogBinding bind(@NonNull View view) {
        // The binding found for the view is cast to DeviceInfoDialogBinding, so a binding of
        // another class for the same view throws ClassCastException.
        return (DeviceInfoDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_terms_and_conditions);
    }
}
