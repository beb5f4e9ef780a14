/*
 * View binding for the checkout add-address screen: a custom toolbar, a tab layout, a ViewPager2
 * and an action button. inflate inflates the layout unattached and hands its root to bind. bind
 * looks up the four children in order and builds the object only when all of them exist. Otherwise
 * it throws a NullPointerException that names the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.levelshoes.R;

/**
 * Binding of fragment_check_out_add_address.
 */
public final class FragmentCheckOutAddAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * tabLayout and viewPager are separate fields, and nothing here links them, so tab selection
     * and paging have to be tied together by the code that uses this binding.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final MaterialButton actionButton;

    private FragmentCheckOutAddAddressBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckOutAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckOutAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root for bind; passing true
        // would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_check_out_add_address, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckOutAddAddressBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so a break leaves id naming the missing view for
        // the message after the block.
        missingId: {
            id = R.id.toolbar;
            // findChildViewById searches only the children of rootView, not rootView itself.
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws a ClassCastException.
            return new FragmentCheckOutAddAddressBinding((ConstraintLayout) rootView, toolbar, tabLayout, viewPager, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the int id into its package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
