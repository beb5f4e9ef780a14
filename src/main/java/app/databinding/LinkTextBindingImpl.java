/*
 * Binds the link-text layout by mapping its views into two slots and passing slot 0 to the
 * ContainerBindingBase constructor as the container. Construction from a view tags the root with
 * this binding and requests a rebind. The flag methods only track whether that rebind is still
 * due, since executeBindings() sets no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class LinkTextBindingImpl extends ContainerBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // link_text takes slot 1; slot 0 is not listed and comes from a tagged view.
        sViewsWithIds.put(R.id.link_text, 1);
    }

    /**
     * Starts at 0 and the constructor never calls invalidateAll(), so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    public LinkTextBindingImpl(Object bindingComponent, View root
            , ConstraintLayout container
        ) {
        super(bindingComponent, root
            , container
            );
    }

    public LinkTextBindingImpl(View root) {
        // Two slots cover indices 0 and 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private LinkTextBindingImpl(View root, Object[] bindings) {
        this(null, root, ((ConstraintLayout) bindings[0]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // On this path mDirtyFlags ends construction at 1, so hasPendingBindings() is true until
        // the rebind runs.
        invalidateAll();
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
