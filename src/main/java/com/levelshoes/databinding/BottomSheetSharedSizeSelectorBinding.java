/*
 * Gives the bottom_sheet_shared_size_selector layout an object with its dismiss button, title,
 * scroll container, size list, size-guide text and update button. inflate builds the view tree and
 * calls bind. bind requires all six ids under the root and only then calls the private
 * constructor, so instances never hold null views.
 */
package com.levelshoes.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of bottom_sheet_shared_size_selector.
 */
public final class BottomSheetSharedSizeSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton buttonDismiss;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerViewSize;

    @NonNull
    public final MaterialTextView textSizeGuide;

    @NonNull
    public final MaterialButton buttonUpdateSize;

    /**
     * Used only by bind once every view is found.
     */
    private BottomSheetSharedSizeSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton buttonDismiss, @NonNull MaterialTextView textTitle, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewSize, @NonNull MaterialTextView textSizeGuide, @NonNull MaterialButton buttonUpdateSize) {
        this.rootView = rootView;
        this.buttonDismiss = buttonDismiss;
        this.textTitle = textTitle;
        this.nestedScrollView = nestedScrollView;
        this.recyclerViewSize = recyclerViewSize;
        this.textSizeGuide = textSizeGuide;
        this.buttonUpdateSize = buttonUpdateSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetSharedSizeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSharedSizeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument to inflate is always false so the inflater returns the layout's own
        // root rather than the parent, which is what bind and getRoot need; attaching happens in
        // the next step instead.
        View root = inflater.inflate(R.layout.bottom_sheet_shared_size_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSharedSizeSelectorBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups in field order; the first null ends the block with id set to that view, so a
        // layout lacking both textSizeGuide and buttonUpdateSize is reported as missing
        // textSizeGuide and the button is never searched.
        missingId: {
            id = R.id.buttonDismiss;
            AppCompatImageButton buttonDismiss = ViewBindings.findChildViewById(rootView, id);
            if (buttonDismiss == null) {
                break missingId;
            }

            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recyclerViewSize;
            RecyclerView recyclerViewSize = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSize == null) {
                break missingId;
            }

            id = R.id.textSizeGuide;
            MaterialTextView textSizeGuide = ViewBindings.findChildViewById(rootView, id);
            if (textSizeGuide == null) {
                break missingId;
            }

            id = R.id.buttonUpdateSize;
            // Must resolve to a MaterialButton; any other class at this id fails the cast on
            // assignment.
            MaterialButton buttonUpdateSize = ViewBindings.findChildViewById(rootView, id);
            if (buttonUpdateSize == null) {
                break missingId;
            }

            return new BottomSheetSharedSizeSelectorBinding((ConstraintLayout) rootView, buttonDismiss, textTitle, nestedScrollView, recyclerViewSize, textSizeGuide, buttonUpdateSize);
        }
        // The id left over from the failed step becomes a resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
