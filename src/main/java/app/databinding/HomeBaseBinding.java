/*
 * Holds the home screen's nine views as public final fields, each set once in the constructor and
 * passed straight through from the caller. It keeps no dirty flag and declares no binding methods
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.garnelia.levelshoes.ui.common.views.WishListNotificationView;
import com.garnelia.levelshoes.ui.home.banner.BannerView;

/**
 * Home screen views. nhpCategorySliderTabLayout, listSis and imageView have
 * different types (TabLayout, RecyclerView, AppCompatImageView), so they cannot be swapped for one
 * another.
 */
public abstract class HomeBaseBinding extends ViewDataBinding {
    public final BannerView banner;
    public final Group contentGroup;
    public final RecyclerView listSis;
    public final TabLayout nhpCategorySliderTabLayout;
    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;
    public final TextInputLayout searchInputLayout;
    public final CustomToolbar toolbar;
    public final WishListNotificationView wishListNotification;

    /**
     * Arguments are stored without null checks, so a view the caller passes as null leaves its
     * field null.
     */
    public HomeBaseBinding(Object _bindingComponent, View _root, BannerView banner, Group contentGroup,
            RecyclerView listSis, TabLayout nhpCategorySliderTabLayout, AppCompatImageView imageView,
            ProgressBar progressBar, TextInputLayout searchInputLayout, CustomToolbar toolbar,
            WishListNotificationView wishListNotification) {
        // Passes 0 as the local field count, so ViewDataBinding is told of no observable local
        // fields for this layout.
        super(_bindingComponent, _root, 0);
        this.banner = banner;
        this.contentGroup = contentGroup;
        this.listSis = listSis;
        this.nhpCategorySliderTabLayout = nhpCategorySliderTabLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.searchInputLayout = searchInputLayout;
        this.toolbar = toolbar;
        this.wishListNotification = wishListNotification;
    }
}
