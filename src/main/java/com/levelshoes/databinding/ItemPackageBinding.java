/*
 * Holds typed references to the seven views of the item_package layout under its ConstraintLayout
 * root: an image, a radio button, two text views, a barrier, a guideline and a plain view. The
 * static inflate overloads inflate the layout and hand the root to bind. bind looks the views up
 * one by one and either returns a holder or throws for the first id it cannot find. A second
 * public constructor takes views found elsewhere and forwards them, so both paths end in the same
 * private constructor and fields.
 */
package com.levelshoes.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_package.
 */
public final class ItemPackageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Guideline guidelineImage;

    @NonNull
    public final AppCompatImageView imagePackage;

    @NonNull
    public final MaterialRadioButton radioButton;

    @NonNull
    public final MaterialTextView textDescription;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final View view;

    /**
     * Stores each reference as given without checking it. bind reaches this constructor only after
     * every lookup has returned non-null.
     */
    private ItemPackageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull Guideline guidelineImage, @NonNull AppCompatImageView imagePackage, @NonNull MaterialRadioButton radioButton, @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle, @NonNull View view) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.guidelineImage = guidelineImage;
        this.imagePackage = imagePackage;
        this.radioButton = radioButton;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.view = view;
    }

    /**
     * The row adapter's form: the root is passed again and a trailing int follows, neither stored.
     */
    public ItemPackageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull Guideline guidelineImage, @NonNull AppCompatImageView imagePackage, @NonNull MaterialRadioButton radioButton, @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle, @NonNull View view, @NonNull ConstraintLayout root, int i) {
        // Forwards the first eight arguments unchanged, so getRoot returns rootView even when root
        // names a different view.
        this(rootView, barrier, guidelineImage, imagePackage, radioButton, textDescription, textTitle, view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards lets the parent shape
        // the layout params while the caller decides about attaching. A true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPackageBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names exactly the first view
        // that was missing. Lookups run in field order, barrier first.
        int id;
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.guidelineImage;
            Guideline guidelineImage = ViewBindings.findChildViewById(rootView, id);
            if (guidelineImage == null) {
                break missingId;
            }

            id = R.id.imagePackage;
            AppCompatImageView imagePackage = ViewBindings.findChildViewById(rootView, id);
            if (imagePackage == null) {
                break missingId;
            }

            id = R.id.radioButton;
            MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.textDescription;
            MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.view;
            // Because this lookup is typed as a plain View, any view class is accepted, so only a
            // missing view can fail here.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemPackageBinding((ConstraintLayout) rootView, barrier, guidelineImage, imagePackage, radioButton, textDescription, textTitle, view);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // names the view by its layout id rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not as a resource error, so
        // callers that catch exceptions must expect that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
