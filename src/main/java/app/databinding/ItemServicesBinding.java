/*
 * Binds item_services, a service row with a container, product image, title and subtitle, and
 * tracks whether a rebind is pending. The views are found once through mapBindings using an
 * id-to-slot table; the row has no variables, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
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

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_services: one service row with its image, title and subtitle.
 */
public class ItemServicesBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, which needs no
     * entry.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintItemBag, 1);
        sViewsWithIds.put(R.id.imageViewProduct, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.textSubTitle, 4);
    }

    @NonNull
    public final ConstraintLayout constraintItemBag;
    @NonNull
    public final AppCompatImageView imageViewProduct;
    @NonNull
    public final MaterialTextView textTitle;
    @NonNull
    public final MaterialTextView textSubTitle;

    /**
     * Nonzero means bindings are pending; it starts at -1, is set to 1 by invalidateAll and
     * cleared to 0 by executeBindings, each change under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public ItemServicesBinding(@NonNull View root) {
        // Five slots: the root plus the four ids in sViewsWithIds.
        this(null, root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ItemServicesBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.constraintItemBag = (ConstraintLayout) bindings[1];
        this.imageViewProduct = (AppCompatImageView) bindings[2];
        this.textTitle = (MaterialTextView) bindings[3];
        this.textSubTitle = (MaterialTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the row dirty and asks for a rebind, so a freshly built binding reports pending
        // bindings until executeBindings runs.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemServicesBinding>inflateInternal(inflater, R.layout.item_services, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServicesBinding bind(@NonNull View view) {
        return (ItemServicesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_services);
    }
}
