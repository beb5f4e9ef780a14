package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import databinding.BannerBindingBase;

public final class ProductCardBinding5 extends InfoCardBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ResourceIds.card_content, 1);
        sViewsWithIds.put(R.ResourceIds.image, 2);
        sViewsWithIds.put(R.ResourceIds.brand, 3);
        sViewsWithIds.put(R.ResourceIds.name, 4);
        sViewsWithIds.put(R.ResourceIds.price, 5);
    }

    public ProductCardBinding5(@NonNull View root) {
        // Six slots: the root and five mapped views at ids 1 to 5.
        Object[] objArray = BannerBindingBase.mapBindings(root, 6, null, ProductCardBinding5.sViewsWithIds);
        // The base takes brand, card content, image, name and price. That differs from slot order:
        // slots 3, 1, 2, 4, 5.
        super(null, root, ((MaterialTextView)objArray[3]), ((ConstraintLayout)objArray[1]), ((AppCompatImageView)objArray[2]), ((MaterialTextView)objArray[4]), ((MaterialTextView)objArray[5]));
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
            // Marks bindings as pending and asks for a rebind. The lock covers only the flag
            // write, so requestRebind runs outside it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

}
