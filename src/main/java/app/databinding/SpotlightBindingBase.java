/*
 * Holds the views of a spotlight banner item (title, header, description and call-to-action texts,
 * card and text containers, an image, a Lottie animation and a media3 PlayerView) as final fields.
 * Static inflate and bind use the default component with
 * R.layout.home_page_spot_light_banner_item_layout; VideoSpotlightBinding is a concrete subclass.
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
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpotlightBindingBase extends ViewDataBinding {
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final MaterialTextView spotLightTitle;
    public final ConstraintLayout cardContent;
    public final MaterialTextView headerText;
    public final LottieAnimationView lottieAnimation;
    public final ConstraintLayout textLayout;
    public final AppCompatImageView sisImage;
    public final MaterialTextView descriptionText;
    public final MaterialTextView callToActionText;
    public final PlayerView videoView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order does not follow field order at one point, with the title before the card
     * container and the header after it, and several parameters share a type, so only argument
     * position decides which view lands in which field.
     */
    public SpotlightBindingBase(Object bindingComponent, View root, MaterialTextView spotLightTitle,
                                   ConstraintLayout cardContent, MaterialTextView headerText, LottieAnimationView lottieAnimation, ConstraintLayout textLayout,
                                   AppCompatImageView sisImage, MaterialTextView descriptionText, MaterialTextView callToActionText, PlayerView videoView) {
        // The 0 means no observable local fields are watched.
        super(bindingComponent, root, 0);
        this.spotLightTitle = spotLightTitle;
        this.cardContent = cardContent;
        this.headerText = headerText;
        this.lottieAnimation = lottieAnimation;
        this.textLayout = textLayout;
        this.sisImage = sisImage;
        this.descriptionText = descriptionText;
        this.callToActionText = callToActionText;
        this.videoView = videoView;
    }

    @NonNull
    public static SpotlightBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding built for this layout must be a SpotlightBindingBase or the caller gets a
        // ClassCastException.
        return ViewDataBinding.<SpotlightBindingBase>inflateInternal(inflater, R.layout.home_page_spot_light_banner_item_layout, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpotlightBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpotlightBindingBase bind(@NonNull View view) {
        // Binds an already inflated view; the cast assumes the layout's binding is a
        // SpotlightBindingBase.
        return (SpotlightBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_page_spot_light_banner_item_layout);
    }
}
