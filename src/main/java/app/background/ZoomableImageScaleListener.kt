package app.background

import android.view.ScaleGestureDetector
import com.garnelia.levelshoes.ui.common.views.ZoomableImageView

/**
 * Applies pinch-zoom to a ZoomableImageView by writing its scale and matrix fields directly, then
 * calling adjustTranslation.
 */
class ZoomableImageScaleListener(
    private val imageView: ZoomableImageView
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        var mScaleFactor = detector.scaleFactor
        val origScale = imageView.mSaveScale
        imageView.mSaveScale *= mScaleFactor
        // Clamps the running scale to mMinScale..mMaxScale and recomputes the step to land on the
        // bound. At scale 2 with max 3, a factor of 2 would give 4, so the scale becomes 3 and the
        // factor 1.5.
        if (imageView.mSaveScale > imageView.mMaxScale) {
            imageView.mSaveScale = imageView.mMaxScale
            mScaleFactor = imageView.mMaxScale / origScale
        } else if (imageView.mSaveScale < imageView.mMinScale) {
            imageView.mSaveScale = imageView.mMinScale
            mScaleFactor = imageView.mMinScale / origScale
        }

        // While the scaled image still fits the view in either dimension, zooms about the view
        // centre. Otherwise, zooms about the gesture focus.
        if (imageView.origWidth * imageView.mSaveScale <= imageView.viewWidth || imageView.origHeight * imageView.mSaveScale <= imageView.viewHeight)
            imageView.mMatrix!!.postScale(
                mScaleFactor, mScaleFactor,
                imageView.viewWidth / 2F, imageView.viewHeight / 2F
            ) else
            imageView.mMatrix!!.postScale(
                mScaleFactor, mScaleFactor,
                detector.focusX, detector.focusY
            )

        imageView.adjustTranslation()
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        imageView.setMode(2)
        return true
    }
}
