package app.databinding;

import android.view.View;

import com.garnelia.levelshoes.utils.ContactInfoExpandableHeader;

public final class ContactInfoHeaderBindingImpl extends ContactInfoHeaderBinding {

    /**
     * Starts at 0 and the constructor never calls h(), so f() reports false until h() runs. a()
     * only clears it.
     */
    public long mDirtyFlags;

    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        k();
    }

    @Override
    public final boolean f() {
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
}
