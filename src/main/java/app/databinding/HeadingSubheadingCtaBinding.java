/*
 * Concrete data binding for the item_sis_text_layout layout, with inflate() and bind() delegating
 * to the data binding library for that resource. The root-view constructor maps four slots, passes
 * them on and marks the binding dirty. The public constructor that takes the views directly does
 * neither. The flag methods share dirtyFlags under the object's lock, and executeBindings() only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class HeadingSubheadingCtaBinding extends HeadingSubheadingCtaBaseBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Slot 0 holds the root container; the three text view ids take slots 1, 2 and 3.
        viewIdIndex.put(R.id.sis_tvheading, 1);
        viewIdIndex.put(R.id.sis_tvsubheading, 2);
        viewIdIndex.put(R.id.sis_call_to_action, 3);
    }

    public long dirtyFlags;

    /**
     * dirtyFlags is left at Java's default 0 and invalidateAll() is not called here. hasPendingBindings() therefore reports
     * false until invalidateAll() runs.
     */
    public HeadingSubheadingCtaBinding(Object containingBinding, View view, MaterialTextView headingText, MaterialTextView subheadingText,
                                       MaterialTextView ctaText, ConstraintLayout container) {
        super(containingBinding, view, headingText, subheadingText, ctaText, container);
    }

    public HeadingSubheadingCtaBinding(View root) {
        // Asks for 4 slots: the root plus the three ids in viewIdIndex.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdIndex));
    }

    private HeadingSubheadingCtaBinding(View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, also serves as the container.
        this(null, root, ((MaterialTextView) bindings[3]), ((MaterialTextView) bindings[1]), ((MaterialTextView) bindings[2]), ((ConstraintLayout) bindings[0]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the data binding tag id, so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    /**
     * Sets bit 0, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No local fields are observed, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static HeadingSubheadingCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_sis_text_layout through the library with its default binding component.
        // When attachToRoot is true, the new view is added to root.
        return ViewDataBinding.<HeadingSubheadingCtaBinding>inflateInternal(inflater, R.layout.item_sis_text_layout, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadingSubheadingCtaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no parent layout params apply and the view is not attached; the caller
        // must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadingSubheadingCtaBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated item_sis_text_layout. The cast relies on
        // the library returning this class for that layout.
        return (HeadingSubheadingCtaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sis_text_layout);
    }
}
