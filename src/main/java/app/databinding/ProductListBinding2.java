package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import databinding.BannerBindingBase;

/**
 * The root in slot 0 is a CoordinatorLayout here. The cast fails if the layout's root changes
 * type.
 */
public final class ProductListBinding2 extends ButtonProgressRecyclerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ResourceIds.ic_close, 1);
        sViewsWithIds.put(R.ResourceIds.title, 2);
        sViewsWithIds.put(R.ResourceIds.rv_products, 3);
        sViewsWithIds.put(R.ResourceIds.progress_bar, 4);
    }

    public ProductListBinding2(@NonNull View root) {
        // Five slots: root, close button, title, product list and progress bar at 0 to 4.
        Object[] objArray = BannerBindingBase.mapBindings(root, 5, null, ProductListBinding2.sViewsWithIds);
        AppCompatImageButton closeButton = (AppCompatImageButton)objArray[1];
        ProgressBar progressbar = (ProgressBar)objArray[4];
        RecyclerView recyclerView = (RecyclerView)objArray[3];
        // The title is type-checked but not handed to the base binding.
        MaterialTextView title = (MaterialTextView)objArray[2];
        // The base takes close button, progress bar and list, which are slots 1, 4 and 3.
        super(null, root, closeButton, progressbar, recyclerView);
        ((CoordinatorLayout)objArray[0]).setTag(null);
        // Storing the binding under the dataBinding key lets it be found from the root view; this
        // is separate from the plain tag cleared above.
        root.setTag(R.ResourceIds.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

}
