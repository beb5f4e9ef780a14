/*
 * Binds the main screen's CoordinatorLayout root. mapBindings fills four slots with the root and
 * the views for the nav host, bottom navigation and badge count, and the badge count and bottom
 * navigation are passed to ActivityMainBinding. No variables are bound: invalidateAll sets
 * dirtyFlags to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garnelia.levelshoes.utils.CustomBadgeCount;
import com.levelshoes.R;

import androidx.databinding.ViewDataBinding;

public final class MainNavigationBinding extends ActivityMainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
        sViewsWithIds.put(R.id.bottom_navigation, 2);
        sViewsWithIds.put(R.id.badge_count, 3);
    }

    /**
     * Overwritten with 1 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public MainNavigationBinding(@Nullable View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private MainNavigationBinding(@Nullable View view, Object[] bindings) {
        // Slot 3, the badge count, and slot 2, the bottom navigation, are passed in that order.
        super(null, view, ((CustomBadgeCount) bindings[3])
                , ((BottomNavigationView) bindings[2])
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidateAll call and the next executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
