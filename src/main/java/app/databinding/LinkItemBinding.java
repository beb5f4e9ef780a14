/*
 * Binds the link row layout. The static inflate() and bind() entry points go through
 * ViewDataBinding with the default component. The view-based constructor maps three slots, passes
 * the text view and the slot-0 layout to TitleContainerBinding, tags the root and calls
 * invalidateAll(). That sets the dirty flag and schedules a rebind, which executeBindings()
 * answers by clearing it. No variable or observable field feeds the views.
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

/**
 * The constructor never calls invalidateAll(), so dirtyFlags stays 0 and hasPendingBindings() returns false until invalidateAll() is
 * called.
 */
public final class LinkItemBinding extends TitleContainerBinding {
    /**
     * Link text maps to slot 1 and the arrow to slot 2. Slot 0 is not in this map.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.link_text, 1);
        viewIndexMap.put(R.id.arrow_next, 2);
    }

    /**
     * Only zeroes the flag, so a rebind changes no view.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() treats any nonzero value as dirty, so 1 is enough.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public LinkItemBinding(Object _bindingComponent, View root, MaterialTextView linkText,
            ConstraintLayout arrowNext) {
        super(_bindingComponent, root, linkText, arrowNext);
    }

    public LinkItemBinding(View root) {
        // 3 slots: slot 0 plus the two ids mapped to 1 and 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIndexMap));
    }

    /**
     * Goes through the public constructor with a null component, then clears slot 0's tag and tags
     * the root with this binding.
     */
    private LinkItemBinding(View root, Object[] bindings) {
        this(null, root, ((MaterialTextView) bindings[1]), ((ConstraintLayout) bindings[0]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes after the root tag is set, so the rebind it requests runs against a fully tagged
        // view.
        invalidateAll();
    }


    /**
     * Reports any variable id as handled and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field, since none are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Inflates the layout and lets ViewDataBinding build the binding with the default component.
     * attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    public static LinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LinkItemBinding>inflateInternal(inflater, R.layout.item_nhp_special_carousel_similar_products_view_all_link, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller adds getRoot() to a parent
     * itself.
     */
    @NonNull
    public static LinkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the binding for an already inflated view of the same layout and casts the result to
     * this class.
     */
    @NonNull
    public static LinkItemBinding bind(@NonNull View view) {
        return (LinkItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nhp_special_carousel_similar_products_view_all_link);
    }
}
