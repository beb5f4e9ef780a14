/*
 * Binds the category header: a banner image, a title, a ConstraintLayout, an icon view and a
 * product list go to ListContentBinding. They arrive either directly through the public
 * seven-argument constructor or by slot through the View constructor. Only the View path tags the
 * root and calls invalidateAll(). dirtyFlags keeps bit 0x1 until executeBindings() clears it, and
 * no view content is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the category header. Its dirty state is the single bit 0x1, which invalidateAll() sets and executeBindings()
 * clears.
 */
public final class CategoryHeaderBinding extends ListContentBinding  {

    /**
     * Values 1 to 5 are slots in the array that mapBindings returns. Slot 0 is cast as the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.banner_image, 1);
        viewIds.put(R.id.top_clickable_area, 2);
        viewIds.put(R.id.category_title, 3);
        viewIds.put(R.id.icon, 4);
        viewIds.put(R.id.view_products, 5);
    }

    /**
     * This constructor only stores the views. A binding built through it has dirtyFlags at 0 and
     * no R.id.dataBinding tag on root.
     */
    public CategoryHeaderBinding(Object bindingComponent, View root, AppCompatImageView bannerImage, MaterialTextView categoryTitle, ConstraintLayout topClickableArea, View icon, RecyclerView viewProducts) {
        super(bindingComponent, root, bannerImage, categoryTitle, topClickableArea, icon, viewProducts);
    }

    public CategoryHeaderBinding(View root) {
        // Six slots: the root at 0 and the viewIds values 1 to 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIds));
    }

    private CategoryHeaderBinding(View root, Object[] bindings) {
        // Slot 1 becomes bannerImage, slot 3 categoryTitle and slot 5 viewProducts. Slot 0 is cast
        // to ConstraintLayout for topClickableArea, and slot 2 is passed as the icon View.
        this(null, root, ((AppCompatImageView) bindings[1]), ((MaterialTextView) bindings[3]), ((ConstraintLayout) bindings[0]), ((View) bindings[2]), ((RecyclerView) bindings[5]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This private constructor does call invalidateAll(), so a binding built from a View has
        // dirtyFlags at 0x1. hasPendingBindings() stays true until a rebind runs
        // executeBindings().
        invalidateAll();
    }

    /**
     * There is no initializer, so this starts at 0. hasPendingBindings() reports nothing pending until invalidateAll() runs,
     * and no constructor here calls it.
     */
    public long dirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }
}
