/*
 * Binds an arrow-and-label row whose text view shows the name of the inherited media value.
 * invalidateAll() marks bit 0x2 and queues a rebind. executeBindings() takes and clears the flags
 * under the lock, then copies media.getName() into label. The arrow image is mapped and cast but
 * not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.data.models.SearchCategories;
import com.levelshoes.R;

public final class ArrowLabelItemBinding extends CardBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.arrow_next, 2);
    }
    /**
     * Starts at -1, so hasPendingBindings() is true until the constructor's invalidateAll()
     * replaces it with 0x2.
     */
    public long dirtyFlags = -1;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This binding uses bit 0x2, not 0x1. executeBindings() tests the mask 0x3, so either bit
                // triggers the label update.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock. An invalidateAll() that runs while the
        // views update sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        // The cast throws ClassCastException if media holds another type. A null media gives a
        // null name instead.
        SearchCategories mediaRed = (SearchCategories) (Object) media;
        String mediaRedName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read media.name
                mediaRedName = (mediaRed != null) ? mediaRed.getName() : null;
        }
        // With the flags at 0x2 from invalidateAll(), 0x2 & 0x3 is nonzero, so the label is
        // written. With the flags at 0, the label keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.label, mediaRedName);
        }
    }


    public ArrowLabelItemBinding(View root) {
        // The length 3 covers the root at slot 0, the label read from slot 1 and arrow_next at
        // slot 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }

    private ArrowLabelItemBinding(View root, Object[] bindings) {
        // Slot 1 is cast to MaterialTextView and handed to CardBinding, which the later setTag and
        // setText calls use as label.
        super(null, root, ((MaterialTextView) bindings[0x1]));
        AppCompatImageView arrowNext = (AppCompatImageView) bindings[0x2];
        ((ConstraintLayout) bindings[0x0]).setTag(null);
        label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after super() has set label, because the queued executeBindings() writes to it.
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
