/*
 * Binds view_shopping_bag_empty: an image, a title, a description and a RecyclerView. inflate
 * builds the layout from its resource and passes the root to bind. bind resolves the four views in
 * that order and returns a binding holding them. If no view below the root has one of the ids, it
 * throws NullPointerException naming the first such id.
 */
package com.levelshoes.databinding;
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
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_shopping_bag_empty.
 */
public final class ViewShoppingBagEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final MaterialTextView textDescription;

    /**
     * Found by id anywhere below the root; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private; reached from bind only.
     */
    private ViewShoppingBagEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image, @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textDescription, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.image = image;
        this.textTitle = textTitle;
        this.textDescription = textDescription;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShoppingBagEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShoppingBagEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned whatever parent is given, because attachToRoot is false.
        View root = inflater.inflate(R.layout.view_shopping_bag_empty, parent, false);
        if (attachToParent) {
            // A null parent here with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShoppingBagEmptyBinding bind(@NonNull View rootView) {
        int id;
        // Breaks from this block go to the throw after it, with id naming the view whose lookup
        // returned null.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textDescription;
            MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new ViewShoppingBagEmptyBinding((ConstraintLayout) rootView, image, textTitle, textDescription, recyclerView);
        }
        // For example, if textDescription is absent, image and textTitle are found and id becomes
        // R.id.textDescription. The lookup then returns null, and that resource name appears in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
