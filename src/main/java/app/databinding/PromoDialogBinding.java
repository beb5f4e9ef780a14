/*
 * Holds the close button, containers, title, description, discover text, footer layout and
 * progress bar of the story_component_fragment layout, and builds bindings for it through the data
 * binding library. The static inflate and bind methods all go through the default binding
 * component with that single layout id. The concrete class returned is the one the library maps to
 * the layout, and the constructor only stores views a subclass hands it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.levelshoes.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class PromoDialogBinding extends ViewDataBinding {

    public static final int bindingVersion = 0;

    public final AppCompatImageView btnClose;

    public final ConstraintLayout container;

    public final ConstraintLayout containerDetails;

    public final MaterialTextView title;

    public final ConstraintLayout footerLayout;

    public final ProgressBar progressBar;

    /** The progress bar under the name the story callback uses. */
    public ProgressBar getLoadingView() { return progressBar; }

    public final MaterialTextView description;

    public final MaterialTextView txtDiscover;
    public PromoDialogBinding(Object parentBinding, View view, AppCompatImageView btnClose,
                              ConstraintLayout container,
                              ConstraintLayout containerDetails, MaterialTextView title, ConstraintLayout footerLayout,
                              ProgressBar progressBar,
                              MaterialTextView description, MaterialTextView txtDiscover) {
        // No observable fields are tracked for this layout.
        super(parentBinding, view, 0);
        this.btnClose = btnClose;
        this.container = container;
        this.containerDetails = containerDetails;
        this.title = title;
        this.footerLayout = footerLayout;
        // In PromoDetailBindingImpl the footerLayout argument is the root view, so footerLayout
        // and the binding's root are one view.
        this.progressBar = progressBar;
        this.description = description;
        this.txtDiscover = txtDiscover;
    }

    @NonNull
    public static PromoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PromoDialogBinding>inflateInternal(inflater, R.layout.story_component_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is not attached to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromoDialogBinding bind(@NonNull View view) {
        return (PromoDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.story_component_fragment);
    }
}
