package app.orders;

import android.graphics.drawable.Drawable;

public final class ImageLoadCallback extends k7.f_2 {
    public final ImageBinding binding;

    public ImageLoadCallback(ImageBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void a(Object obj) {
        // Throws ClassCastException if the loaded resource is not a Drawable.
        Drawable drawable = (Drawable) obj;
        drawable.getIntrinsicHeight();
        this.binding.binding.imageView.setImageDrawable(drawable);
    }
}
