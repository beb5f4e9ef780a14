/*
 * Binds a product card's image view through ImageOnlyBinding. On each rebind where one of the two
 * low dirty bits is set, it paints that image's background with the white color resource.
 * invalidateAll stores 2. The next executeBindings snapshots and clears the flags under the lock,
 * then applies the background outside it.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.levelshoes.R;

public final class ProductCardBinding2 extends ImageOnlyBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The initial -1 has every bit set; the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.card_content, 2);
        viewIdMap.put(R.id.button_view_all_collection, 3);
        viewIdMap.put(R.id.view_tags, 4);
        viewIdMap.put(R.id.btn_bookmark, 5);
        viewIdMap.put(R.id.brand, 6);
        viewIdMap.put(R.id.name, 7);
        viewIdMap.put(R.id.price, 8);
    }

    public ProductCardBinding2(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, viewIdMap));
    }

    private ProductCardBinding2(View root, Object[] bindings) {
        // Slot 1 has no id entry in viewIdMap, so mapBindings fills it from the image view's own
        // tag rather than its id; that tag is cleared here once mapping is done.
        super(null, root, (AppCompatImageView) bindings[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int imageViewBackgroundColor = 0;
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means an invalidateAll that arrives after this
            // point leaves a fresh nonzero flag for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Either of the two lowest dirty bits means the white background has to be applied again
        long dirtyFlags1 = dirtyFlags & 3L;
        if (dirtyFlags1 != 0) {
            if (dirtyFlags1 != 0) {
                dirtyFlags |= 4L;
            }
            // The color is resolved through the image view's context.
            imageViewBackgroundColor = getColorFromResource(this.imageView, R.color.white);
        }
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so a new white
        // ColorDrawable is set; flags of 0 leave the background as it was.
        if ((dirtyFlags & 3L) != 0) {
            this.imageView.setBackground(new ColorDrawable(imageViewBackgroundColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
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
