/*
 * Data binding for the main activity layout. The static inflate and bind methods pass the
 * activity_main layout id to the data binding library, which builds the concrete subclass through
 * the protected constructor. The subclass fills the two final view fields, and callers then read
 * cartBadge and bottomNavigation straight from the returned object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelia.levelshoes.utils.CustomBadgeCount;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.levelshoes.R;

/**
 * Binding of activity_main: the navigation host above the bottom navigation bar, with the bag's
 * badge count.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final CustomBadgeCount cartBadge;
    @NonNull
    public final BottomNavigationView bottomNavigation;

    protected ActivityMainBinding(Object bindingComponent, View root, CustomBadgeCount cartBadge, BottomNavigationView bottomNavigation) {
        // The 0 passed to ViewDataBinding is the count of observable fields to track, so no field
        // listeners are set up for this binding.
        super(bindingComponent, root, 0);
        this.cartBadge = cartBadge;
        this.bottomNavigation = bottomNavigation;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is not attached to anything, so
        // the caller has to add it to a window or view itself.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // The layout id tells the library which binding class to build for the view, so the view
        // must come from activity_main for this cast to hold.
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
