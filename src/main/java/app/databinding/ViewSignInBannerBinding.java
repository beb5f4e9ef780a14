/*
 * Holds the sign-in banner's two texts and arrow image under its ConstraintLayout root. Both
 * inflate and bind end with bind finding the three children in order. A missing child stops
 * binding with a NullPointerException that names its resource id, so the fields of a returned
 * binding are never null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_sign_in_banner: the banner that asks a guest to sign in.
 */
public final class ViewSignInBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textSignUp;

    @NonNull
    public final MaterialTextView textDescription;

    @NonNull
    public final AppCompatImageView imageArrow;

    private ViewSignInBannerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textSignUp, @NonNull MaterialTextView textDescription, @NonNull AppCompatImageView imageArrow) {
        this.rootView = rootView;
        this.textSignUp = textSignUp;
        this.textDescription = textDescription;
        this.imageArrow = imageArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSignInBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent: the root's layout_ attributes are not applied, and
        // the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSignInBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled after inflation so that the returned root is the layout's own
        // view, which bind casts to ConstraintLayout. Inflating attached would return the parent
        // instead.
        View root = inflater.inflate(R.layout.view_sign_in_banner, parent, false);
        // Calling with attachToParent true and a null parent fails here, on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSignInBannerBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides what is reported. A layout with neither textDescription nor
        // imageArrow reports textDescription, since the break happens at the first null and id is
        // not updated again.
        missingId: {
            id = R.id.textSignUp;
            MaterialTextView textSignUp = ViewBindings.findChildViewById(rootView, id);
            if (textSignUp == null) {
                break missingId;
            }

            id = R.id.textDescription;
            MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.imageArrow;
            AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow == null) {
                break missingId;
            }

            return new ViewSignInBannerBinding((ConstraintLayout) rootView, textSignUp, textDescription, imageArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
