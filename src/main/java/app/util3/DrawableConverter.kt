package app.util3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.size.Size2
import app.size.SizeResolver
import math.RoundingUtil
import media.cache.ScaleCalculator

object DrawableConverter {

    /**
     * If the [drawable] is already the correct one it will be returned.
     * Otherwise, a new [Bitmap] will be created from the [drawable].
     *
     * The dimensions of the output size are determined by [size] and [sizeResolver].
     */
    @JvmStatic
    fun drawableToBitmap(
        drawable: Drawable,
        bitmapConfig: Bitmap.Config?,
        size: Size2,
        sizeResolver: SizeResolver,
        allowInexactSize: Boolean,
    ): Bitmap {
        // If the <code>drawable</code> is already an instance of <code>BitmapDrawable</code> and we
        // are allowed to use its <code>Bitmap</code>, return that.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // A Canvas cannot draw into a HARDWARE bitmap, so null or HARDWARE becomes ARGB_8888,
            // both here and for the new bitmap.
            val config = when {
                bitmapConfig != null && bitmapConfig != Bitmap.Config.HARDWARE -> bitmapConfig
                else -> Bitmap.Config.ARGB_8888
            }
            if (bitmap.config == config) {
                // With inexact size allowed, a bitmap in the matching config is reused whatever
                // its dimensions.
                if (allowInexactSize) return bitmap
                val srcWidth = bitmap.width
                val srcHeight = bitmap.height
                // Reuse only when no scaling is needed; ORIGINAL uses the bitmap's own dimensions
                // as the target.
                if (ScaleCalculator.calculateScale(
                        srcWidth,
                        srcHeight,
                        if (size == Size2.ORIGINAL) bitmap.width else size.width.toTargetDimension(sizeResolver),
                        if (size == Size2.ORIGINAL) bitmap.height else size.height.toTargetDimension(sizeResolver),
                        sizeResolver,
                    ) == 1.0
                ) {
                    return bitmap
                }
            }
        }

        // Create a new <code>Bitmap</code> that will have the same dimensions as <code>drawable</code>
        // but the dimensions will be constrained by <code>size</code>.
        val mutableDrawable = drawable.mutate()
        // Unknown or non-positive dimensions fall back to 512.
        val srcWidth = ((mutableDrawable as? BitmapDrawable)?.bitmap?.width ?: mutableDrawable.intrinsicWidth)
            .takeIf { it > 0 } ?: 512
        val srcHeight = ((mutableDrawable as? BitmapDrawable)?.bitmap?.height ?: mutableDrawable.intrinsicHeight)
            .takeIf { it > 0 } ?: 512

        val scale = ScaleCalculator.calculateScale(
            srcWidth,
            srcHeight,
            if (size == Size2.ORIGINAL) srcWidth else size.width.toTargetDimension(sizeResolver),
            if (size == Size2.ORIGINAL) srcHeight else size.height.toTargetDimension(sizeResolver),
            sizeResolver,
        )
        // For example, the 512x512 fallback with a scale of 0.5 gives a 256x256 bitmap.
        val scaledWidth = RoundingUtil.roundToInt(srcWidth * scale)
        val scaledHeight = RoundingUtil.roundToInt(scale * srcHeight)
        val bitmap = Bitmap.createBitmap(
            scaledWidth,
            scaledHeight,
            when {
                bitmapConfig == null || bitmapConfig == Bitmap.Config.HARDWARE -> Bitmap.Config.ARGB_8888
                else -> bitmapConfig
            },
        )

        // Bounds are saved here and restored after drawing, so rendering at the bitmap size leaves
        // the caller's layout bounds unchanged.
        val oldLeft = mutableDrawable.bounds.left
        val oldTop = mutableDrawable.bounds.top
        val oldRight = mutableDrawable.bounds.right
        val oldBottom = mutableDrawable.bounds.bottom

        mutableDrawable.setBounds(0, 0, scaledWidth, scaledHeight)
        mutableDrawable.draw(Canvas(bitmap))

        mutableDrawable.setBounds(oldLeft,oldTop,oldRight,oldBottom)
        return bitmap
    }

}
