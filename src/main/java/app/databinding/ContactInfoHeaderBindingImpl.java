/*
 * Wires the contact-info layout, whose single mapped view is the ContactInfoExpandableHeader, into
 * a data binding that holds no variables and updates no views. Building from a view maps that one
 * slot, clears its binding tag, stores this binding on the root under R.id.dataBinding and
 * requests a rebind; executeBindings() only clears the pending flag.
 */
package app.databinding;

import android.view.View;

import com.garnelia.levelshoes.utils.ContactInfoExpandableHeader;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class ContactInfoHeaderBindingImpl extends ContactInfoHeaderBinding {

    /**
     * Starts at 0 and the constructor never calls invalidateAll(), so hasPendingBindings() reports false until invalidateAll() runs. executeBindings()
     * only clears it.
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

    public ContactInfoHeaderBindingImpl(Object bindingComponent, View root
            , ContactInfoExpandableHeader header
        ) {
        super(bindingComponent, root, header
            );
    }

    public ContactInfoHeaderBindingImpl(View root) {
        // With no id table and one slot, the header is found only through its binding tag, which
        // the private constructor then clears.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private ContactInfoHeaderBindingImpl(View root, Object[] bindings) {
        this(null, root, ((ContactInfoExpandableHeader) bindings[0]));
        ((ContactInfoExpandableHeader) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1 for bindings built from a view.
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
