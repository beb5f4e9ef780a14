package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Built from views the caller already holds rather than from a scan of a root, so the constructor
 * neither tags the root nor invalidates.
 */
public final class VerticalStackHeaderBinding extends ProductListBaseBinding  {
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.vertical_stack_header_layout, 1);
        viewIdIndices.put(R.id.vertical_stack_header_title, 2);
        viewIdIndices.put(R.id.content_subtitle, 3);
        viewIdIndices.put(R.id.vertical_stack_header_trailing_action, 4);
        viewIdIndices.put(R.id.guide_line, 5);
        viewIdIndices.put(R.id.top_clickable_area, 6);
        viewIdIndices.put(R.id.vertical_stack_products_list, 7);
    }

    /**
     * Left at 0, so nothing is pending until invalidateAll is called, which sets 1 and requests a
     * rebind.
     */
    public long dirtyFlags;

    public  VerticalStackHeaderBinding(Object _bindingComponent, View v, View area, ConstraintLayout headerLayout,
            MaterialTextView firstText, MaterialTextView secondText, ConstraintLayout contentLayout,
            RecyclerView productsList) {
        super(_bindingComponent, v, area, headerLayout, firstText, secondText, contentLayout, productsList);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
