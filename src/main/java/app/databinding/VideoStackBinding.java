/*
 * Base binding for item_nhp_vertical_stack_items holding thirteen views: text views, layouts, a
 * media3 PlayerView, a Lottie animation view and a product image. A subclass finds the views and
 * passes them in, and each is stored in a final field. The static inflate() and bind() methods
 * build a binding from that layout id with the default binding component and cast the result to
 * VideoStackBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.levelshoes.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class VideoStackBinding extends ViewDataBinding {

    public static final int emptyFlags = 0;
    public final MaterialTextView sisCallToAction;
    public final MaterialTextView sisTvheading;
    public final MaterialTextView ctaText;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout overlayLayout;
    public final ConstraintLayout verticalStackTextLayout;
    public final PlayerView videoView;
    public final ConstraintLayout viewContainer;
    public final MaterialTextView outerDescriptionText;
    public final LottieAnimationView vsLottieAnimationView;
    public final AppCompatImageView productImage;
    public final MaterialTextView descriptionText;
    public final MaterialTextView vsTrailingAction;

    public VideoStackBinding(Object bindingComponent, View root, MaterialTextView sisCallToAction, MaterialTextView sisTvheading, MaterialTextView ctaText, ConstraintLayout containerLayout, ConstraintLayout overlayLayout, ConstraintLayout verticalStackTextLayout, PlayerView videoView, ConstraintLayout viewContainer, MaterialTextView outerDescriptionText, LottieAnimationView vsLottieAnimationView, AppCompatImageView productImage, MaterialTextView descriptionText, MaterialTextView vsTrailingAction) {
        // The 0 means ViewDataBinding tracks no observable fields for this binding.
        super(bindingComponent, root, 0);
        this.sisCallToAction = sisCallToAction;
        this.sisTvheading = sisTvheading;
        this.ctaText = ctaText;
        this.containerLayout = containerLayout;
        this.overlayLayout = overlayLayout;
        this.verticalStackTextLayout = verticalStackTextLayout;
        this.videoView = videoView;
        this.viewContainer = viewContainer;
        this.outerDescriptionText = outerDescriptionText;
        this.vsLottieAnimationView = vsLottieAnimationView;
        this.productImage = productImage;
        this.descriptionText = descriptionText;
        this.vsTrailingAction = vsTrailingAction;
    }

    @NonNull
    public static VideoStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.<VideoStackBinding>inflateInternal(inflater, R.layout.item_nhp_vertical_stack_items, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoStackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoStackBinding bind(@NonNull View view) {
        // Throws ClassCastException if the view's binding is not a VideoStackBinding.
        return (VideoStackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nhp_vertical_stack_items);
    }
}
