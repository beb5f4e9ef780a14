/*
 * Gives the delete-account screen typed access to its toolbar, delete button, content text,
 * loading view and progress bar from fragment_delete_account. Either inflate overload creates the
 * view tree and hands its root to bind. bind looks each view up by id in a fixed order and throws
 * with the resource name of the first one missing. Otherwise it builds an instance whose final
 * fields never change. getRoot returns the layout's root as a ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.levelshoes.R;

/**
 * Binding of fragment_delete_account: the delete-account screen, its toolbar, the delete button
 * and the overlay shown while the request runs.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final MaterialButton buttonDeleteAccount;

    /**
     * Typed as plain View, so any view class at this id passes the lookup, and only the View API
     * is available without a cast.
     */
    @NonNull
    public final View viewLoading;

    @NonNull
    public final MaterialTextView contentText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Assignments run in a different order from the parameters. Each final field is set exactly
     * once, so the order has no effect.
     */
    private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull MaterialButton buttonDeleteAccount, @NonNull View viewLoading, @NonNull MaterialTextView contentText, @NonNull ProgressBar progressBar) {
        this.progressBar = progressBar;
        this.contentText = contentText;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.buttonDeleteAccount = buttonDeleteAccount;
        this.viewLoading = viewLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root's layout_ attributes are ignored
        // until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand, because inflating with attachToRoot true would return the
        // parent instead of this root, which bind needs. With a null parent, a true attachToParent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks to the throw on null. If viewLoading and
        // progressBar are both missing, the message names viewLoading, because it is searched
        // earlier.
        missingId: {
            id = R.id.toolbar;
            // findChildViewById searches only below rootView and casts its result on assignment,
            // so a wrong view class throws ClassCastException rather than breaking.
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.buttonDeleteAccount;
            MaterialButton buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (buttonDeleteAccount == null) {
                break missingId;
            }

            id = R.id.viewLoading;
            View viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            id = R.id.contentText;
            MaterialTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. Arguments are positional and must follow
            // the constructor's parameter order.
            return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, toolbar, buttonDeleteAccount, viewLoading, contentText, progressBar);
        }
        // Reached only through a break; getResourceName turns the failing id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
