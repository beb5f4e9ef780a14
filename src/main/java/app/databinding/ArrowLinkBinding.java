/*
 * Binds a small link-row layout by handing its mapped link text and container views to
 * TextLinkBindingBase. Building from a root view runs mapBindings, clears the container's tag,
 * registers this binding on the root and marks it dirty. No variable or expression is bound, so
 * executeBindings only clears that dirty mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class ArrowLinkBinding extends TextLinkBindingBase {

    /**
     * Maps view IDs to indexes in the array mapBindings returns; index 0 is the root container, so
     * the IDs start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.link_text, 1);
        sViewsWithIds.put(R.id.arrow_next, 2);
    }
    public long mDirtyFlags;
    public ArrowLinkBinding(Object bindingComponent, View rootView,
                            MaterialTextView linkText, ConstraintLayout container) {
        super(bindingComponent, rootView, linkText, container);
    }

    public ArrowLinkBinding(View root) {
        // Asks for 3 slots: the root in 0, link_text in 1 and arrow_next in 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ArrowLinkBinding(View root, Object[] bindings) {
        this(null, root, ((MaterialTextView) bindings[1]), ((ConstraintLayout) bindings[0]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets data binding's lookup on this root view
        // return this instance rather than building a new one.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings return true; 1 is the only bit this
            // class sets.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidation from
            // being half-seen.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable ID and value without storing anything, and reports it as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
