/*
 * Binds the bottom_sheet_cvv layout to an object holding its close button, CVV image and info
 * text. Instances come from inflate, which builds the view tree, or directly from bind on an
 * existing root. bind finds all three views under the root before building the instance and throws
 * instead when one is absent.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of bottom_sheet_cvv.
 */
public final class BottomSheetCvvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton buttonClose;

    @NonNull
    public final AppCompatImageView imageCvv;

    @NonNull
    public final MaterialTextView textCvvInfo;

    /**
     * Called only by bind, after all three lookups succeeded.
     */
    private BottomSheetCvvBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton buttonClose, @NonNull AppCompatImageView imageCvv, @NonNull MaterialTextView textCvvInfo) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.imageCvv = imageCvv;
        this.textCvvInfo = textCvvInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetCvvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetCvvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, then adds the root by hand when
        // attachToParent is true; a null parent is only workable with false.
        View root = inflater.inflate(R.layout.bottom_sheet_cvv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetCvvBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to the view that was not found; buttonClose is checked first, so if both it and
        // imageCvv are missing the message names buttonClose.
        missingId: {
            id = R.id.buttonClose;
            AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.imageCvv;
            AppCompatImageView imageCvv = ViewBindings.findChildViewById(rootView, id);
            if (imageCvv == null) {
                break missingId;
            }

            id = R.id.textCvvInfo;
            MaterialTextView textCvvInfo = ViewBindings.findChildViewById(rootView, id);
            if (textCvvInfo == null) {
                break missingId;
            }

            return new BottomSheetCvvBinding((ConstraintLayout) rootView, buttonClose, imageCvv, textCvvInfo);
        }
        // Builds the message from the resource name of the missing id and reports it as a
        // NullPointerException rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
