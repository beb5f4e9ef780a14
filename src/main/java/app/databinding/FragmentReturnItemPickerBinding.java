/*
 * Holds the return item picker's toolbar, item list, schedule pick-up button and progress bar.
 * inflate leads into bind, which checks the four children in that order and throws for the first
 * missing id. As a result, each binding that is returned has all four set, and they stay fixed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.levelshoes.R;

/**
 * Binding of fragment_return_item_picker: the items of an order to pick for a return, with the
 * button that goes on to the pick-up.
 */
public final class FragmentReturnItemPickerBinding implements ViewBinding {
    /**
     * Layout root. bind casts to ConstraintLayout, so the layout's root must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton buttonSchedulePickUp;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private. Only bind calls it, after every lookup has succeeded.
     */
    private FragmentReturnItemPickerBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull MaterialButton buttonSchedulePickUp, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.buttonSchedulePickUp = buttonSchedulePickUp;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReturnItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root carries no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReturnItemPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which is what bind must
        // receive.
        View root = inflater.inflate(R.layout.fragment_return_item_picker, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReturnItemPickerBinding bind(@NonNull View rootView) {
        // The current lookup's id, kept so the failure path after the block can report it.
        int id;
        missingId: {
            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.buttonSchedulePickUp;
            MaterialButton buttonSchedulePickUp = ViewBindings.findChildViewById(rootView, id);
            if (buttonSchedulePickUp == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new FragmentReturnItemPickerBinding((ConstraintLayout) rootView, toolbar, recyclerView, buttonSchedulePickUp, progressBar);
        }
        // If buttonSchedulePickUp is missing, id still holds R.id.buttonSchedulePickUp here. The
        // progress bar is never looked up, and the message names the button's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
