package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * This constructor takes views already found and never calls h(). So dirtyFlags starts at 0, and
 * f() returns false until h() runs.
 */
public final class CategorySearchBinding extends ListWithTextsBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.search_categories_title, 1);
        viewIndexMap.put(R.id.search_categories_search_cta, 2);
        viewIndexMap.put(R.id.recyclerview_category_search, 3);
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void h() {
        // It is set under the lock, so a concurrent f() sees either 0 or 1. k() is called after
        // the lock is released.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        k();
    }

    public CategorySearchBinding(View root, ConstraintLayout searchCategoriesSearchCta,
            RecyclerView recyclerviewCategorySearch, MaterialTextView searchCategoriesTitle,
            MaterialTextView titleTextView, Object _bindingComponent) {
        super(root, searchCategoriesSearchCta, recyclerviewCategorySearch, searchCategoriesTitle, titleTextView,
                _bindingComponent);
    }
}
