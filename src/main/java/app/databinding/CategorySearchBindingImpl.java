package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.levelshoes.R;

public final class CategorySearchBindingImpl extends RecyclerBaseBinding {

    public static final SparseIntArray viewIndexes;
    /**
     * Starts at 0, and the constructor does not call h(), so f() stays false until h() is called.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.ResourceIds.recyclerview_category_search, 1);
    }
    /**
     * The order here is view, root, list, then parent; parentBinding comes last, unlike in most
     * bindings in this package.
     */
    public CategorySearchBindingImpl(View view, ConstraintLayout rootLayout, RecyclerView recyclerviewCategorySearch,
                                     Object parentBinding) {
        super(view, rootLayout, recyclerviewCategorySearch, parentBinding);
    }

    @Override
    public final void a() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        k();
    }

}
