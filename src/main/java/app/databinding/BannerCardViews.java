/*
 * Data binding for a carousel banner card that can show a still image or a video with an animation
 * view, with text both over the media and below it. The static inflate and bind methods pass the
 * layout id to the data binding library, which builds the concrete subclass through the protected
 * constructor. After that, each of the thirteen views stays reachable through its own final field.
 * Nothing in this class shows or hides the image, the video or either text group, so whoever fills
 * the card decides which of them is visible.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_nhp_banner_carousel_similar_product_list: a carousel banner card with an image
 * or a video, text over the media and text below it.
 */
public abstract class BannerCardViews extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView bannerImage;
    @NonNull
    public final ConstraintLayout bannerCarouselCardContent;
    @NonNull
    public final ConstraintLayout bannerTextLayoutOverlay;
    @NonNull
    public final ConstraintLayout outerContentLayout;
    @NonNull
    public final ConstraintLayout videoContainer;
    /**
     * A Media3 PlayerView only renders frames once a player has been attached to it, so this field
     * on its own shows nothing.
     */
    @NonNull
    public final PlayerView videoPlayerView;
    /**
     * Lottie view for an animation, separate from both bannerImage and videoPlayerView.
     */
    @NonNull
    public final LottieAnimationView vsLottieAnimationView;
    @NonNull
    public final MaterialTextView bannerOverlayCta;
    @NonNull
    public final MaterialTextView overlayDescription;
    @NonNull
    public final MaterialTextView overlayTitle;
    @NonNull
    public final MaterialTextView callToActionOuterContent;
    @NonNull
    public final MaterialTextView descriptionOuterContent;
    @NonNull
    public final MaterialTextView outerContentTitle;

    /**
     * The arguments are stored in the same order as the fields. Nine of them share a type with
     * another argument (four ConstraintLayout, five MaterialTextView), so two swapped arguments
     * would still compile and would put text or content in the wrong place.
     */
    protected BannerCardViews(Object bindingComponent, View root, AppCompatImageView bannerImage, ConstraintLayout bannerCarouselCardContent, ConstraintLayout bannerTextLayoutOverlay, ConstraintLayout outerContentLayout, ConstraintLayout videoContainer, PlayerView videoPlayerView, LottieAnimationView vsLottieAnimationView, MaterialTextView bannerOverlayCta, MaterialTextView overlayDescription, MaterialTextView overlayTitle, MaterialTextView callToActionOuterContent, MaterialTextView descriptionOuterContent, MaterialTextView outerContentTitle) {
        // Here 0 is the count of observable fields, so this binding registers no field listeners.
        super(bindingComponent, root, 0);
        this.bannerImage = bannerImage;
        this.bannerCarouselCardContent = bannerCarouselCardContent;
        this.bannerTextLayoutOverlay = bannerTextLayoutOverlay;
        this.outerContentLayout = outerContentLayout;
        this.videoContainer = videoContainer;
        this.videoPlayerView = videoPlayerView;
        this.vsLottieAnimationView = vsLottieAnimationView;
        this.bannerOverlayCta = bannerOverlayCta;
        this.overlayDescription = overlayDescription;
        this.overlayTitle = overlayTitle;
        this.callToActionOuterContent = callToActionOuterContent;
        this.descriptionOuterContent = descriptionOuterContent;
        this.outerContentTitle = outerContentTitle;
    }

    @NonNull
    public static BannerCardViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent as root with attachToRoot false lets the card's layout params be
        // resolved against that parent without adding the card to it.
        return ViewDataBinding.<BannerCardViews>inflateInternal(inflater, R.layout.item_nhp_banner_carousel_similar_product_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerCardViews inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent type to be resolved
        // against.
        return inflate(inflater, null, false);
    }

    public static BannerCardViews bind(@NonNull View view) {
        // The layout id decides which binding class the library creates, so the cast only holds
        // for a view inflated from this card's layout.
        return (BannerCardViews) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nhp_banner_carousel_similar_product_list);
    }
}
