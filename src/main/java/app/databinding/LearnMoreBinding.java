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

public final class LearnMoreBinding extends ListScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ResourceIds.toolbar, 1);
        sViewsWithIds.put(R.ResourceIds.learn_more, 2);
        sViewsWithIds.put(R.ResourceIds.progress_bar, 3);
    }

    public LearnMoreBinding(@NonNull View root) {
        // Four slots: root, toolbar (1), list (2) and progress bar (3).
        Object[] objArray = BannerBindingBase.mapBindings(root, 4, null, LearnMoreBinding.sViewsWithIds);
        RecyclerView learnMoreList = (RecyclerView)objArray[2];
        // ListScreenBinding takes progress bar, list, toolbar and then a null component, so slots
        // go in as 3, 2, 1.
        super(root, ((ProgressBar)objArray[3]), learnMoreList, ((CustomToolbar)objArray[1]), null);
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
            // Only zero versus non-zero matters to hasPendingBindings. Rebinding here just clears
            // the flag.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

}
