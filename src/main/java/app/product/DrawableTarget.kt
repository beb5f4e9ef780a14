package app.product

import android.graphics.drawable.Drawable
import app.target.ImageTarget

class DrawableTarget(private val fragment: MiniBagBottomSheet) : ImageTarget() {
    override fun onResourceReady(drawable: Any?) {
        // A null drawable is passed on as null, which clears the product image.
        val d = drawable as Drawable?
        fragment.binding.productImage.setImageDrawable(d)
    }
}
