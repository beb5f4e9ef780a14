// Stands in for the messaging SDK's rounded-corner image transformation (its in-app runtime is not in the tree): a
// Glide bitmap transformation that rounds an in-app image's corners.
package transformations

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import model.ImageAsset
import com.bumptech.glide.load.Key
import java.security.MessageDigest

/** Rounds the corners of the image [asset] by [cornerRadius] pixels. */
class RoundedCornersTransformation(private val asset: ImageAsset?, private val cornerRadius: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        if (cornerRadius > 0) TransformationUtils.roundedCorners(pool, toTransform, cornerRadius.toInt()) else toTransform

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$cornerRadius".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornersTransformation && other.cornerRadius == cornerRadius

    override fun hashCode(): Int = ID.hashCode() + cornerRadius.hashCode()

    private companion object {
        const val ID = "transformations.RoundedCornersTransformation"
    }
}
