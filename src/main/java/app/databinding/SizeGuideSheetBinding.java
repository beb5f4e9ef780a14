/*
 * Concrete data binding for a sheet whose root is a CoordinatorLayout. The public constructor maps
 * nine slots, and the private one hands five views to the base class, among them two buttons, a
 * close button, a progress bar and a recycler view, then marks the binding dirty. The flag methods
 * share dirtyFlags under the object's lock. executeBindings() writes no views and only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.levelshoes.R;

public final class SizeGuideSheetBinding extends ButtonListBindingBase {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // These ids take slots 1 to 8. size_container, textTitle and view_cta are mapped but not
        // passed to the base class.
        viewIdIndex.put(R.id.size_container, 1);
        viewIdIndex.put(R.id.textTitle, 2);
        viewIdIndex.put(R.id.ic_close, 3);
        viewIdIndex.put(R.id.view_sizes, 4);
        viewIdIndex.put(R.id.view_cta, 5);
        viewIdIndex.put(R.id.size_guide, 6);
        viewIdIndex.put(R.id.cta_button, 7);
        viewIdIndex.put(R.id.progress_bar, 8);
    }

    public long dirtyFlags;

    public SizeGuideSheetBinding(View view) {
        // Asks for 9 slots: the root plus the eight mapped ids.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIdIndex));
    }

    // Receives the views mapped once from the layout.
    private SizeGuideSheetBinding(View view, Object[] bindings) {
        // cta_button in slot 7 and size_guide in slot 6 are both MaterialButton, so their argument
        // order must follow the base constructor even though a swap would still compile.
        super(null, view, (MaterialButton) bindings[7], (AppCompatImageButton) bindings[3],
                (ProgressBar) bindings[8], (MaterialButton) bindings[6],
                (RecyclerView) bindings[4]);
        // All bits start set until invalidateAll() resets the flags to 1.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
