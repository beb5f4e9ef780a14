package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView;
import com.levelshoes.R.ResourceIds;

/**
 * Binding whose dirty state is the single bit 0x1, guarded by this object's monitor.
 */
public final class ToolbarProgressBinding extends UiMessage  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ResourceIds.toolbar, 1);
        viewIds.put(ResourceIds.image, 2);
        viewIds.put(ResourceIds.coordinatorLayout, 3);
        viewIds.put(ResourceIds.textContent, 4);
        viewIds.put(ResourceIds.progressBarCustom, 5);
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


    public ToolbarProgressBinding(View root) {
        final Object[] bindings = d1.l_2.j(root, 6, null, viewIds);
        // Slots go to the superclass as 3, 2, 5, 4, 1. Slot 1, the toolbar id, is cast to
        // MaterialTextView, and a different view type there throws ClassCastException.
        super(null, root, ((CoordinatorLayout) bindings[0x3]), ((AppCompatImageButton) bindings[0x2]), ((CustomProgressBarView) bindings[0x5]), ((MaterialTextView) bindings[0x4]), ((MaterialTextView) bindings[0x1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(ResourceIds.dataBinding, this);
        h();
    }
}
