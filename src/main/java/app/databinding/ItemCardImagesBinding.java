/*
 * Data binding for a card image item with one image view. The constructor maps the tree into two
 * slots, keeps the image, tags the root and marks the binding dirty. There are no variables or
 * observed fields, so executeBindings only clears the dirty flag and a rebind never touches the
 * image; the caller sets the image itself. The three inflate overloads all reduce to one call into
 * the library.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.levelshoes.R;

/**
 * Binding of item_card_images: one card image.
 */
public class ItemCardImagesBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1; slot 0 is the root, so mapBindings is called with a count of 2.
        sViewsWithIds.put(R.id.image, 1);
    }

    @NonNull
    public final AppCompatImageView image;

    /**
     * Nonzero means a bind is pending: -1 until the constructor's invalidateAll sets it to 1, then
     * 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemCardImagesBinding(@NonNull View root) {
        this(null, root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ItemCardImagesBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value; nothing in this class reads a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemCardImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemCardImagesBinding>inflateInternal(inflater, R.layout.item_card_images, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCardImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Never attaches to root; root only supplies layout params for the item's root view.
        return inflate(inflater, root, false);
    }

    @NonNull
    public static ItemCardImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardImagesBinding bind(@NonNull View view) {
        return (ItemCardImagesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_card_images);
    }
}
