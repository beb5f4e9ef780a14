package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;
import databinding.BannerBindingBase;

public final class ServicesListBinding extends ProgressRecyclerToolbarBaseBinding {

    /**
     * Maps layout ids to slots in the array returned by mapBindings. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ResourceIds.toolbar, 1);
        sViewsWithIds.put(R.ResourceIds.services_list, 2);
        sViewsWithIds.put(R.ResourceIds.progress_bar, 3);
    }

    public ServicesListBinding(@NonNull View root) {
        // The count 4 is the root plus the three mapped ids, one more than the highest slot (3).
        Object[] objArray = BannerBindingBase.mapBindings(root, 4, null, ServicesListBinding.sViewsWithIds);
        // The base takes progress bar, list, toolbar and then a null component, so slots 3, 2 and
        // 1 feed it in that order.
        super(root, (ProgressBar)objArray[3], (RecyclerView)objArray[2], (CustomToolbar)objArray[1], null);
        ((ConstraintLayout)objArray[0]).setTag(null);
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
