package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.data.models.SearchCategories;
import com.levelshoes.R.ResourceIds;

public final class ArrowLabelItemBinding extends CardBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ResourceIds.arrow_next, 2);
    }
    public long dirtyFlags = -1;
    @Override
    public final void h() {
        synchronized(this) {
                // This binding uses bit 0x2, not 0x1. a() tests the mask 0x3, so either bit
                // triggers the label update.
                dirtyFlags = 0x2L;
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
        // The flags are copied and cleared under the lock, then used outside it. A change that
        // arrives during the update sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        // A null media leaves the name null, and that null is passed on to the label.
        SearchCategories mediaRed = (SearchCategories) (Object) media;
        String mediaRedName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read media.name
                mediaRedName = (mediaRed != null) ? mediaRed.getName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            e1.a_2.a(this.label, mediaRedName);
        }
    }


    public ArrowLabelItemBinding(View root) {
        final Object[] bindings = d1.l_2.j(root, 3, null, viewIds);
        AppCompatImageView arrowNext = (AppCompatImageView) bindings[0x2];
        // Slot 1 has no viewIds entry, yet it is cast to MaterialTextView and becomes label.
        super(null, root, ((MaterialTextView) bindings[0x1]));
        ((ConstraintLayout) bindings[0x0]).setTag(null);
        label.setTag(null);
        root.setTag(ResourceIds.dataBinding, this);
        h();
    }
}
