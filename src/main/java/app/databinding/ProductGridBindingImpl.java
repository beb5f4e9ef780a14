/*
 * Binds a product grid card by handing the image view in slot 1 to ImageOnlyBinding and painting
 * its background white on each rebind that invalidateAll() requests. Construction maps nine slots,
 * clears the binding tags of the image and of the slot-0 container, tags the root and calls
 * invalidateAll(), which sets bit 0x2 and requests a rebind. executeBindings() then takes and
 * clears the flags. When bit 0x1 or 0x2 is set, it reads R.color.white through the image's context
 * and sets it as a ColorDrawable.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.levelshoes.R;

public final class ProductGridBindingImpl extends ImageOnlyBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids start at slot 2; slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.card_content, 2);
        sViewsWithIds.put(R.id.button_view_all_collection, 3);
        sViewsWithIds.put(R.id.view_tags, 4);
        sViewsWithIds.put(R.id.btn_bookmark, 5);
        sViewsWithIds.put(R.id.brand, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.price, 8);
    }

    /**
     * -1 & 0x3 is 3, so even this value would trigger painting; the constructor replaces it with 2
     * anyway.
     */
    public long mDirtyFlags = -1L;

    public ProductGridBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private ProductGridBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 & 0x3 = 2, so the next executeBindings() paints imageView.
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

    @Override
    public final void executeBindings() {
        // Snapshot and clear happen in one locked step, so an invalidateAll() arriving during the
        // view update stays pending.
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

            viewPaintColorRes = ViewDataBinding.getColorFromResource(imageView, R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setBackground(new ColorDrawable(viewPaintColorRes));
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
