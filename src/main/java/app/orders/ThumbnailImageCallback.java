package app.orders;

import android.graphics.drawable.Drawable;

/**
 * Glide target for an order details item. When the drawable is ready, it goes straight into the
 * holder's productImage view, with no transition.
 */
public final class ThumbnailImageCallback extends com.bumptech.glide.request.target.SimpleTarget<Drawable> {
    public final ItemBinding binding;

    public ThumbnailImageCallback(ItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        drawable.getIntrinsicHeight();
        // The image view is reached through the holder's binding, so this target only fills the
        // holder it was built with.
        this.binding.binding.productImage.setImageDrawable(drawable);
    }
}
