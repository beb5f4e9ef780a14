package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;
import databinding.BannerBindingBase;

public final class ColorSwatchBinding extends ImageBaseBinding {
    public long dirtyFlags = -1;

    public ColorSwatchBinding(View view) {
        // No id map is passed. Slot 0 is the root ConstraintLayout and slot 1 the swatch image.
        final Object[] p1 = BannerBindingBase.mapBindings(view, 2, null, null);
        super(null, view, (AppCompatImageView) p1[1]);
        imageView.setTag(null);
        ((ConstraintLayout) p1[0]).setTag(null);
        view.setTag(R.ResourceIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int drawableColor;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // invalidateAll sets 2, and 2 & 3 = 2, so a full rebind always repaints. The initial -1
        // also passes.
        if ((dirty & 3L) != 0) {
            // The colour is read only when dirty. Otherwise it stays 0 and is not applied.
            drawableColor = BannerBindingBase.getColorFromResource(R.color.white, imageView);
        } else {
            drawableColor = 0;
        }
        if ((dirty & 3L) != 0) {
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
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
