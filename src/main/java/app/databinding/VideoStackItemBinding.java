/*
 * Concrete vertical-stack binding. viewIds gives fifteen view ids slots 1 to 15, and the View
 * constructor maps a sixteen-slot array. The views are passed to VideoStackBinding by position
 * through the public constructor, and only the View path tags the root and calls invalidateAll().
 * dirtyFlags carries bit 0x2 until executeBindings() clears it, and no view content is set.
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

public final class VideoStackItemBinding extends VideoStackBinding  {

    /**
     * Values are slots 1 to 15. Slot 0 is not listed and is cast as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.view_container, 1);
        viewIds.put(R.id.vs_product_image, 2);
        viewIds.put(R.id.video_view, 3);
        viewIds.put(R.id.vs_lottie_animationView, 4);
        viewIds.put(R.id.volume_on, 5);
        viewIds.put(R.id.volume_off, 6);
        viewIds.put(R.id.textLayout_overlay, 7);
        viewIds.put(R.id.sis_tvheading, 8);
        viewIds.put(R.id.sis_tvsubheading, 9);
        viewIds.put(R.id.sis_call_to_action, 10);
        viewIds.put(R.id.vertical_stack_text_layout, 11);
        viewIds.put(R.id.vs_title, 12);
        viewIds.put(R.id.vs_description, 13);
        viewIds.put(R.id.vs_trailing_action, 14);
        viewIds.put(R.id.line, 15);
    }
    /**
     * This starts at 0, because nothing calls invalidateAll() during construction.
     */
    public long dirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This binding marks pending work with bit 0x2. hasPendingBindings() only checks for nonzero, and
                // executeBindings() clears every bit.
                dirtyFlags = 0x2L;
        }
        // Scheduled after bit 0x2 is set, so the rebind finds work pending.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    public VideoStackItemBinding(Object bindingComponent, View root, MaterialTextView headingText, MaterialTextView subheadingText, MaterialTextView ctaText, ConstraintLayout verticalStackLayout, ConstraintLayout overlayLayout, ConstraintLayout containerLayout, PlayerView videoView, ConstraintLayout textLayout, MaterialTextView titleText, LottieAnimationView lottieView, AppCompatImageView productImage, MaterialTextView descriptionText, MaterialTextView trailingActionText) {
        // Arguments reach VideoStackBinding purely by position. headingText fills sisCallToAction,
        // subheadingText fills sisTvheading, verticalStackLayout fills containerLayout, and
        // containerLayout fills verticalStackTextLayout. Callers read the superclass field names.
        super(bindingComponent, root, headingText, subheadingText, ctaText, verticalStackLayout, overlayLayout, containerLayout, videoView, textLayout, titleText, lottieView, productImage, descriptionText, trailingActionText);
    }

    public VideoStackItemBinding(View root) {
        // The 16 is the root slot plus the fifteen viewIds values, the highest being 15.
        this(root, ViewDataBinding.mapBindings(null, root, 16, null, viewIds));
    }

    private VideoStackItemBinding(View root, Object[] bindings) {
        // By superclass field: sisCallToAction gets slot 10, sisTvheading 8, ctaText 9,
        // containerLayout 7, overlayLayout 0 (the root), verticalStackTextLayout 11, videoView 3,
        // viewContainer 1, outerDescriptionText 13, vsLottieAnimationView 4, productImage 2,
        // descriptionText 12, and vsTrailingAction 14.
        this(null, root, ((MaterialTextView) bindings[10]), ((MaterialTextView) bindings[8]), ((MaterialTextView) bindings[9]), ((ConstraintLayout) bindings[7]), ((ConstraintLayout) bindings[0]), ((ConstraintLayout) bindings[11]), ((PlayerView) bindings[3]), ((ConstraintLayout) bindings[1]), ((MaterialTextView) bindings[13]), ((LottieAnimationView) bindings[4]), ((AppCompatImageView) bindings[2]), ((MaterialTextView) bindings[12]), ((MaterialTextView) bindings[14]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This private constructor does call invalidateAll(), so a binding built from a View
        // starts with dirtyFlags at 0x2, while one built by the public constructor stays at 0.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change triggers a rebind.
        return false;
    }
}
