/*
 * Holds direct references to the views of the sign-in layout, so callers reach them without
 * repeated lookups. An instance comes only from bind, reached directly or through either inflate
 * overload. Inflate creates the view tree, then bind looks up each required child by id in a fixed
 * order, throws on the first one absent, and passes them all to the private constructor. The
 * constructor also looks up the logo itself, outside that check. Alias getters return some of the
 * same views under other names, so a field and its getter always give the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelia.levelshoes.ui.common.views.CustomPasswordView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_sign_in.
 */
public final class FragmentSignInBinding implements ViewBinding {
    /**
     * The view that bind received, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView returningCustomer;

    @NonNull
    public final TextInputLayout inputEmail;

    @NonNull
    public final CustomPasswordView viewCustomPassword;

    @NonNull
    public final MaterialTextView forgotPassword;

    @NonNull
    public final MaterialButton buttonSignIn;

    @NonNull
    public final View underline;

    @NonNull
    public final MaterialTextView orLine;

    @NonNull
    public final View underlineTwo;

    @NonNull
    public final ConstraintLayout oneTapLayout;

    @NonNull
    public final MaterialButton buttonOneTap;

    @NonNull
    public final MaterialTextView gText;

    /** The sign-in provider's logo beside gText. */
    public final AppCompatImageView gLogo;

    @NonNull
    public final ConstraintLayout layoutNewCustomers;

    @NonNull
    public final MaterialTextView newCustomers;

    @NonNull
    public final MaterialTextView newCustomersDescription;

    @NonNull
    public final MaterialButton buttonRegister;

    @NonNull
    public final MaterialButton buttonGuestCheckout;

    /**
     * A ConstraintLayout Group: a visibility change on it applies to every view it references in
     * the layout, which bind does not inspect.
     */
    @NonNull
    public final Group groupSignIn;

    /**
     * Required like the other annotated fields: bind throws if no progress bar is found, and only
     * bind calls the constructor, so this is never null.
     */
    @NonNull
    public final ProgressBar progressBar;

    /** The sign-in form's views under the names the sign-in state callback uses. */
    public CustomPasswordView getPasswordView() { return viewCustomPassword; }
    /**
     * Same object as inputEmail; getInputLayout below returns it too, so the email field can be
     * reached under three names.
     */
    public TextInputLayout getEmailField() { return inputEmail; }

    /** The email field under the name the email-form text watcher uses. */
    public TextInputLayout getInputLayout() { return inputEmail; }
    /**
     * These aliases return the field itself and keep no state of their own.
     */
    public MaterialButton getSignInButton() { return buttonSignIn; }
    public MaterialTextView getForgotPasswordView() { return forgotPassword; }
    /**
     * Returns gLogo, which unlike the other fields may be null, because it comes from an unchecked
     * findViewById in the constructor; a caller must handle null.
     */
    public AppCompatImageView getSocialButton() { return gLogo; }
    public MaterialButton getCreateAccountView() { return buttonRegister; }

    /**
     * Called only by bind, with every argument already checked. Arguments must follow the order
     * bind passes them: several parameters share a type, such as the MaterialTextView ones, so a
     * swap would still compile and bind the wrong view.
     */
    private FragmentSignInBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView returningCustomer, @NonNull TextInputLayout inputEmail, @NonNull CustomPasswordView viewCustomPassword, @NonNull MaterialTextView forgotPassword, @NonNull MaterialButton buttonSignIn, @NonNull View underline, @NonNull MaterialTextView orLine, @NonNull View underlineTwo, @NonNull ConstraintLayout oneTapLayout, @NonNull MaterialButton buttonOneTap, @NonNull MaterialTextView gText, @NonNull ConstraintLayout layoutNewCustomers, @NonNull MaterialTextView newCustomers, @NonNull MaterialTextView newCustomersDescription, @NonNull MaterialButton buttonRegister, @NonNull MaterialButton buttonGuestCheckout, @NonNull Group groupSignIn, @NonNull ProgressBar progressBar) {
        this.progressBar = progressBar;
        this.rootView = rootView;
        this.returningCustomer = returningCustomer;
        this.inputEmail = inputEmail;
        this.viewCustomPassword = viewCustomPassword;
        this.forgotPassword = forgotPassword;
        this.buttonSignIn = buttonSignIn;
        this.underline = underline;
        this.orLine = orLine;
        this.underlineTwo = underlineTwo;
        this.oneTapLayout = oneTapLayout;
        this.buttonOneTap = buttonOneTap;
        this.gText = gText;
        // Looked up here rather than in bind, so a layout without this id leaves gLogo null
        // instead of raising the NullPointerException the other views raise.
        this.gLogo = rootView.findViewById(R.id.g_logo);
        this.layoutNewCustomers = layoutNewCustomers;
        this.newCustomers = newCustomers;
        this.newCustomersDescription = newCustomersDescription;
        this.buttonRegister = buttonRegister;
        this.buttonGuestCheckout = buttonGuestCheckout;
        this.groupSignIn = groupSignIn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the layout root itself rather than the parent; the
        // parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
        // Attaching is done here by hand; with attachToParent true the parent must be non-null, or
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the lookup sees the same tree either way.
        return bind(root);
    }

    @NonNull
    public static FragmentSignInBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on exit from the labelled block, it holds the id of the
        // view that was missing.
        int id;
        // Each failed lookup breaks out of this block, and only a complete set of views reaches
        // the return inside it. Lookups run in declaration order, so with input_email and
        // progress_bar both missing, the error names input_email, the first one checked.
        missingId: {
            id = R.id.returning_customer;
            MaterialTextView returningCustomer = ViewBindings.findChildViewById(rootView, id);
            if (returningCustomer == null) {
                break missingId;
            }

            id = R.id.input_email;
            TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputEmail == null) {
                break missingId;
            }

            id = R.id.view_custom_password;
            CustomPasswordView viewCustomPassword = ViewBindings.findChildViewById(rootView, id);
            if (viewCustomPassword == null) {
                break missingId;
            }

            id = R.id.forgot_password;
            MaterialTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassword == null) {
                break missingId;
            }

            id = R.id.button_sign_in;
            MaterialButton buttonSignIn = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignIn == null) {
                break missingId;
            }

            id = R.id.underline;
            View underline = ViewBindings.findChildViewById(rootView, id);
            if (underline == null) {
                break missingId;
            }

            id = R.id.or_line;
            MaterialTextView orLine = ViewBindings.findChildViewById(rootView, id);
            if (orLine == null) {
                break missingId;
            }

            id = R.id.underline_two;
            View underlineTwo = ViewBindings.findChildViewById(rootView, id);
            if (underlineTwo == null) {
                break missingId;
            }

            id = R.id.one_tap_layout;
            ConstraintLayout oneTapLayout = ViewBindings.findChildViewById(rootView, id);
            if (oneTapLayout == null) {
                break missingId;
            }

            id = R.id.button_one_tap;
            MaterialButton buttonOneTap = ViewBindings.findChildViewById(rootView, id);
            if (buttonOneTap == null) {
                break missingId;
            }

            id = R.id.g_text;
            MaterialTextView gText = ViewBindings.findChildViewById(rootView, id);
            if (gText == null) {
                break missingId;
            }

            id = R.id.layout_new_customers;
            ConstraintLayout layoutNewCustomers = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewCustomers == null) {
                break missingId;
            }

            id = R.id.new_customers;
            MaterialTextView newCustomers = ViewBindings.findChildViewById(rootView, id);
            if (newCustomers == null) {
                break missingId;
            }

            id = R.id.new_customers_description;
            MaterialTextView newCustomersDescription = ViewBindings.findChildViewById(rootView, id);
            if (newCustomersDescription == null) {
                break missingId;
            }

            id = R.id.button_register;
            MaterialButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
            if (buttonRegister == null) {
                break missingId;
            }

            id = R.id.button_guest_checkout;
            MaterialButton buttonGuestCheckout = ViewBindings.findChildViewById(rootView, id);
            if (buttonGuestCheckout == null) {
                break missingId;
            }

            id = R.id.group_sign_in;
            Group groupSignIn = ViewBindings.findChildViewById(rootView, id);
            if (groupSignIn == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here even when every child was found.
            return new FragmentSignInBinding((ConstraintLayout) rootView, returningCustomer, inputEmail, viewCustomPassword, forgotPassword, buttonSignIn, underline, orLine, underlineTwo, oneTapLayout, buttonOneTap, gText, layoutNewCustomers, newCustomers, newCustomersDescription, buttonRegister, buttonGuestCheckout, groupSignIn, progressBar);
        }
        // Reached only through a break; getResourceName turns the recorded id into its full
        // resource name, of the form package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of inflate or bind need not declare it; the message
        // carries the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
