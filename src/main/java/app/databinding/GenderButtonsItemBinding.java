package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.levelshoes.R.ResourceIds;

public final class GenderButtonsItemBinding extends GenderButtonsBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ResourceIds.women, 1);
        viewIds.put(ResourceIds.men, 2);
        viewIds.put(ResourceIds.kids, 3);
    }
    public long dirtyFlags = -1;
    @Override
    public final void h() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }


    public GenderButtonsItemBinding(View root) {
        // There are four slots: 0 is cast to the root ConstraintLayout, and 1, 2 and 3 hold the
        // women, men and kids ids.
        final Object[] bindings = d1.l_2.j(root, 4, null, viewIds);
        // The slots are passed in the order 3, 2, 1, the reverse of their viewIds values.
        super(null, root, ((MaterialButton) bindings[0x3]), ((MaterialButton) bindings[0x2]), ((MaterialButton) bindings[0x1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(ResourceIds.dataBinding, this);
        h();
    }
}
