package app.orders;

import android.graphics.drawable.Drawable;

/**
 * Glide target for an order list row. When the drawable finishes loading, it is put straight into
 * the row's imageView, with no transition.
 */
public final class ImageLoadCallback extends com.bumptech.glide.request.target.SimpleTarget<Drawable> {
    public final ImageBinding binding;

    public ImageLoadCallback(ImageBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onResourceReady(Drawable obj, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) obj;
        drawable.getIntrinsicHeight();
        // The view is reached through the holder's binding, so the target must be built with the
        // holder it should fill.
        this.binding.binding.imageView.setImageDrawable(drawable);
    }
}
