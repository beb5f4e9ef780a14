/*
 * Binds a promo box layout, locating its image, action button, image button and title by id. It
 * keeps only the bookkeeping a rebind needs: a dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.MediaButton;
import com.garnelia.levelshoes.ui.common.views.ParallaxImageView;
import com.levelshoes.R;

import androidx.databinding.ViewDataBinding;

public final class PromoBoxBinding extends SisGridBaseBinding2 {
    /**
     * Slots 1 to 4 are filled by id and slot 0 by the root, hence the 5 below.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.box_image, 1);
        viewIdToIndex.put(R.id.box_action_button, 2);
        viewIdToIndex.put(R.id.box_action_image_button, 3);
        viewIdToIndex.put(R.id.box_title, 4);
    }

    public long mDirtyFlags = -1L;

    public PromoBoxBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdToIndex));
    }

    private PromoBoxBinding(final View root, final Object[] bindings) {
        // The base receives no views here; the four box views are cast into locals after it
        // returns.
        super(null, root, 0);

        // The casts fix each slot's expected type: a MaterialButton at 2, a MediaButton at 3, a
        // ParallaxImageView at 1 and a title text at 4.
        final MaterialButton actionButton = (MaterialButton) bindings[2];
        final MediaButton actionImageButton = (MediaButton) bindings[3];
        final ParallaxImageView boxImage = (ParallaxImageView) bindings[1];
        final MaterialTextView boxTitle = (MaterialTextView) bindings[4];

        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Stored under R.id.dataBinding so DataBindingUtil.getBinding on the root returns this
        // object.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a rebind just clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
