/*
 * Holds a page's web view, image, details button, progress bar and toolbar as final fields set
 * once by the constructor. It also has a getter that returns the image field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;

public abstract class WebPageBaseBinding extends ViewDataBinding {
    public final WebView webView;
    public final AppCompatImageView image;
    public final MaterialButton moreDetails;
    public final ProgressBar progressBar;
    public final CustomToolbar toolbar;

    /** The image view, under the name the about-us screen reads. */
    public AppCompatImageView getImageView() {
        return image;
    }

    /**
     * Fields are stored as given, so a null argument leaves its field null.
     */
    public WebPageBaseBinding(Object _bindingComponent, View _root, WebView webView, AppCompatImageView image,
            MaterialButton moreDetails, ProgressBar progressBar, CustomToolbar toolbar) {
        // Passes 0 local observable fields. This class keeps no dirty flag.
        super(_bindingComponent, _root, 0);
        this.webView = webView;
        this.image = image;
        this.moreDetails = moreDetails;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
