package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;

public final class LinkTextBindingImpl extends ContainerBindingBase {

    /**
     * Only link_text has a slot (1); slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.link_text, 1);
    }

    /**
     * Starts at 0 and the constructor never calls h(), so f() is false until h() runs.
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

    public LinkTextBindingImpl(Object bindingComponent, View root
            , ConstraintLayout container
        ) {
        super(bindingComponent, root
            , container
            );
    }
}
