package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class VideoCardBindingImpl extends VideoCardBinding {

    /**
     * Maps view ids to slots 1 to 14, leaving slot 0 for the root. Keys must stay unique, because
     * put replaces an existing key.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_content, 1);
        sViewsWithIds.put(R.id.sis_image, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.lottie_animationView, 4);
        sViewsWithIds.put(R.id.volume_on, 5);
        sViewsWithIds.put(R.id.volume_off, 6);
        sViewsWithIds.put(R.id.textLayout_overlay, 7);
        sViewsWithIds.put(R.id.sis_tvheading, 8);
        sViewsWithIds.put(R.id.sis_tvsubheading, 9);
        sViewsWithIds.put(R.id.sis_call_to_action, 10);
        sViewsWithIds.put(R.id.textLayout_outerContent, 11);
        sViewsWithIds.put(R.id.title_outer_content, 12);
        sViewsWithIds.put(R.id.description_outer_content, 13);
        sViewsWithIds.put(R.id.call_to_action_outer_content, 14);
    }

    /**
     * There is no initializer and the constructor never calls h(), so this starts at 0 and f()
     * returns false until h() runs.
     */
    public long mDirtyFlags;

    /**
     * Clears under the same monitor that h() sets under, so an h() that lands after this stays
     * pending.
     */
    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Sets the pending bit inside the lock but calls k() only after releasing it.
     */
    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        k();
    }

    /**
     * Reads under the lock so that a value written by h() or a() on another thread is seen.
     */
    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public VideoCardBindingImpl(View root
            , AppCompatImageView sisImage
            , ConstraintLayout cardContent
            , ConstraintLayout overlay
            , ConstraintLayout outerContentLayout
            , ConstraintLayout volumeLayout
            , PlayerView videoView
            , LottieAnimationView lottieAnimationView
            , MaterialTextView sisTvheading
            , MaterialTextView sisTvsubheading
            , MaterialTextView sisCallToAction
            , MaterialTextView outerTitle
            , MaterialTextView outerDescription
            , MaterialTextView outerCallToAction
            , Object bindingComponent
        ) {
        super(root
            , sisImage
            , cardContent
            , overlay
            , outerContentLayout
            , volumeLayout
            , videoView
            , lottieAnimationView
            , sisTvheading
            , sisTvsubheading
            , sisCallToAction
            , outerTitle
            , outerDescription
            , outerCallToAction
            , bindingComponent
            );
    }
}
