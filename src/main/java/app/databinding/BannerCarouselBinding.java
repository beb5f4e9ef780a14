/*
 * Wraps a banner card's view tree. The id table maps 15 view ids to slots 1–15, mapBindings fills
 * a 16-slot array from the root, and the constructor passes thirteen of those views, cast to their
 * widget types, to the base class. Slots 6, 7 and 0 are cast only into locals, and the binding
 * stores itself on the root as a tag. Pending-rebind state is one flag word: invalidateAll sets it
 * to 2 and schedules a rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

import androidx.databinding.ViewDataBinding;

public final class BannerCarouselBinding extends BannerCardViews  {
    /**
     * Slot 0 has no id entry; the constructor expects it to hold the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.banner_carousel_card_content, 1);
        viewIdIndices.put(R.id.view_container, 2);
        viewIdIndices.put(R.id.banner_carousel_image, 3);
        viewIdIndices.put(R.id.video_view, 4);
        viewIdIndices.put(R.id.vs_lottie_animationView, 5);
        viewIdIndices.put(R.id.volume_on, 6);
        viewIdIndices.put(R.id.volume_off, 7);
        viewIdIndices.put(R.id.banner_textLayout_overlay, 8);
        viewIdIndices.put(R.id.banner_overlay_title, 9);
        viewIdIndices.put(R.id.banner_overlay_description, 10);
        viewIdIndices.put(R.id.banner_overlay_cta, 11);
        viewIdIndices.put(R.id.textLayout_outerContent, 12);
        viewIdIndices.put(R.id.title_outer_content, 13);
        viewIdIndices.put(R.id.description_outer_content, 14);
        viewIdIndices.put(R.id.call_to_action_outer_content, 15);
    }

    /**
     * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll.
     * Any non-zero value means pending.
     */
    public long dirtyFlags = -1L;

    public  BannerCarouselBinding(View root) {
        // 16 slots: the root at 0 plus one for each id in viewIdIndices. A view missing from the
        // tree leaves its slot null, and the casts pass that null on.
        this(root, ViewDataBinding.mapBindings(null, root, 16, null, viewIdIndices));
    }

    private  BannerCarouselBinding(View v, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the image at
        // slot 3 goes first, and the three outer-content texts are passed as slots 15, 14, 13.
        super(null, v, (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[2],
                (PlayerView) bindings[4],
                (LottieAnimationView) bindings[5],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[15],
                (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[13]);
        // The volume buttons are cast only into locals. The cast still throws ClassCastException
        // if slot 6 or 7 holds a view that is not an AppCompatImageButton.
        final AppCompatImageButton volumeOff = (AppCompatImageButton) bindings[7];
        final AppCompatImageButton volumeOn = (AppCompatImageButton) bindings[6];
        final ConstraintLayout _localclassroot = (ConstraintLayout) bindings[0];
        // Throws NullPointerException if mapping left slot 0 empty.
        _localclassroot.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a flag set on another thread is seen here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value is 2 rather than 1 here. It has the same effect, because
            // hasPendingBindings only compares the flag with 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and discards the value; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
