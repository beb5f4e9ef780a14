/*
 * Collects the payment method screen's toolbar and six option text views from an inflated layout.
 * inflate hands the new tree to bind, which checks the toolbar first and then each option in the
 * order the fields are declared. A missing child aborts with an exception naming its id, so every
 * binding that is returned has all seven views set. The fields stay fixed afterwards.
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

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_payment_method.
 */
public final class FragmentPaymentMethodBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts it to ConstraintLayout, so another root type causes a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final MaterialTextView tvCreditCard;

    @NonNull
    public final MaterialTextView tvCod;

    @NonNull
    public final MaterialTextView tvKnet;

    @NonNull
    public final MaterialTextView tvGooglePay;

    @NonNull
    public final MaterialTextView tvTabby;

    @NonNull
    public final MaterialTextView tvTamara;

    /**
     * Private, so bind is the only way in. bind calls it only after all seven lookups have
     * succeeded.
     */
    private FragmentPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull MaterialTextView tvCreditCard, @NonNull MaterialTextView tvCod, @NonNull MaterialTextView tvKnet, @NonNull MaterialTextView tvGooglePay, @NonNull MaterialTextView tvTabby, @NonNull MaterialTextView tvTamara) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvCreditCard = tvCreditCard;
        this.tvCod = tvCod;
        this.tvKnet = tvKnet;
        this.tvGooglePay = tvGooglePay;
        this.tvTabby = tvTabby;
        this.tvTamara = tvTamara;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root rather than the
        // parent, which is what bind expects.
        View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the code after the block knows which id failed.
        int id;
        missingId: {
            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCreditCard;
            MaterialTextView tvCreditCard = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditCard == null) {
                break missingId;
            }

            id = R.id.tvCod;
            MaterialTextView tvCod = ViewBindings.findChildViewById(rootView, id);
            if (tvCod == null) {
                break missingId;
            }

            id = R.id.tvKnet;
            MaterialTextView tvKnet = ViewBindings.findChildViewById(rootView, id);
            if (tvKnet == null) {
                break missingId;
            }

            id = R.id.tvGooglePay;
            MaterialTextView tvGooglePay = ViewBindings.findChildViewById(rootView, id);
            if (tvGooglePay == null) {
                break missingId;
            }

            id = R.id.tvTabby;
            MaterialTextView tvTabby = ViewBindings.findChildViewById(rootView, id);
            if (tvTabby == null) {
                break missingId;
            }

            id = R.id.tvTamara;
            MaterialTextView tvTamara = ViewBindings.findChildViewById(rootView, id);
            if (tvTamara == null) {
                break missingId;
            }

            return new FragmentPaymentMethodBinding((ConstraintLayout) rootView, toolbar, tvCreditCard, tvCod, tvKnet, tvGooglePay, tvTabby, tvTamara);
        }
        // For example, if tvKnet is absent, the break leaves id set to R.id.tvKnet and
        // getResourceName yields its full name for the message. The option views after it are
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
