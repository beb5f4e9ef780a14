/*
 * Binds the layout item_register_success_bottom_sheet_dialog, where an icon, a title, a body text,
 * a start-shopping button and a progress bar are found by id. The body, button and title go to
 * LabelButtonCaptionBaseBinding. With no bound variables, rebinding only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class SuccessMessageBinding extends LabelButtonCaptionBaseBinding {

    /**
     * The constructor's casts depend on these slot numbers; renumbering an id means updating its
     * cast.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title_success, 2);
        sViewsWithIds.put(R.id.body_success, 3);
        sViewsWithIds.put(R.id.button_start_shopping, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    public SuccessMessageBinding(@NonNull View root) {
        // Six slots: the root at 0 and the five mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, SuccessMessageBinding.sViewsWithIds));
    }

    private SuccessMessageBinding(View root, Object[] objArray) {
        // The base takes body, button and title in that order, so the slots go 3, 4, 2; passing
        // them in slot order would put the title where the body belongs.
        super(null, root, ((MaterialTextView)objArray[3]), ((MaterialButton)objArray[4]), ((MaterialTextView)objArray[2]));
        MaterialTextView body = (MaterialTextView)objArray[3];
        MaterialButton startShoppingButton = (MaterialButton)objArray[4];
        // The icon and progress bar are type-checked but not handed to the base binding.
        AppCompatImageView icon = (AppCompatImageView)objArray[1];
        ProgressBar progressBar = (ProgressBar)objArray[5];
        ((ConstraintLayout)objArray[0]).setTag(null);
        // Tags the root so the library can return this binding for the same view.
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
            // Sets bit 1 and requests a rebind, which only clears it.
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
    public static SuccessMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parses the layout and returns the binding the library creates for it.
        return ViewDataBinding.<SuccessMessageBinding>inflateInternal(inflater, R.layout.item_register_success_bottom_sheet_dialog, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SuccessMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters from a parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuccessMessageBinding bind(@NonNull View view) {
        return (SuccessMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_register_success_bottom_sheet_dialog);
    }
}
