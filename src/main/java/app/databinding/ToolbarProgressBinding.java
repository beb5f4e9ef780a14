/*
 * Binds a toolbar, close-image, scrolling content and progress layout for
 * FragmentPrivacyAndCookiePolicyBinding. viewIds gives five ids slots 1 to 5. The private
 * constructor casts the slots and passes them on, then tags the root and calls invalidateAll().
 * dirtyFlags goes from -1 to 0x1 there, and to 0 when executeBindings() runs. No view content is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView;
import com.levelshoes.R;

public final class ToolbarProgressBinding extends FragmentPrivacyAndCookiePolicyBinding {

    /**
     * Values are slots 1 to 5. Slot 0 is cast as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.image, 2);
        viewIds.put(R.id.coordinatorLayout, 3);
        viewIds.put(R.id.textContent, 4);
        viewIds.put(R.id.progressBarCustom, 5);
    }
    /**
     * -1 until the constructor's invalidateAll() sets exactly 0x1.
     */
    public long dirtyFlags = -1;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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


    public ToolbarProgressBinding(View root) {
        // Six slots: the root plus the five viewIds values.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIds));
    }

    private ToolbarProgressBinding(View root, Object[] bindings) {
        // Passed in the order coordinatorLayout (3), image (2), progressBarCustom (5), textContent
        // (4), toolbar (1), each cast to the superclass parameter type.
        super(null, root, ((CoordinatorLayout) bindings[0x3]), ((AppCompatImageButton) bindings[0x2]), ((CustomProgressBarView) bindings[0x5]), ((MaterialTextView) bindings[0x4]), ((MaterialTextView) bindings[0x1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first rebind with dirtyFlags at 0x1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
