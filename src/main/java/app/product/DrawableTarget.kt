package app.product

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableTarget(private val fragment: MiniBagBottomSheet) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        fragment.binding.productImage.setImageDrawable(resource)
    }

    /**
     * A cleared load passes its placeholder on, which may be null and then clears the product
     * image.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        fragment.binding.productImage.setImageDrawable(placeholder)
    }
}
