/*
 * Binds one size guide row: a ConstraintLayout root containing an inner layout and two texts, one
 * for the size in the default region and one for the selected region. inflate creates the row and
 * passes its root to bind, which looks the three children up in order and throws
 * NullPointerException naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of new_item_size_guide: one size guide row, the size in the default region and in the
 * selected one.
 */
public final class NewItemSizeGuideBinding implements ViewBinding {
    /**
     * The top of the inflated row, returned by getRoot; distinct from the inner view held in
     * layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final MaterialTextView textDefault;

    @NonNull
    public final MaterialTextView textSelectedRegion;

    /**
     * Private: instances come from bind, after each of the three children has been found.
     */
    private NewItemSizeGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull MaterialTextView textDefault, @NonNull MaterialTextView textSelectedRegion) {
        this.rootView = rootView;
        this.layout = layout;
        this.textDefault = textDefault;
        this.textSelectedRegion = textSelectedRegion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewItemSizeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the row itself, then added by hand when
        // attachToParent is set.
        View root = inflater.inflate(R.layout.new_item_size_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewItemSizeGuideBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return, with id still
        // set to the view that was not found.
        missingId: {
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.textDefault;
            MaterialTextView textDefault = ViewBindings.findChildViewById(rootView, id);
            if (textDefault == null) {
                break missingId;
            }

            id = R.id.textSelectedRegion;
            MaterialTextView textSelectedRegion = ViewBindings.findChildViewById(rootView, id);
            if (textSelectedRegion == null) {
                break missingId;
            }

            return new NewItemSizeGuideBinding((ConstraintLayout) rootView, layout, textDefault, textSelectedRegion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
