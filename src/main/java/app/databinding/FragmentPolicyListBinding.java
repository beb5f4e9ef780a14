/*
 * Gives typed access to the policy list screen's toolbar, list and progress bar. Both inflate
 * overloads end in bind, which requires all three children, checks them in that order and throws
 * for the first missing id. The fields never change once built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;

/**
 * Binding of fragment_policy_list. A titled list of policy text blocks with a progress bar.
 */
public final class FragmentPolicyListBinding implements ViewBinding {
    /**
     * Layout root. Because of bind's cast, the layout must have a ConstraintLayout at its root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    private FragmentPolicyListBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a tree with no parent, so the root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPolicyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root, since inflating with attach returns the
        // parent instead.
        View root = inflater.inflate(R.layout.fragment_policy_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. Otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPolicyListBinding bind(@NonNull View rootView) {
        // Carries the id being checked out of the labelled block so the error can name it.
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

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new FragmentPolicyListBinding((ConstraintLayout) rootView, toolbar, recyclerView, progressBar);
        }
        // Only a break reaches here. If recyclerView is missing, id is still R.id.recyclerView and
        // the progress bar is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
