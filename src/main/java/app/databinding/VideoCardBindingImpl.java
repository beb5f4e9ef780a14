/*
 * Binds the video card layout. The root-only constructor maps fifteen slots by id and binding tag
 * and passes thirteen of the views, from image and player to the overlay and outer text views,
 * through the fifteen-argument constructor to VideoCardBinding. It then clears the slot-0 binding
 * tag, registers the binding on the root under R.id.dataBinding and calls invalidateAll().
 * hasPendingBindings() reports that flag until executeBindings() clears it. No view values are set
 * on rebind.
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

public final class VideoCardBindingImpl extends VideoCardBinding {

    /**
     * Ids fill slots 1 to 14; slot 0 is not listed and comes from a binding tag, which the private
     * constructor clears.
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
     * There is no initializer and the constructor never calls invalidateAll(), so this starts at 0 and hasPendingBindings()
     * returns false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    /**
     * Clears under the same monitor that invalidateAll() sets under, so an invalidateAll() that lands after this stays
     * pending.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Sets the pending bit inside the lock but calls requestRebind() only after releasing it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads under the lock so that a value written by invalidateAll() or executeBindings() on another thread is seen.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing itself; every view goes to VideoCardBinding. This path skips invalidateAll(),
     * so mDirtyFlags stays 0.
     */
    public VideoCardBindingImpl(Object bindingComponent, View root
            , AppCompatImageView imgMedia
            , ConstraintLayout mediaWrapper
            , ConstraintLayout viewBackground
            , ConstraintLayout outerContentLayout
            , ConstraintLayout overlayLayout
            , PlayerView videoPlayer
            , LottieAnimationView lottieAnimationView
            , MaterialTextView callToActionOuterContent
            , MaterialTextView descriptionOuterContent
            , MaterialTextView sisCallToAction
            , MaterialTextView sisTvheading
            , MaterialTextView sisTvDescription
            , MaterialTextView titleOuterContent
        ) {
        super(bindingComponent, root
            , imgMedia
            , mediaWrapper
            , viewBackground
            , outerContentLayout
            , overlayLayout
            , videoPlayer
            , lottieAnimationView
            , callToActionOuterContent
            , descriptionOuterContent
            , sisCallToAction
            , sisTvheading
            , sisTvDescription
            , titleOuterContent
            );
    }

    public VideoCardBindingImpl(View root) {
        // Fifteen slots cover indices 0 to 14, and the binding component is null.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private VideoCardBindingImpl(View root, Object[] bindings) {
        // Slot 0 becomes viewBackground, slot 1 (card_content) mediaWrapper, slot 2 (sis_image)
        // imgMedia and slot 3 (video_view) the player; slot 9 (sis_tvsubheading) arrives as
        // sisTvDescription.
        this(null, root, ((AppCompatImageView) bindings[2]), ((ConstraintLayout) bindings[1]), ((ConstraintLayout) bindings[0]), ((ConstraintLayout) bindings[11]), ((ConstraintLayout) bindings[7]), ((PlayerView) bindings[3]), ((LottieAnimationView) bindings[4]), ((MaterialTextView) bindings[14]), ((MaterialTextView) bindings[13]), ((MaterialTextView) bindings[10]), ((MaterialTextView) bindings[8]), ((MaterialTextView) bindings[9]), ((MaterialTextView) bindings[12]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Only this view-based path calls it, so bindings built from a view start with mDirtyFlags
        // at 1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as accepted without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never triggers a rebind.
        return false;
    }
}
