/*
 * Builds the SingleViewBaseBinding for a layout with video, gif, heading, subheading and two
 * action views under a root ConstraintLayout. The View constructor maps the tree into seven slots,
 * passes only the root to the superclass, tags the root and marks the binding dirty.
 * executeBindings just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

/**
 * Unlike HomeScreenBindingImpl, dirtyFlags starts at 0 and the constructor does not call invalidateAll(), so
 * hasPendingBindings() returns false until invalidateAll() is called.
 */
public final class VideoPromoBindingImpl extends SingleViewBaseBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Slots 1 to 6 are mapped but never read, so only the root is reachable through this
        // binding.
        sparseIntArray.put(R.id.video_view, 1);
        sparseIntArray.put(R.id.gif_media, 2);
        sparseIntArray.put(R.id.heading, 3);
        sparseIntArray.put(R.id.sub_heading, 4);
        sparseIntArray.put(R.id.btn_action, 5);
        sparseIntArray.put(R.id.btn_action_bottom, 6);
    }
    public VideoPromoBindingImpl(Object parentBinding, View view, ConstraintLayout rootLayout) {
        super(parentBinding, view, rootLayout);
    }

    public VideoPromoBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIndexes));
    }

    private VideoPromoBindingImpl(View root, Object[] bindings) {
        this(null, root, ((ConstraintLayout) bindings[0]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
