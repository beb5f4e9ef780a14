/*
 * Concrete data binding for the fragment_service_details layout. The root-view constructor maps
 * eight slots, hands five views to the base class and marks the binding dirty. inflate() and
 * bind() delegate to the data binding library for that layout. The flag methods share dirtyFlags
 * under the object's lock. executeBindings() updates no views and only clears the flags, so
 * hasPendingBindings() turns false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class ToolbarDescriptionBinding extends ToolbarButtonBindingBase {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // These ids take slots 1 to 7. underline and progress_bar are mapped but not handed to the
        // base class.
        viewIdIndex.put(R.id.toolbar, 1);
        viewIdIndex.put(R.id.image, 2);
        viewIdIndex.put(R.id.title, 3);
        viewIdIndex.put(R.id.description, 4);
        viewIdIndex.put(R.id.underline, 5);
        viewIdIndex.put(R.id.more_details, 6);
        viewIdIndex.put(R.id.progress_bar, 7);
    }

    public long dirtyFlags;

    public ToolbarDescriptionBinding(View view) {
        // Asks for 8 slots: the root plus the seven mapped ids.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIdIndex));
    }

    // Receives the views mapped once from the layout.
    private ToolbarDescriptionBinding(View view, Object[] bindings) {
        // Description from slot 4 and title from slot 3 are both MaterialTextView, so a swap would
        // still compile. The arguments must follow the base constructor's order.
        super(null, view, (MaterialTextView) bindings[4], (AppCompatImageView) bindings[2],
                (MaterialButton) bindings[6], (MaterialTextView) bindings[3],
                (CustomToolbar) bindings[1]);
        // -1 sets every bit, so the binding starts fully dirty until invalidateAll() narrows it.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the data binding tag id.
        view.setTag(R.id.dataBinding, this);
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
     * Marks bit 0 dirty, then calls requestRebind().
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
    public static ToolbarDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_service_details through the library with its default component. The
        // view is attached to root only when attachToRoot is true.
        return ViewDataBinding.<ToolbarDescriptionBinding>inflateInternal(inflater, R.layout.fragment_service_details, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no parent layout params apply and the caller must attach the view
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarDescriptionBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated fragment_service_details. The cast relies
        // on the library returning this class for that layout.
        return (ToolbarDescriptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_service_details);
    }
}
