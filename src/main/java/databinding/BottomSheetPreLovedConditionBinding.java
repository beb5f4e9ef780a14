/*
 * Binds bottom_sheet_pre_loved_condition, a ConstraintLayout sheet whose required views are a
 * close button and a conditions list. It also exposes title, progress and list references under
 * generic names, and the list reference is the same RecyclerView as recycleViewPreLovedConditions.
 * bind checks the required pair in nested conditions and throws a NullPointerException naming the
 * id it last tried.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ProgressBar;
import com.google.android.material.textview.MaterialTextView;

import com.levelshoes.R;

/**
 * Binding of bottom_sheet_pre_loved_condition: the pre-loved condition list and its close button.
 */
public final class BottomSheetPreLovedConditionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView buttonClose;

    @NonNull
    public final RecyclerView recycleViewPreLovedConditions;

    /** The sheet's title, its loading view and its list under the names the state handler uses. */
    public final MaterialTextView titleView;

    public final ProgressBar progressView;

    /**
     * Alias of recycleViewPreLovedConditions, not a separate view.
     */
    public final RecyclerView listView;

    private BottomSheetPreLovedConditionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView buttonClose, @NonNull RecyclerView recycleViewPreLovedConditions) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.recycleViewPreLovedConditions = recycleViewPreLovedConditions;
        // These are plain findViewById calls, not required lookups, so a layout without textTitle
        // or progressBar leaves titleView or progressView null rather than failing bind.
        this.titleView = rootView.findViewById(R.id.textTitle);
        this.progressView = rootView.findViewById(R.id.progressBar);
        this.listView = recycleViewPreLovedConditions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPreLovedConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPreLovedConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_pre_loved_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPreLovedConditionBinding bind(@NonNull View rootView) {
        // id starts at the close button and moves to the list only after the button is found. A
        // missing button therefore yields a message naming buttonClose, and a missing list one
        // naming recycleViewPreLovedConditions.
        int id = R.id.buttonClose;
        AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
        if (buttonClose != null) {
            id = R.id.recycleViewPreLovedConditions;
            RecyclerView recycleViewPreLovedConditions = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewPreLovedConditions != null) {
                return new BottomSheetPreLovedConditionBinding((ConstraintLayout) rootView, buttonClose, recycleViewPreLovedConditions);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
