/*
 * Binds the carousel section layout to its header, title, trailing-action text, clickable areas
 * and product RecyclerView, handing the views found by mapBindings to the ProductListBindingBase
 * constructor. The root-only constructor maps the view tree, tags the root with this binding and
 * requests a rebind. From then on the dirty flag only records whether that rebind is still due,
 * since executeBindings() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class CarouselSectionBindingImpl extends ProductListBindingBase {

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is not listed here, so
     * mapBindings fills it from a tagged view rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.content_title, 2);
        sViewsWithIds.put(R.id.trailing_action_txt, 3);
        sViewsWithIds.put(R.id.top_clickable_area, 4);
        sViewsWithIds.put(R.id.carousel_products, 5);
    }

    /**
     * Starts at 0 because the constructor never calls invalidateAll(), so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public CarouselSectionBindingImpl(View root
            , View clickableArea
            , ConstraintLayout headerLayout
            , ConstraintLayout topClickableArea
            , RecyclerView products
            , MaterialTextView title
            , MaterialTextView trailingActionTxt
            , Object bindingComponent
        ) {
        super(root
            , clickableArea
            , headerLayout
            , topClickableArea
            , products
            , title
            , trailingActionTxt
            , bindingComponent
            );
    }

    public CarouselSectionBindingImpl(View root) {
        // Six slots cover indices 0 to 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private CarouselSectionBindingImpl(View root, Object[] bindings) {
        // Slot 4 (top_clickable_area) becomes clickableArea, slot 0 becomes headerLayout and slot
        // 1 (header_layout) becomes topClickableArea; no binding component is passed.
        this(root, ((View) bindings[4]), ((ConstraintLayout) bindings[0]), ((ConstraintLayout) bindings[1]), ((RecyclerView) bindings[5]), ((MaterialTextView) bindings[2]), ((MaterialTextView) bindings[3]), null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Only the root-only path runs this, so a binding built from a view starts with
        // mDirtyFlags at 1 and a rebind requested, while the eight-argument constructor leaves it
        // at 0.
        invalidateAll();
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
