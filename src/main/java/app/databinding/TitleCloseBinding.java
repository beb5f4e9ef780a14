/*
 * Concrete data binding for a layout with title and icon_close ids. The public constructor maps
 * three slots, and the private one passes the close button and title to the base class and marks
 * the binding dirty. The flag methods share dirtyFlags under the object's lock. executeBindings()
 * updates no views and only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class TitleCloseBinding extends TitleCloseBaseBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Slot 0 holds the root; title takes slot 1 and icon_close takes slot 2.
        viewIdIndex.put(R.id.title, 1);
        viewIdIndex.put(R.id.icon_close, 2);
    }

    public long dirtyFlags;

    public TitleCloseBinding(View view) {
        // Asks for 3 slots: the root plus the two mapped ids.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdIndex));
    }

    // Receives the views mapped once from the layout.
    private TitleCloseBinding(View view, Object[] bindings) {
        // The close button from slot 2 comes before the title from slot 1 to follow the base
        // parameter order.
        super(null, view, (AppCompatImageButton) bindings[2], (MaterialTextView) bindings[1]);
        // Setting -1 turns on every bit until invalidateAll() below replaces the value with 1.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
