/*
 * Concrete data binding for the image call-to-action item. The constructor maps the inflated tree
 * into six slots, hands the five child views to ImageCtaBindingBase in a fixed order, tags the
 * root with this binding, and marks it dirty. No variables or observed fields exist, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.ParallaxImageView;
import com.levelshoes.R;

/** Binding of item_image_cta: a banner image with a button, a title, a link text and a subtitle. */
public final class ImageCtaBindingImpl extends ImageCtaBindingBase {

    /**
     * Slots 1 to 5 hold the child views and slot 0 the root, hence the count of 6 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_cta_button, 1);
        sViewsWithIds.put(R.id.image_cta_image, 2);
        sViewsWithIds.put(R.id.image_cta_title, 3);
        sViewsWithIds.put(R.id.image_cta_link, 4);
        sViewsWithIds.put(R.id.image_cta_subtitle, 5);
    }

    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 1; any nonzero
     * value makes hasPendingBindings report true.
     */
    public long mDirtyFlags = -1L;

    public ImageCtaBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ImageCtaBindingImpl(View root, Object[] bindings) {
        // The casts follow slot numbers (button, image, title, link, subtitle) and must match the
        // parameter order of the base constructor, since three of them are MaterialTextView and a
        // swap would still compile.
        super(null, root, (AppCompatImageButton) bindings[1], (ParallaxImageView) bindings[2],
            (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5]);
        // Stores this binding on the root under R.id.dataBinding, the key the data binding library
        // reads to find a view's binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
