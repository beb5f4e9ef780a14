/*
 * Binds a layout with the gvSIS view under a root ConstraintLayout, keeping no view references.
 * The View constructor maps the tree into two slots, clears the root tag, stores itself on the
 * root and marks itself dirty; executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;

public final class SisGridBinding3 extends SisGridBaseBinding2 {

    public static final SparseIntArray viewIndexes;
    /**
     * Stays at -1 until the constructor calls invalidateAll(), which sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // The gvSIS view is mapped into slot 1, but the private constructor never reads it.
        sparseIntArray.put(R.id.gvSIS, 1);
    }
    public SisGridBinding3(View view) {
        this(view, mapBindings(null, view, 2, null, viewIndexes));
    }

    // Takes the views mapped once from the root view.
    private SisGridBinding3(View view, Object[] bindings) {
        // The super call runs before the dirtyFlags initializer, so the field becomes -1 only
        // after this line, then 1 after invalidateAll.
        super(null, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
