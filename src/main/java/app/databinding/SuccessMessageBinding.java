package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import databinding.BannerBindingBase;

public final class SuccessMessageBinding extends LabelButtonCaptionBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ResourceIds.icon, 1);
        sViewsWithIds.put(R.ResourceIds.title_success, 2);
        sViewsWithIds.put(R.ResourceIds.body_success, 3);
        sViewsWithIds.put(R.ResourceIds.button_start_shopping, 4);
        sViewsWithIds.put(R.ResourceIds.progress_bar, 5);
    }

    public SuccessMessageBinding(@NonNull View root) {
        // Six slots: the root, then icon, title, body, button and progress bar at 1 to 5.
        Object[] objArray = BannerBindingBase.mapBindings(root, 6, null, SuccessMessageBinding.sViewsWithIds);
        MaterialTextView body = (MaterialTextView)objArray[3];
        MaterialButton startShoppingButton = (MaterialButton)objArray[4];
        // The icon and progress bar are type-checked but not handed to the base binding.
        AppCompatImageView icon = (AppCompatImageView)objArray[1];
        ProgressBar progressBar = (ProgressBar)objArray[5];
        // The title (slot 2) goes to the base last, after body and button. Reordering these
        // changes which view each base field holds.
        super(null, root, body, startShoppingButton, ((MaterialTextView)objArray[2]));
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
