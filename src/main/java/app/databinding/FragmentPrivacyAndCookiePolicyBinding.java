/*
 * Declares the typed fields of the privacy and cookie policy layout for the data-binding library,
 * which builds the actual instance. The class is abstract, so inflate and bind hand back a
 * subclass the library provides for the layout id. This class only stores the five views and
 * offers two getters that return two of them under other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_privacy_and_cookie_policy: the policy text under its title bar, with a
 * progress bar while it loads.
 */
public abstract class FragmentPrivacyAndCookiePolicyBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppCompatImageButton image;
    @NonNull
    public final CustomProgressBarView progressBarCustom;
    @NonNull
    public final MaterialTextView textContent;
    /**
     * A MaterialTextView despite its name, not a toolbar widget.
     */
    @NonNull
    public final MaterialTextView toolbar;

    protected FragmentPrivacyAndCookiePolicyBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout, AppCompatImageButton image, CustomProgressBarView progressBarCustom, MaterialTextView textContent, MaterialTextView toolbar) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.image = image;
        this.progressBarCustom = progressBarCustom;
        this.textContent = textContent;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentPrivacyAndCookiePolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The data-binding library inflates the layout and creates the binding. attachToRoot is
        // passed straight through, unlike in the view-binding classes beside this one.
        return ViewDataBinding.<FragmentPrivacyAndCookiePolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_and_cookie_policy, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrivacyAndCookiePolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPrivacyAndCookiePolicyBinding bind(@NonNull View view) {
        // Binds an already inflated view by layout id. The cast assumes the view was inflated from
        // this layout.
        return (FragmentPrivacyAndCookiePolicyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_privacy_and_cookie_policy);
    }

    /** The close button, under the name the screen uses. */
    @NonNull
    public AppCompatImageButton getCloseButton() {
        return image;
    }

    /** The progress overlay, under the name the screen uses. */
    @NonNull
    public CustomProgressBarView getView() {
        // Returns the progress bar, not the root view, despite the name.
        return progressBarCustom;
    }
}
