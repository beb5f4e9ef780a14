/*
 * Binds a link row by passing its root ConstraintLayout, slot 0 of a three-slot mapBindings array,
 * to BaseLinkBinding as rootLayout. The link text and arrow ids fill slots 1 and 2, but no field
 * keeps them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class LinkTextBinding extends BaseLinkBinding  {
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.link_text, 1);
        viewIdIndices.put(R.id.arrow_next, 2);
    }

    /**
     * Has no initializer, so it starts at 0. A binding built with the three-argument constructor
     * reports nothing pending until invalidateAll runs.
     */
    public long dirtyFlags;

    /**
     * Only forwards to the base; it neither tags the view nor calls invalidateAll.
     */
    public  LinkTextBinding(Object _bindingComponent, View v, ConstraintLayout layout) {
        super(_bindingComponent, v, layout);
    }

    public LinkTextBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdIndices));
    }

    private LinkTextBinding(View root, Object[] bindings) {
        // Delegates to the public constructor first, then clears the root's plain tag, stores the
        // binding on the root and schedules a rebind.
        this(null, root, ((ConstraintLayout) bindings[0]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Setting the flag to 1 makes hasPendingBindings true until executeBindings runs.
            dirtyFlags = 1L;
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
