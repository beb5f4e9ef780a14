/*
 * View binding for the return-reasons sheet; no data binding is involved. inflate inflates the
 * layout unattached and passes its root to bind. bind looks up each required child by id and
 * builds the object only when both are found. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of bottom_sheet_return_reasons: the sheet that lists the reasons for a return.
 */
public final class BottomSheetReturnReasonsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textReasonForReturn;

    @NonNull
    public final RecyclerView recycleViewReasons;

    private BottomSheetReturnReasonsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textReasonForReturn, @NonNull RecyclerView recycleViewReasons) {
        this.rootView = rootView;
        this.textReasonForReturn = textReasonForReturn;
        this.recycleViewReasons = recycleViewReasons;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetReturnReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetReturnReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which bind needs.
        // Passing true would return the parent instead.
        View root = inflater.inflate(R.layout.bottom_sheet_return_reasons, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetReturnReasonsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so a break leaves id naming the view that was
        // not found. For example, if textReasonForReturn is found but recycleViewReasons is not,
        // id still holds R.id.recycleViewReasons for the message.
        missingId: {
            id = R.id.textReasonForReturn;
            // findChildViewById searches the children of rootView, never rootView itself.
            MaterialTextView textReasonForReturn = ViewBindings.findChildViewById(rootView, id);
            if (textReasonForReturn == null) {
                break missingId;
            }

            id = R.id.recycleViewReasons;
            RecyclerView recycleViewReasons = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewReasons == null) {
                break missingId;
            }

            // If the inflated root is not a ConstraintLayout, this cast throws a
            // ClassCastException.
            return new BottomSheetReturnReasonsBinding((ConstraintLayout) rootView, textReasonForReturn, recycleViewReasons);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:id/name form, which is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
