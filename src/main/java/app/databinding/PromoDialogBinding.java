package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Subclasses pass all eight views positionally. Three are ConstraintLayout and three are
 * MaterialTextView, so a swapped argument still compiles and binds the wrong view.
 */
public abstract class PromoDialogBinding extends ViewDataBinding {

    public static final int bindingVersion = 0;

    public final AppCompatImageView closeButton;

    public final ConstraintLayout container;

    public final ConstraintLayout detailsContainer;

    public final MaterialTextView title;

    public final ConstraintLayout footerLayout;

    public final ProgressBar progressBar;

    public final MaterialTextView description;

    public final MaterialTextView discoverText;
    public PromoDialogBinding(Object parentBinding, View view, AppCompatImageView closeButton,
                              ConstraintLayout container,
                              ConstraintLayout detailsContainer, MaterialTextView title, ConstraintLayout footerLayout,
                              ProgressBar progressBar,
                              MaterialTextView description, MaterialTextView discoverText) {
        // The third argument is always 0 here.
        super(parentBinding, view, 0);
        this.closeButton = closeButton;
        this.container = container;
        this.detailsContainer = detailsContainer;
        this.title = title;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.description = description;
        this.discoverText = discoverText;
    }

}
