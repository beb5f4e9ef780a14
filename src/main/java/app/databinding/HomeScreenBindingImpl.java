package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.garnelia.levelshoes.ui.common.views.WishListNotificationView;
import com.garnelia.levelshoes.ui.home.banner.BannerView;
import com.levelshoes.R;

/**
 * Every view is cast from the shared bindings array, so a layout change that alters a view's type
 * fails with ClassCastException during construction.
 */
public final class HomeScreenBindingImpl extends HomeBaseBinding {

    public static final SparseIntArray viewIndexes;
    /**
     * Starts at -1, so f() reports true before h() runs; the constructor then sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.ResourceIds.toolbar, 1);
        sparseIntArray.put(R.ResourceIds.group_header, 2);
        sparseIntArray.put(R.ResourceIds.search_box, 3);
        sparseIntArray.put(R.ResourceIds.nhp_textinputedittext_search, 4);
        sparseIntArray.put(R.ResourceIds.view_mask_search, 5);
        sparseIntArray.put(R.ResourceIds.category_slider_constraint_layout, 6);
        sparseIntArray.put(R.ResourceIds.nhp_category_slider_tab_layout, 7);
        sparseIntArray.put(R.ResourceIds.tab_women, 8);
        sparseIntArray.put(R.ResourceIds.tab_men, 9);
        sparseIntArray.put(R.ResourceIds.tab_kids, 10);
        sparseIntArray.put(R.ResourceIds.wishListNotificationView, 11);
        sparseIntArray.put(R.ResourceIds.nhp_search_icon, 12);
        sparseIntArray.put(R.ResourceIds.list_sis, 13);
        sparseIntArray.put(R.ResourceIds.bannerView, 14);
        sparseIntArray.put(R.ResourceIds.progress_bar, 15);
    }
    public HomeScreenBindingImpl(View view) {
        // Sixteen slots: slot 0 is read as the root ConstraintLayout, and slots 1 to 15 match the
        // values put in viewIndexes.
        this(view, j(view, 16, null, viewIndexes));
    }

    // Takes the views mapped once from the root view.
    private HomeScreenBindingImpl(View view, Object[] bindings) {
        super(null, view, (BannerView) bindings[14],
                (Group) bindings[2], (RecyclerView) bindings[13],
                (TabLayout) bindings[7], (AppCompatImageView) bindings[12],
                (ProgressBar) bindings[15], (TextInputLayout) bindings[3],
                (CustomToolbar) bindings[1], (WishListNotificationView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tag key must be a resource ID; View.setTag(int, Object) rejects other keys.
        view.setTag(R.ResourceIds.dataBinding, this);
        // Runs last, after the base fields and the view tag are in place.
        h();
    }

    @Override
    public final void a() {
        // Reads and writes of a long are not guaranteed to be atomic in Java, so every access to
        // dirtyFlags takes this lock.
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
