/*
 * Concrete data binding for a layout with header, title and check ids. The public constructor maps
 * the layout's views into a four-slot array, and the private one hands slots 1 to 3 to the base
 * class and marks the binding dirty. The flag methods share dirtyFlags under the object's lock.
 * executeBindings() writes no views and only clears the flags, so a rebind request ends with
 * nothing pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class HeaderTitleCheckBinding extends ImageTextBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings() returns. Slot 0 holds the
     * root, so the ids start at 1.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.header, 1);
        viewIdIndex.put(R.id.title, 2);
        viewIdIndex.put(R.id.check, 3);
    }

    public long dirtyFlags;

    public HeaderTitleCheckBinding(View view) {
        // Asks for 4 slots: the root plus the three ids in viewIdIndex.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdIndex));
    }

    // Receives the views mapped once from the layout.
    private HeaderTitleCheckBinding(View view, Object[] bindings) {
        // The check view from slot 3 is passed as an AppCompatImageView, and the header and title
        // from slots 1 and 2 are passed as text views.
        super(null, view, (AppCompatImageView) bindings[3], (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[2]);
        // -1 marks everything dirty until invalidateAll() below narrows the flags to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag id, so the binding can be
        // fetched back from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Reports pending work only while dirtyFlags is non-zero. The check runs under the same lock
     * that executeBindings() and invalidateAll() use.
     */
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

    /**
     * No local fields are observed, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
