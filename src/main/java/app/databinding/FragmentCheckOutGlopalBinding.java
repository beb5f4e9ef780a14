/*
 * Binds the fragment_check_out_glopal layout. inflate creates the view tree, and bind looks up the
 * back image, the WebView and the progress bar by id, throwing if any is missing, then wraps them
 * with the root. Only the three-argument inflate exists, so callers always state the parent and
 * whether to attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.levelshoes.R;

/**
 * Binding of fragment_check_out_glopal: the back button, the checkout web view and its progress bar.
 */
public final class FragmentCheckOutGlopalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar progressBar;

    private FragmentCheckOutGlopalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageBack, @NonNull WebView webView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckOutGlopalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, because inflating with attachToRoot true
        // would return the parent rather than this layout's root. With a null parent, a true
        // attachToParent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_check_out_glopal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckOutGlopalBinding bind(@NonNull View rootView) {
        int id;
        // Views are searched in the order imageBack, webView, progressBar, and the first null
        // breaks to the throw with id still set. For example, a layout without the progress bar
        // yields a message naming the progressBar resource.
        missingId: {
            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.webView;
            // The cast happens on assignment, so a view with this id that is not a WebView throws
            // ClassCastException rather than taking the break.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new FragmentCheckOutGlopalBinding((ConstraintLayout) rootView, imageBack, webView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
