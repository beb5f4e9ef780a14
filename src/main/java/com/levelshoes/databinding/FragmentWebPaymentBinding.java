/*
 * Binds the web payment layout, holding its close button, web view and progress bar as final
 * fields. inflate produces a detached root, may add it to a parent, and passes it to bind, which
 * finds the three children in order and throws a NullPointerException naming the first one absent.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.levelshoes.R;

/**
 * Binding of fragment_web_payment: the web page of a payment provider with its close button.
 */
public final class FragmentWebPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton imageClose;

    /**
     * Found by ID like the other children; the binding applies no WebView settings, so JavaScript
     * and clients stay at their defaults until configured through this field.
     */
    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar progressBar;

    private FragmentWebPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton imageClose, @NonNull WebView webView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when asked to, then attaches via addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_web_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageClose;
            AppCompatImageButton imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }

            // Each failed check breaks out with id holding its own ID; a layout lacking webView
            // stops here before progressBar is looked up, and the message ends in id/webView.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new FragmentWebPaymentBinding((ConstraintLayout) rootView, imageClose, webView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
