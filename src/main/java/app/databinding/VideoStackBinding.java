package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the video stack views: text views, layouts, the PlayerView, a Lottie view and a product
 * image. Every field is final and assigned once.
 */
public abstract class VideoStackBinding extends ViewDataBinding {

    public static final int emptyFlags = 0;
    public final MaterialTextView headingText;
    public final MaterialTextView subheadingText;
    public final MaterialTextView ctaText;
    public final ConstraintLayout verticalStackLayout;
    public final ConstraintLayout overlayLayout;
    public final ConstraintLayout containerLayout;
    public final PlayerView videoView;
    public final ConstraintLayout textLayout;
    public final MaterialTextView titleText;
    public final LottieAnimationView lottieView;
    public final AppCompatImageView productImage;
    public final MaterialTextView descriptionText;
    public final MaterialTextView trailingActionText;

    /**
     * Thirteen views follow root, and several share a type. A swapped layout or text view argument
     * still compiles and lands in the wrong field.
     */
    public VideoStackBinding(Object bindingComponent, View root, MaterialTextView headingText, MaterialTextView subheadingText, MaterialTextView ctaText, ConstraintLayout verticalStackLayout, ConstraintLayout overlayLayout, ConstraintLayout containerLayout, PlayerView videoView, ConstraintLayout textLayout, MaterialTextView titleText, LottieAnimationView lottieView, AppCompatImageView productImage, MaterialTextView descriptionText, MaterialTextView trailingActionText) {
        super(bindingComponent, root, 0);
        this.headingText = headingText;
        this.subheadingText = subheadingText;
        this.ctaText = ctaText;
        this.verticalStackLayout = verticalStackLayout;
        this.overlayLayout = overlayLayout;
        this.containerLayout = containerLayout;
        this.videoView = videoView;
        this.textLayout = textLayout;
        this.titleText = titleText;
        this.lottieView = lottieView;
        this.productImage = productImage;
        this.descriptionText = descriptionText;
        this.trailingActionText = trailingActionText;
    }
}
