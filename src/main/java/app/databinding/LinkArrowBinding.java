/*
 * Concrete data binding for the item_nhp_similar_products_view_all_link layout, with inflate() and
 * bind() delegating to the data binding library for that resource. The root-view constructor maps
 * three slots, hands the link text and the root container to the base class, and marks the binding
 * dirty. The public constructor that takes views directly does neither. The flag methods share
 * dirtyFlags under the object's lock, and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class LinkArrowBinding extends LinkRowBindingBase {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // link_text takes slot 1 and arrow_next takes slot 2, but only slots 0 and 1 reach the
        // base class.
        viewIdIndex.put(R.id.link_text, 1);
        viewIdIndex.put(R.id.arrow_next, 2);
    }

    public long dirtyFlags;

    /**
     * This constructor neither sets dirtyFlags nor calls invalidateAll(). The field therefore starts at Java's
     * default 0, and hasPendingBindings() reports false until invalidateAll() runs.
     */
    public LinkArrowBinding(Object containingBinding, View view, MaterialTextView titleView, ConstraintLayout container) {
        super(containingBinding, view, titleView, container);
    }

    public LinkArrowBinding(View root) {
        // Asks for 3 slots: the root plus the two mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdIndex));
    }

    private LinkArrowBinding(View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, doubles as the container.
        this(null, root, ((MaterialTextView) bindings[1]), ((ConstraintLayout) bindings[0]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the data binding tag id, so it can be found
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static LinkArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout through the library with its default component. root supplies layout
        // params, and receives the view only when attachToRoot is true.
        return ViewDataBinding.<LinkArrowBinding>inflateInternal(inflater, R.layout.item_nhp_similar_products_view_all_link, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LinkArrowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must attach the returned root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkArrowBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated item_nhp_similar_products_view_all_link.
        return (LinkArrowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nhp_similar_products_view_all_link);
    }
}
