package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R.ResourceIds;

/**
 * Concrete video stack binding. It takes ready views from the caller, so the fifteen viewIds
 * entries do no mapping in this constructor.
 */
public final class VideoStackItemBinding extends VideoStackBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ResourceIds.view_container, 1);
        viewIds.put(ResourceIds.vs_product_image, 2);
        viewIds.put(ResourceIds.video_view, 3);
        viewIds.put(ResourceIds.vs_lottie_animationView, 4);
        // volume_on, volume_off and line have no matching field in VideoStackBinding.
        viewIds.put(ResourceIds.volume_on, 5);
        viewIds.put(ResourceIds.volume_off, 6);
        viewIds.put(ResourceIds.textLayout_overlay, 7);
        viewIds.put(ResourceIds.sis_tvheading, 8);
        viewIds.put(ResourceIds.sis_tvsubheading, 9);
        viewIds.put(ResourceIds.sis_call_to_action, 10);
        viewIds.put(ResourceIds.vertical_stack_text_layout, 11);
        viewIds.put(ResourceIds.vs_title, 12);
        viewIds.put(ResourceIds.vs_description, 13);
        viewIds.put(ResourceIds.vs_trailing_action, 14);
        viewIds.put(ResourceIds.line, 15);
    }
    /**
     * This starts at 0, because nothing calls h() during construction.
     */
    public long dirtyFlags;
    @Override
    public final void h() {
        synchronized(this) {
                // This binding marks pending work with bit 0x2. f() only checks for nonzero, and
                // a() clears every bit.
                dirtyFlags = 0x2L;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    public VideoStackItemBinding(Object bindingComponent, View root, MaterialTextView headingText, MaterialTextView subheadingText, MaterialTextView ctaText, ConstraintLayout verticalStackLayout, ConstraintLayout overlayLayout, ConstraintLayout containerLayout, PlayerView videoView, ConstraintLayout textLayout, MaterialTextView titleText, LottieAnimationView lottieView, AppCompatImageView productImage, MaterialTextView descriptionText, MaterialTextView trailingActionText) {
        super(bindingComponent, root, headingText, subheadingText, ctaText, verticalStackLayout, overlayLayout, containerLayout, videoView, textLayout, titleText, lottieView, productImage, descriptionText, trailingActionText);
    }
}
