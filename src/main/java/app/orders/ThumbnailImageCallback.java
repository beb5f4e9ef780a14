package app.orders;

import android.graphics.drawable.Drawable;

public final class ThumbnailImageCallback extends k7.f_2 {
    public final ItemBinding binding;

    public ThumbnailImageCallback(ItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void a(Object resource) {
        // The resource must be a Drawable; any other type throws ClassCastException.
        Drawable drawable = (Drawable) resource;
        drawable.getIntrinsicHeight();
        this.binding.binding.logo.setImageDrawable(drawable);
    }
}
