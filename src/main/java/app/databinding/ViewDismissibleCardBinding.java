/*
 * Builds a card binding from an inflated view_dismissible_card. The static id table tells
 * mapBindings which array slot each view goes to, and the constructor copies slots 1 to 5 into
 * fields. A dirty-flag word tracks whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it without changing any view, since the binding has no variables or
 * expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_dismissible_card: a card with a title, an image, a description and two buttons.
 */
public class ViewDismissibleCardBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the layout root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.button_primary, 4);
        sViewsWithIds.put(R.id.button_secondary, 5);
    }

    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final MaterialTextView description;
    @NonNull
    public final MaterialButton buttonPrimary;
    @NonNull
    public final MaterialButton buttonSecondary;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewDismissibleCardBinding(@NonNull View root) {
        // mapBindings walks root's tree into a 6-slot array; for example, the view with id
        // button_primary lands in slot 4 and becomes buttonPrimary.
        this(null, root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ViewDismissibleCardBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (MaterialTextView) bindings[1];
        this.image = (AppCompatImageView) bindings[2];
        this.description = (MaterialTextView) bindings[3];
        this.buttonPrimary = (MaterialButton) bindings[4];
        this.buttonSecondary = (MaterialButton) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable as accepted without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ViewDismissibleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewDismissibleCardBinding>inflateInternal(inflater, R.layout.view_dismissible_card, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDismissibleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDismissibleCardBinding bind(@NonNull View view) {
        return (ViewDismissibleCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_dismissible_card);
    }
}
