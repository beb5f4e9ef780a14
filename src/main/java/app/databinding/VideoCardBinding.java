/*
 * Holds direct references to the views of a home page banner card: an image view, a video player,
 * a Lottie animation view, the container layouts, and the overlay and outer content text views.
 * Instances come only from the static inflate and bind methods, which go through the data binding
 * library with its default component.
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
 * Binding of home_page_banner_with_text_item_layout: a banner card with an image or a video, text
 * over the media and text below it.
 */
public abstract class VideoCardBinding extends ViewDataBinding {
    /**
     * The image view, video player and animation view are all non-null fields here; this binding
     * sets no visibility and does not choose among them.
     */
    @NonNull
    public final AppCompatImageView imgMedia;
    @NonNull
    public final ConstraintLayout mediaWrapper;
    @NonNull
    public final ConstraintLayout viewBackground;
    @NonNull
    public final ConstraintLayout outerContentLayout;
    @NonNull
    public final ConstraintLayout overlayLayout;
    @NonNull
    public final PlayerView videoPlayer;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final MaterialTextView callToActionOuterContent;
    @NonNull
    public final MaterialTextView descriptionOuterContent;
    /**
     * sisCallToAction, sisTvheading and sisTvDescription are a text set separate from the three
     * outer content text views.
     */
    @NonNull
    public final MaterialTextView sisCallToAction;
    @NonNull
    public final MaterialTextView sisTvheading;
    @NonNull
    public final MaterialTextView sisTvDescription;
    @NonNull
    public final MaterialTextView titleOuterContent;

    /**
     * Stores each view passed in; every field is final, so the views are fixed for the life of the
     * binding.
     */
    protected VideoCardBinding(Object bindingComponent, View root, AppCompatImageView imgMedia, ConstraintLayout mediaWrapper, ConstraintLayout viewBackground, ConstraintLayout outerContentLayout, ConstraintLayout overlayLayout, PlayerView videoPlayer, LottieAnimationView lottieAnimationView, MaterialTextView callToActionOuterContent, MaterialTextView descriptionOuterContent, MaterialTextView sisCallToAction, MaterialTextView sisTvheading, MaterialTextView sisTvDescription, MaterialTextView titleOuterContent) {
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0);
        this.imgMedia = imgMedia;
        this.mediaWrapper = mediaWrapper;
        this.viewBackground = viewBackground;
        this.outerContentLayout = outerContentLayout;
        this.overlayLayout = overlayLayout;
        this.videoPlayer = videoPlayer;
        this.lottieAnimationView = lottieAnimationView;
        this.callToActionOuterContent = callToActionOuterContent;
        this.descriptionOuterContent = descriptionOuterContent;
        this.sisCallToAction = sisCallToAction;
        this.sisTvheading = sisTvheading;
        this.sisTvDescription = sisTvDescription;
        this.titleOuterContent = titleOuterContent;
    }

    @NonNull
    public static VideoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates home_page_banner_with_text_item_layout into root, attaching
        // only when attachToRoot is true, and returns the binding the library maps to that layout.
        return ViewDataBinding.<VideoCardBinding>inflateInternal(inflater, R.layout.home_page_banner_with_text_item_layout, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout_ attributes on the layout root are ignored at inflation.
        return inflate(inflater, null, false);
    }

    public static VideoCardBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from home_page_banner_with_text_item_layout.
        return (VideoCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_page_banner_with_text_item_layout);
    }
}
