/*
 * Concrete data binding for a layout with image, title and check ids. The public constructor maps
 * four slots, and the private one passes them to the base class and marks the binding dirty. The
 * flag methods share dirtyFlags under the object's lock. executeBindings() touches no views, so
 * its only effect is to clear the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class ImageTitleCheckBinding extends ImageTitleCheckBaseBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Slot 0 holds the root; these three ids take slots 1 to 3.
        viewIdIndex.put(R.id.image, 1);
        viewIdIndex.put(R.id.title, 2);
        viewIdIndex.put(R.id.check, 3);
    }

    public long dirtyFlags;

    public ImageTitleCheckBinding(View view) {
        // Asks for 4 slots: the root plus the three mapped ids.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdIndex));
    }

    // Receives the views mapped once from the layout.
    private ImageTitleCheckBinding(View view, Object[] bindings) {
        // Slot 3 fills checkIcon, slot 1 fills imageView and slot 2 fills titleText, following the
        // base constructor's parameter order.
        super(null, view, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[2]);
        // Setting -1 turns on every bit; invalidateAll() below then replaces the value with 2.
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 2 here rather than the 1 used by most siblings. executeBindings() only clears the value and
            // tests no bits.
            this.dirtyFlags = 2L;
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
