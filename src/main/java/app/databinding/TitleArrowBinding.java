package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R.ResourceIds;

/**
 * Binds a title and an arrow image but keeps neither. This class adds only the dirty-state
 * handling.
 */
public final class TitleArrowBinding extends SisGridBaseBinding2  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ResourceIds.title, 1);
        viewIds.put(ResourceIds.arrow_next, 2);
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


    public TitleArrowBinding(View root) {
        // There are three slots: 0 is cast to the root ConstraintLayout, and 1 and 2 follow the
        // viewIds values for title and arrow_next.
        final Object[] bindings = d1.l_2.j(root, 3, null, viewIds);
        // The mapped views are type-checked but not kept
        AppCompatImageView arrowNext = (AppCompatImageView) bindings[2];
        MaterialTextView title = (MaterialTextView) bindings[1];
        super(null, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(ResourceIds.dataBinding, this);
        h();
    }
}
