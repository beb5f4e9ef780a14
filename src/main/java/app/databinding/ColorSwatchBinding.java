/*
 * Binds a two-view layout whose image view receives a solid background from R.color.white. The
 * constructor takes the image from slot 1, clears the tags on both views, registers itself on the
 * root and calls invalidateAll, which sets flag 2. The next executeBindings finds that bit inside
 * mask 3, resolves the color and installs it as a ColorDrawable, then clears the flags until the
 * next invalidation.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class ColorSwatchBinding extends ImageBaseBinding {
    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;

    public ColorSwatchBinding(View view) {
        // There is no id map: both slots come from tagged views, with slot 0 the root
        // ConstraintLayout and slot 1 the image.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ColorSwatchBinding(View view, Object[] p1) {
        super(null, view, (AppCompatImageView) p1[1]);
        // imageView is the base field that super has just assigned from slot 1.
        imageView.setTag(null);
        ((ConstraintLayout) p1[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int drawableColor;
        synchronized (this) {
            // The flags are read and reset together under the lock, so a concurrent invalidateAll
            // is either picked up by this run or left for the next one.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 3 covers bits 1 and 2. invalidateAll sets 2, and 2 & 3 = 2, so the color is
        // resolved.
        if ((dirty & 3L) != 0) {
            drawableColor = ViewDataBinding.getColorFromResource(imageView, R.color.white);
        } else {
            drawableColor = 0;
        }
        if ((dirty & 3L) != 0) {
            // Each dirty run creates a new ColorDrawable that replaces the current background.
            imageView.setBackground(new ColorDrawable(drawableColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 lies inside the mask 3 that executeBindings tests.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
