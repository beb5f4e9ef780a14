/*
 * Binds the account wish-list block to typed fields: a heading text, an arrow image button and a
 * RecyclerView. inflate builds the tree and calls bind. bind finds the three ids in order and
 * throws NullPointerException with the name of the first one missing.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_my_account_wish_list.
 */
public final class ViewMyAccountWishListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textMyWishList;

    @NonNull
    public final AppCompatImageButton buttonArrow;

    /**
     * Exposed exactly as found; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerViewWishList;

    private ViewMyAccountWishListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textMyWishList, @NonNull AppCompatImageButton buttonArrow, @NonNull RecyclerView recyclerViewWishList) {
        this.rootView = rootView;
        this.textMyWishList = textMyWishList;
        this.buttonArrow = buttonArrow;
        this.recyclerViewWishList = recyclerViewWishList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyAccountWishListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so placing getRoot() in a hierarchy is
        // left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyAccountWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the call returns the layout root. addView runs only on request
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_my_account_wish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMyAccountWishListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example: a layout with text_my_wish_list and button_arrow but no
            // recycler_view_wish_list passes two checks, then breaks with id at
            // R.id.recycler_view_wish_list.
            id = R.id.text_my_wish_list;
            MaterialTextView textMyWishList = ViewBindings.findChildViewById(rootView, id);
            if (textMyWishList == null) {
                break missingId;
            }

            id = R.id.button_arrow;
            AppCompatImageButton buttonArrow = ViewBindings.findChildViewById(rootView, id);
            if (buttonArrow == null) {
                break missingId;
            }

            id = R.id.recycler_view_wish_list;
            RecyclerView recyclerViewWishList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewWishList == null) {
                break missingId;
            }

            // All three views were found. The root passed to bind must be a ConstraintLayout for
            // this cast.
            return new ViewMyAccountWishListBinding((ConstraintLayout) rootView, textMyWishList, buttonArrow, recyclerViewWishList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
