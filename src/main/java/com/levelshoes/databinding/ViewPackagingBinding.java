/*
 * Binds the packaging section to final fields: a title, the package image, name, description,
 * change-package text, a progress bar and an included gift wrap layout. inflate builds the tree
 * and passes its root to bind, which looks the seven ids up in order and throws
 * NullPointerException naming the first missing one. The gift wrap child is wrapped in its own
 * GiftWrapLayoutBinding. The constructor exposes that one object through layoutGiftWrap,
 * giftWrapLayout and getPackagingLayout, then builds giftMessageInput from the same gift wrap
 * root.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_packaging.
 */
public final class ViewPackagingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final AppCompatImageView imagePackage;

    @NonNull
    public final MaterialTextView textPackageName;

    @NonNull
    public final MaterialTextView textPackageDescription;

    @NonNull
    public final MaterialTextView textChangePackage;

    @NonNull
    public final ProgressBar packagingProgressBar;

    /**
     * Holds the binding for the gift wrap subtree, not the subtree's view. Its getRoot() is the
     * view found under R.id.layoutGiftWrap.
     */
    @NonNull
    public final GiftWrapLayoutBinding layoutGiftWrap;

    /** The same gift wrap layout, under the name the order review lambdas use. */
    @NonNull
    public final GiftWrapLayoutBinding giftWrapLayout;

    /** The gift message's character counter, inside the gift wrap layout. */
    @NonNull
    public final app.databinding.SharedBinding giftMessageInput;

    /**
     * Takes one gift wrap binding and stores it in two fields, so giftWrapLayout and
     * layoutGiftWrap always refer to the same object.
     */
    private ViewPackagingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull AppCompatImageView imagePackage, @NonNull MaterialTextView textPackageName, @NonNull MaterialTextView textPackageDescription, @NonNull MaterialTextView textChangePackage, @NonNull ProgressBar packagingProgressBar, @NonNull GiftWrapLayoutBinding layoutGiftWrap) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.imagePackage = imagePackage;
        this.textPackageName = textPackageName;
        this.textPackageDescription = textPackageDescription;
        this.textChangePackage = textChangePackage;
        this.packagingProgressBar = packagingProgressBar;
        this.layoutGiftWrap = layoutGiftWrap;
        this.giftWrapLayout = layoutGiftWrap;
        // Runs last, after layoutGiftWrap is set. It passes the gift wrap root, not this layout's
        // root, to SharedBinding.bind.
        this.giftMessageInput = app.databinding.SharedBinding.bind(layoutGiftWrap.getRoot());
    }

    /** The gift wrap layout, under the name other screens use. */
    @NonNull
    public GiftWrapLayoutBinding getPackagingLayout() {
        return layoutGiftWrap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPackagingBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPackagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root for bind. When attachToParent is true,
        // addView attaches it and parent must be non-null.
        View root = inflater.inflate(R.layout.view_packaging, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPackagingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so a break reports the lookup that failed. For
            // example, a missing imagePackage after a found textTitle leaves id at
            // R.id.imagePackage.
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.imagePackage;
            AppCompatImageView imagePackage = ViewBindings.findChildViewById(rootView, id);
            if (imagePackage == null) {
                break missingId;
            }

            id = R.id.textPackageName;
            MaterialTextView textPackageName = ViewBindings.findChildViewById(rootView, id);
            if (textPackageName == null) {
                break missingId;
            }

            id = R.id.textPackageDescription;
            MaterialTextView textPackageDescription = ViewBindings.findChildViewById(rootView, id);
            if (textPackageDescription == null) {
                break missingId;
            }

            id = R.id.textChangePackage;
            MaterialTextView textChangePackage = ViewBindings.findChildViewById(rootView, id);
            if (textChangePackage == null) {
                break missingId;
            }

            id = R.id.packagingProgressBar;
            ProgressBar packagingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (packagingProgressBar == null) {
                break missingId;
            }

            // Found as a plain View first, so a missing include is reported like any other id.
            // Only then is it handed to GiftWrapLayoutBinding.bind.
            id = R.id.layoutGiftWrap;
            View layoutGiftWrapView = ViewBindings.findChildViewById(rootView, id);
            if (layoutGiftWrapView == null) {
                break missingId;
            }
            // If GiftWrapLayoutBinding.bind throws, that exception propagates out of this method
            // as it is. The message below covers only the seven ids checked here.
            GiftWrapLayoutBinding layoutGiftWrap = GiftWrapLayoutBinding.bind(layoutGiftWrapView);

            // All seven lookups succeeded. The root must be a ConstraintLayout, or this cast
            // throws ClassCastException.
            return new ViewPackagingBinding((ConstraintLayout) rootView, textTitle, imagePackage, textPackageName, textPackageDescription, textChangePackage, packagingProgressBar, layoutGiftWrap);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
