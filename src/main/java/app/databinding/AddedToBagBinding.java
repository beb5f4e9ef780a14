/*
 * Binds the bottom_sheet_mini_bag layout to typed references for its text, image, buttons and
 * progress bar, plus two nested include bindings. Inflating or binding goes through the
 * data-binding runtime into the public View constructor. That constructor has mapBindings fill a
 * 13-slot array from the static id table, and the private constructor casts each slot into the
 * base class. No variables are bound, so dirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class AddedToBagBinding extends AddedToBagBindingBase {
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slots 0 and 1 are not
     * listed; they hold the root CoordinatorLayout and the inner ConstraintLayout that the private
     * constructor casts. Every cast in that constructor depends on the slot numbers here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, and becomes 1 when the constructor calls invalidateAll.
     * Zero means no rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.view_quantity, 2);
        viewIdMap.put(R.id.view_size, 3);
        viewIdMap.put(R.id.ic_close, 4);
        viewIdMap.put(R.id.added_to_your_bag, 5);
        viewIdMap.put(R.id.image, 6);
        viewIdMap.put(R.id.brand, 7);
        viewIdMap.put(R.id.name, 8);
        viewIdMap.put(R.id.price, 9);
        viewIdMap.put(R.id.continue_shopping, 10);
        viewIdMap.put(R.id.go_to_bag, 11);
        viewIdMap.put(R.id.progress_bar, 12);
    }

    public AddedToBagBinding(View view) {
        // 13 is the slot count: indices 0 to 12, one past the highest slot in viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, AddedToBagBinding.viewIdMap));
    }

    private AddedToBagBinding(View view, Object[] objects) {
        // A missing include leaves its binding null; a present include with a missing child
        // throws, naming the first child not found.
        super(null, view, (MaterialTextView) objects[5], (MaterialTextView) objects[7], (MaterialButton) objects[10], (MaterialButton) objects[11], (AppCompatImageButton) objects[4], (AppCompatImageView) objects[6], (MaterialTextView) objects[8], (MaterialTextView) objects[9], (ProgressBar) objects[12],
                objects[2] != null ? ViewQuantityBinding.bind((View) objects[2]) : null,
                objects[3] != null ? ViewSizeBinding.bind((View) objects[3]) : null);
        ((CoordinatorLayout) objects[0]).setTag((Object) null);
        ((ConstraintLayout) objects[1]).setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding, which is where the runtime looks
        // when the same view is bound again.
        view.setTag(R.id.dataBinding, this);
        // Sets the pending flag and asks the runtime to schedule executeBindings for the freshly
        // mapped views.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only clears the pending flag, under the same lock
        // invalidateAll takes.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under this object's lock, but requestRebind is called after the lock
        // is released.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base passes 0 observable fields to the superclass, so no field change ever reaches
        // here.
        return false;
    }

    @NonNull
    public static AddedToBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding the runtime builds for it.
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<AddedToBagBinding>inflateInternal(inflater, R.layout.bottom_sheet_mini_bag, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddedToBagBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated view gets no container layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddedToBagBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from bottom_sheet_mini_bag.
        return (AddedToBagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_mini_bag);
    }
}
