package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R.ResourceIds;

/**
 * Binding for the category header. Its dirty state is the single bit 0x1, which h() sets and a()
 * clears.
 */
public final class CategoryHeaderBinding extends ListContentBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ResourceIds.banner_image, 1);
        viewIds.put(ResourceIds.top_clickable_area, 2);
        viewIds.put(ResourceIds.category_title, 3);
        viewIds.put(ResourceIds.icon, 4);
        viewIds.put(ResourceIds.view_products, 5);
    }

    public CategoryHeaderBinding(Object bindingComponent, View root, AppCompatImageView bannerImage, MaterialTextView categoryTitle, ConstraintLayout topClickableArea, View icon, RecyclerView viewProducts) {
        super(bindingComponent, root, bannerImage, categoryTitle, topClickableArea, icon, viewProducts);
    }
    /**
     * There is no initializer, so this starts at 0. f() reports nothing pending until h() runs,
     * and no constructor here calls it.
     */
    public long dirtyFlags;
    @Override
    public final void h() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
