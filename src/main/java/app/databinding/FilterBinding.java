package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;
import databinding.BannerBindingBase;

public final class FilterBinding extends FilterBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.ResourceIds.toolbar, 1);
        viewIdMap.put(R.ResourceIds.view_filters, 2);
        viewIdMap.put(R.ResourceIds.sticky_bottom, 3);
        viewIdMap.put(R.ResourceIds.buttonApplyFilter, 4);
    }

    public FilterBinding(View view) {
        // Slots follow viewIdMap with slot 0 as the root, hence 5.
        final Object[] p1 = BannerBindingBase.mapBindings(view, 5, null, viewIdMap);
        MaterialButton applyFilterButton = (MaterialButton) p1[4];
        // sticky_bottom is cast, so a type change in the layout throws here, but it is not passed
        // to the base.
        ConstraintLayout stickyBottom = (ConstraintLayout) p1[3];
        // buttonApplyFilter (slot 4) becomes applyButton, toolbar (slot 1) becomes toolbar, and
        // view_filters (slot 2) becomes filtersList.
        super(null, view, applyFilterButton, (CustomToolbar) p1[1], (RecyclerView) p1[2]);
        ((ConstraintLayout) p1[0]).setTag(null);
        view.setTag(R.ResourceIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings binds nothing and only resets this flag.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
