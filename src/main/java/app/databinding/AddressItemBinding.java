package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R.ResourceIds;

public final class AddressItemBinding extends SummaryTextsBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ResourceIds.address_type, 1);
        viewIds.put(ResourceIds.default_textview, 2);
        viewIds.put(ResourceIds.address, 3);
        viewIds.put(ResourceIds.edit_your_address, 4);
        viewIds.put(ResourceIds.remove, 5);
    }
    /**
     * This starts as -1 with every bit set, so f() reports pending work until a() clears it. The
     * constructor's h() narrows it to 0x1.
     */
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


    public AddressItemBinding(View root) {
        final Object[] bindings = d1.l_2.j(root, 6, null, viewIds);
        // Slots go to the superclass in the order 3, 1, 2, 4, 5, not in viewIds order, so slot 3
        // (address) fills the first view parameter.
        super(null, root, ((MaterialTextView) bindings[0x3]), ((MaterialTextView) bindings[0x1]), ((MaterialTextView) bindings[0x2]), ((MaterialTextView) bindings[0x4]), ((MaterialTextView) bindings[0x5]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(ResourceIds.dataBinding, this);
        h();
    }
}
