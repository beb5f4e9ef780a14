/*
 * Concrete product-info card binding that maps the layout into nine slots and passes brand,
 * bookmark, image, name and price to ProductInfoBinding. It then clears the image and container
 * binding tags, tags the root and requests a rebind. The only view it updates is the image, whose
 * background executeBindings() sets to R.color.white when bit 0x1 or 0x2 is pending.
 * invalidateAll() always sets 0x2, so each rebind it requests repaints the image.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class ProductInfoBindingImpl extends ProductInfoBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 8 are found by id; slot 0 (container) and slot 1 (image) are not listed and
        // come from binding tags.
        sViewsWithIds.put(R.id.card_content, 2);
        sViewsWithIds.put(R.id.button_view_all_collection, 3);
        sViewsWithIds.put(R.id.view_tags, 4);
        sViewsWithIds.put(R.id.btn_bookmark, 5);
        sViewsWithIds.put(R.id.brand, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.price, 8);
    }

    /**
     * The constructor's invalidateAll() overwrites this with 2.
     */
    public long mDirtyFlags = -1L;

    public ProductInfoBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private ProductInfoBindingImpl(View root, Object[] bindings) {
        // Slots go in as 6 brand, 5 bookmark, 1 image, 7 name and 8 price, matching the base
        // constructor's parameter order.
        super(null, root, (MaterialTextView) bindings[6]
            , (AppCompatImageButton) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[8]
            );
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 & 0x3 = 2, so the next executeBindings() sets the image background. The -1 initializer would
            // pass this test too.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, then works outside the lock, so an invalidateAll() during
     * the update survives for the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewPaintColorRes = 0;
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x4L;
            }

            // getColorFromResource resolves the color through the image's context. With dirtyFlags
            // 2, 2 & 0x3 = 2, so the color is read and the background set; with 0 both steps are
            // skipped.
            viewPaintColorRes = ViewDataBinding.getColorFromResource(image, R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setBackground(new ColorDrawable(viewPaintColorRes));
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
