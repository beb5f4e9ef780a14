/*
 * Binds a title-and-arrow row. viewIds gives title slot 1 and arrow_next slot 2, and mapBindings
 * fills a three-slot array. The private constructor checks the slot types, tags the root and calls
 * invalidateAll(). The views are not handed to SisGridBaseBinding2, and executeBindings() only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class TitleArrowBinding extends SisGridBaseBinding2  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.arrow_next, 2);
    }
    /**
     * -1 until the constructor's invalidateAll() sets 0x1.
     */
    public long dirtyFlags = -1;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released, with bit 0x1 already set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }


    public TitleArrowBinding(View root) {
        // The 3 covers the root at 0, title at 1 and arrow_next at 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }

    private TitleArrowBinding(View root, Object[] bindings) {
        // The superclass gets the root and 0 but no views.
        super(null, root, 0);
        // There are three slots: 0 is cast to the root ConstraintLayout, and 1 and 2 follow the
        // viewIds values for title and arrow_next.
        // The mapped views are type-checked but not kept
        AppCompatImageView arrowNext = (AppCompatImageView) bindings[2];
        MaterialTextView title = (MaterialTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
