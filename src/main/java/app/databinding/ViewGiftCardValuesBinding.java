/*
 * Inflates view_gift_card_values, or wraps a view already inflated from it, and holds its title,
 * required text, value list, custom value input and note. bind looks the five views up one by one
 * and returns a binding only when all are found. Otherwise it throws a NullPointerException naming
 * the first id that came back missing.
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

import com.garnelia.levelshoes.ui.cydero.views.GiftCardEditTextView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_gift_card_values.
 */
public final class ViewGiftCardValuesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final MaterialTextView textRequired;

    @NonNull
    public final RecyclerView recyclerViewGiftCardValues;

    @NonNull
    public final GiftCardEditTextView layoutEditGiftCardValue;

    @NonNull
    public final MaterialTextView textNote;

    private ViewGiftCardValuesBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textRequired, @NonNull RecyclerView recyclerViewGiftCardValues, @NonNull GiftCardEditTextView layoutEditGiftCardValue, @NonNull MaterialTextView textNote) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.textRequired = textRequired;
        this.recyclerViewGiftCardValues = recyclerViewGiftCardValues;
        this.layoutEditGiftCardValue = layoutEditGiftCardValue;
        this.textNote = textNote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGiftCardValuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGiftCardValuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so inflate returns the layout root rather than parent; parent
        // still supplies layout parameters and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_gift_card_values, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGiftCardValuesBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id naming the view that failed. For
        // example, if textTitle is found but textRequired is not, the exception names textRequired
        // and the later three are never searched.
        missingId: {
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textRequired;
            MaterialTextView textRequired = ViewBindings.findChildViewById(rootView, id);
            if (textRequired == null) {
                break missingId;
            }

            id = R.id.recyclerViewGiftCardValues;
            RecyclerView recyclerViewGiftCardValues = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewGiftCardValues == null) {
                break missingId;
            }

            id = R.id.layoutEditGiftCardValue;
            // findChildViewById is generic, so a view of another type with this id fails with
            // ClassCastException at this assignment rather than taking the missing-view path.
            GiftCardEditTextView layoutEditGiftCardValue = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditGiftCardValue == null) {
                break missingId;
            }

            id = R.id.textNote;
            MaterialTextView textNote = ViewBindings.findChildViewById(rootView, id);
            if (textNote == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or the cast throws.
            return new ViewGiftCardValuesBinding((ConstraintLayout) rootView, textTitle, textRequired, recyclerViewGiftCardValues, layoutEditGiftCardValue, textNote);
        }
        // getResourceName gives the full package:type/name form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
