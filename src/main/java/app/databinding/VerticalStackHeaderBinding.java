/*
 * Binds a vertical stack header above a product list. Seven ids map to slots 1–7, and mapBindings
 * fills an eight-slot array. The private constructor passes a clickable area, the header layout,
 * two texts, the root layout and the RecyclerView to ProductListBaseBinding through the public
 * constructor. It then clears the root's tag, attaches itself to the root and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class VerticalStackHeaderBinding extends ProductListBaseBinding  {
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        // Slot 0 has no id here; the constructor uses it as the root ConstraintLayout.
        viewIdIndices.put(R.id.vertical_stack_header_layout, 1);
        viewIdIndices.put(R.id.vertical_stack_header_title, 2);
        viewIdIndices.put(R.id.content_subtitle, 3);
        viewIdIndices.put(R.id.vertical_stack_header_trailing_action, 4);
        viewIdIndices.put(R.id.guide_line, 5);
        viewIdIndices.put(R.id.top_clickable_area, 6);
        viewIdIndices.put(R.id.vertical_stack_products_list, 7);
    }

    /**
     * Has no initializer, so it starts at 0. A binding made with the seven-argument constructor
     * reports nothing pending until invalidateAll.
     */
    public long dirtyFlags;

    /**
     * Forwards straight to the base; it neither tags the view nor calls invalidateAll.
     */
    public  VerticalStackHeaderBinding(Object _bindingComponent, View v, View area, ConstraintLayout headerLayout,
            MaterialTextView firstText, MaterialTextView secondText, ConstraintLayout contentLayout,
            RecyclerView productsList) {
        super(_bindingComponent, v, area, headerLayout, firstText, secondText, contentLayout, productsList);
    }

    public VerticalStackHeaderBinding(View root) {
        // 8 slots: the root at 0 plus the seven ids.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdIndices));
    }

    private VerticalStackHeaderBinding(View root, Object[] bindings) {
        // The root at slot 0 becomes contentLayout, and the second text comes from slot 4, so
        // content_subtitle at slot 3 and guide_line at slot 5 fill no field.
        this(null, root, ((View) bindings[6]), ((ConstraintLayout) bindings[1]), ((MaterialTextView) bindings[2]), ((MaterialTextView) bindings[4]), ((ConstraintLayout) bindings[0]), ((RecyclerView) bindings[7]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings resets it.
            dirtyFlags = 1L;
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
