/*
 * Binds the video spotlight banner by handing nine of its mapped views to SpotlightBindingBase.
 * Building from a root view runs mapBindings over 14 slots, clears the root container's tag,
 * registers on the root and invalidates. No variable or expression is bound, so executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class VideoSpotlightBinding extends SpotlightBindingBase {

    /**
     * Index 0 is the root container; these thirteen IDs fill indexes 1 to 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textSpotLightHeader, 1);
        sViewsWithIds.put(R.id.spot_light_title, 2);
        sViewsWithIds.put(R.id.card_content, 3);
        sViewsWithIds.put(R.id.sis_image, 4);
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.lottie_animationView, 6);
        sViewsWithIds.put(R.id.volume_on, 7);
        sViewsWithIds.put(R.id.volume_off, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.call_to_action, 10);
        sViewsWithIds.put(R.id.textLayout_spotlight, 11);
        sViewsWithIds.put(R.id.descriptionw, 12);
        sViewsWithIds.put(R.id.call_to_actionw, 13);
    }
    /**
     * Starts at 0; the mapping constructor sets it to 1 through invalidateAll.
     */
    public long mDirtyFlags;
    /**
     * Takes the views directly and does none of the tagging or invalidation the root-view
     * constructor adds.
     */
    public VideoSpotlightBinding(Object bindingComponent, View rootView,
                                 MaterialTextView spotLightTitle, ConstraintLayout cardContent,
                                 MaterialTextView headerText, LottieAnimationView lottieAnimation,
                                 ConstraintLayout textLayout, AppCompatImageView sisImage,
                                 MaterialTextView descriptionText, MaterialTextView callToActionText,
                                 PlayerView videoView) {
        super(bindingComponent, rootView, spotLightTitle, cardContent, headerText, lottieAnimation,
                textLayout, sisImage, descriptionText, callToActionText, videoView);
    }

    public VideoSpotlightBinding(View root) {
        // 14 slots: the root in 0 and the thirteen IDs in 1 to 13.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private VideoSpotlightBinding(View root, Object[] bindings) {
        // Slots reach fields by position: spot_light_title (2) becomes spotLightTitle,
        // card_content (3) cardContent, textSpotLightHeader (1) headerText, lottie_animationView
        // (6) lottieAnimation, textLayout_spotlight (11) textLayout, sis_image (4) sisImage,
        // description (9) descriptionText, call_to_action (10) callToActionText and video_view (5)
        // videoView.
        this(null, root, ((MaterialTextView) bindings[2]), ((ConstraintLayout) bindings[3]), ((MaterialTextView) bindings[1]), ((LottieAnimationView) bindings[6]), ((ConstraintLayout) bindings[11]), ((AppCompatImageView) bindings[4]), ((MaterialTextView) bindings[9]), ((MaterialTextView) bindings[10]), ((PlayerView) bindings[5]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so lookups on that view find it.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings true; 1 is the only bit this class sets.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidation from
            // being half-seen.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable ID and value without storing anything, and reports it as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, as no observable field is registered.
        return false;
    }
}
