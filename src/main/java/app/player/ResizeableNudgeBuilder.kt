/*
 * Holds the shared resize logic for a nudge that switches between FULLSCREEN and MINIMISED,
 * reading context, density, style, screen config and the logger from the wrapped data.
 * addScreenControllers builds two overlapping bottom-end toggle buttons through
 * createControllerButton and shows one of them. getResizeValueAnimator returns a 300 ms
 * AnimatorSet whose two 0-to-1 animators drive container and media resizing. The animator
 * listeners in this package call onDisplaySizeChangeStart and onDisplaySizeChangeEnd, which show
 * or hide the optional controller's image, while fadeInLayout reveals a control overlay and can
 * schedule a delayed follow-up.
 */
package app.player

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.cardutils.SdkUtils
import inapp.getViewDimension
import app.switchmap.BitmapErrorLogLambda
import com.levelshoes.R
import app.config2.ViewDimension
import kl.WidgetBuilderMeta
import app.home.revamp.DelayedRunnable
import pl.ControlType
import pl.DisplaySize
import app.pageindicator.ResourceLogLambda
import app.databinding.ValueCommentWrapper

/**
 * Extends ValueCommentWrapper with the meta, whose inherited data property supplies everything the
 * methods below read.
 */
abstract class ResizeableNudgeBuilder(widgetBuilderMeta: WidgetBuilderMeta) :
    ValueCommentWrapper<WidgetBuilderMeta>(widgetBuilderMeta) {

    val logTag = "InApp_9.1.0_ResizeableNudgeBuilder"

    /**
     * Optional, and when null, onDisplaySizeChangeStart and onDisplaySizeChangeEnd do nothing.
     */
    var controller: ImageHolder? = null

    /**
     * Must be assigned before it is read, because VideoPreparedListener branches on it when the
     * media is prepared and an early read throws UninitializedPropertyAccessException.
     */
    lateinit var currentDisplaySize: DisplaySize

    /**
     * Both buttons share the same bottom-end gravity in controllerLayout, so they overlap and
     * visibility decides which one the user sees. Each gets a MediaToggleClickListener that is
     * given itself first and the other button second, plus 0 for the fullscreen button and 1 for
     * the minimise button.
     */
    fun addScreenControllers(
        parentLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        parentViewDimension: ViewDimension,
        defaultDisplaySize: DisplaySize,
        controllerLayout: FrameLayout,
        mediaView: View
    ) {

        data.sdkInstance.logger.log { "$logTag addScreenControllers(): will add display controls" }

        val fullScreenBtn =
            createControllerButton(
                Gravity.END or Gravity.BOTTOM,
                R.drawable.moengage_inapp_fullscreen
            )
        // The content description is null when the accessibility map has no MAXIMIZE entry, and
        // the same holds for MINIMIZE below.
        fullScreenBtn.contentDescription =
            data.widgetStyle.accessibilityMap[ControlType.MAXIMIZE]?.contentDescription
        val miniMizeBtn =
            createControllerButton(
                Gravity.END or Gravity.BOTTOM,
                R.drawable.moengage_inapp_minimise
            )

        miniMizeBtn.contentDescription =
            data.widgetStyle.accessibilityMap[ControlType.MINIMIZE]?.contentDescription
        fullScreenBtn.setOnClickListener(
            MediaToggleClickListener(
                this,
                parentLayout,
                mediaContainer,
                parentViewDimension,
                mediaView,
                fullScreenBtn,
                miniMizeBtn,
                0
            )
        )
        controllerLayout.addView(fullScreenBtn)

        miniMizeBtn.setOnClickListener(
            MediaToggleClickListener(
                this,
                parentLayout,
                mediaContainer,
                parentViewDimension,
                mediaView,
                miniMizeBtn,
                fullScreenBtn,
                1
            )
        )

        controllerLayout.addView(miniMizeBtn)

        // The button for the opposite size is the visible one: starting FULLSCREEN shows minimise,
        // and starting MINIMISED shows fullscreen.
        when (defaultDisplaySize) {
            DisplaySize.FULLSCREEN -> {
                miniMizeBtn.visibility = View.VISIBLE
                fullScreenBtn.visibility = View.GONE
            }

            DisplaySize.MINIMISED -> {
                miniMizeBtn.visibility = View.GONE
                fullScreenBtn.visibility = View.VISIBLE
            }
        }
        data.sdkInstance.logger.log {
            "$logTag addScreenControllers(): displaySize controllers added successfully. Default displaySize: $defaultDisplaySize"
        }
    }

    /**
     * Rasterises the drawable at its intrinsic size into an ARGB_8888 bitmap and wraps it in a
     * clickable, padded 48 dp square ImageView with the given gravity. If the drawable is missing
     * or drawing throws, the error is logged and the check below throws IllegalStateException.
     */
    fun createControllerButton(gravity: Int, resourceId: Int): ImageView {
        data.sdkInstance.logger.log { "$logTag createControllerButton(): " }
        val sdkInstance = data.sdkInstance
        val context = data.context
        // Render the drawable resource into a bitmap for the button image
        var imageBitmap: Bitmap? = null
        try {
            sdkInstance.logger.log(message = ResourceLogLambda(resourceId, 1))
            val drawable = ContextCompat.getDrawable(context, resourceId)
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                drawable.draw(Canvas(bitmap))
                sdkInstance.logger.log(message = ResourceLogLambda(resourceId, 2))
                imageBitmap = bitmap
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e, message = BitmapErrorLogLambda)
        }

        check(imageBitmap != null) {
            "getControllerButton() : Couldn't create controller button, imageBitmap is null."
        }

        // Converts 48 dp to pixels and truncates. At density 2.75 this gives 132 px, and the 8 dp
        // padding below gives 22 px per side, leaving 88 px for the image.
        val iconWidth = (48 * data.density).toInt()
        val iconHeight = (48 * data.density).toInt()

        val imageView = ImageView(data.context).apply {
            setImageBitmap(imageBitmap)
        }

        val minimiseParams =
            FrameLayout.LayoutParams(iconWidth, iconHeight).apply {
                // The left side is the params field, and the right side is the method's gravity
                // argument.
                this.gravity = gravity
            }

        val padding = (8 * data.density).toInt()
        imageView.setPadding(padding, padding, padding, padding)
        imageView.layoutParams = minimiseParams
        imageView.isClickable = true
        data.sdkInstance.logger.log { "$logTag createControllerButton(): controller created successfully." }
        return imageView
    }

    /**
     * Builds, without starting, an animation from the container's current size to the size for
     * displaySize. The container animator receives startView and targetView, while the media
     * animator receives displaySize plus both precomputed media sizes.
     */
    fun getResizeValueAnimator(
        parentLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        parentViewDimension: ViewDimension,
        displaySize: DisplaySize,
        mediaView: View
    ): AnimatorSet {
        data.sdkInstance.logger.log { "$logTag getResizeValueAnimator(): will try build animator according to displaySize=$displaySize" }
        val style = data.widgetStyle.viewConfig
        val startView = ViewDimension(parentLayout.layoutParams.width, parentLayout.layoutParams.height)
        // A WRAP_CONTENT height is a flag, not a size, so the measured height is used as the
        // animation start instead.
        if (startView.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            startView.height = parentLayout.getViewDimension().height
        }
        data.sdkInstance.logger.log { "$logTag getResizeValueAnimator(): initial view dimension=$startView" }
        val fullScreenStyle = style.inAppStyle
        val fullscreenVideoDimension =
            SdkUtils.calculateContainerSize(data.screenConfig, fullScreenStyle)
        // Keeps the media's aspect ratio from parentViewDimension, and multiplying before the
        // integer division keeps precision. For example, width 1000 with a 400x300 parent gives
        // 1000*300/400 = 750. A zero parent width would throw ArithmeticException.
        fullscreenVideoDimension.height =
            fullscreenVideoDimension.width * parentViewDimension.height / parentViewDimension.width
        data.sdkInstance.logger.log { "$logTag getResizeValueAnimator(): fullscreen video dimension=$fullscreenVideoDimension" }
        val screenDimension = data.screenConfig.screenDimension
        val minimisedVideoDimension =
            SdkUtils.calculateStyledDimensions(screenDimension, fullScreenStyle)
        data.sdkInstance.logger.log { "$logTag getResizeValueAnimator(): minimised video dimension=$minimisedVideoDimension" }
        minimisedVideoDimension.height =
            minimisedVideoDimension.width * parentViewDimension.height / parentViewDimension.width

        // Recomputed rather than reusing the media sizes above, so the container target keeps the
        // style-derived height instead of the aspect-ratio height.
        val targetView = when (displaySize) {
            DisplaySize.FULLSCREEN -> SdkUtils.calculateContainerSize(
                data.screenConfig,
                fullScreenStyle
            )

            DisplaySize.MINIMISED -> SdkUtils.calculateStyledDimensions(
                screenDimension, fullScreenStyle
            )
        }
        data.sdkInstance.logger.log { "$logTag getResizeValueAnimator(): target view dimension=$targetView" }
        // Both animators run from 0 to 1 as a fraction, and with playTogether the shared
        // interpolator and the 300 ms duration apply to each child.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener(
            ResizeAnimationListener(
                this,
                parentLayout,
                mediaContainer,
                startView,
                targetView,
                displaySize
            )
        )

        val animatorMediaView = ValueAnimator.ofFloat(0f, 1f)
        animatorMediaView.addUpdateListener(
            MediaSizeAnimationListener(
                displaySize,
                this,
                mediaView,
                minimisedVideoDimension,
                fullscreenVideoDimension
            )
        )
        data.sdkInstance.logger.log { "$logTag getResizeValueAnimator(): built value animator" }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator, animatorMediaView)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.duration = 300
        return animatorSet
    }

    /**
     * When isFullScreen is true, firstView is shown and secondView hidden; false does the reverse.
     */
    fun setControllerVisibility(isFullScreen: Boolean, firstView: ImageView, secondView: ImageView) {
        data.sdkInstance.logger.log {
            "$logTag setControllerVisibility(): isFullScreen: $isFullScreen"
        }
        if (isFullScreen) {
            firstView.visibility = View.VISIBLE
            secondView.visibility = View.GONE
        } else {
            firstView.visibility = View.GONE
            secondView.visibility = View.VISIBLE
        }
    }

    /**
     * Only hides the controller image when the change ends at MINIMISED, so ending at FULLSCREEN
     * leaves its visibility as it was set at start.
     */
    open fun onDisplaySizeChangeEnd(displaySize: DisplaySize) {
        controller?.let {
            it.state.data.sdkInstance.logger.log {
                "${it.state.logTag} handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeEnd(): " +
                        "currentDisplaySize: $displaySize"
            }
            if (displaySize == DisplaySize.MINIMISED) {
                it.imageView.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the controller image for MINIMISED and hides it for any other size, before the
     * animation runs.
     */
    open fun onDisplaySizeChangeStart(displaySize: DisplaySize) {
        controller?.let {
            it.state.data.sdkInstance.logger.log {
                "${it.state.logTag} handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeStart(): " +
                        "currentDisplaySize: $displaySize"
            }
            it.imageView.visibility = if (displaySize == DisplaySize.MINIMISED) {
                View.VISIBLE
            } else View.GONE
        }
    }

    /**
     * Returns early for an already visible layout, so calling it again neither replays the fade
     * nor schedules another delayed runnable. With isHideRequired, a DelayedRunnable built with 7,
     * the layout and this builder is posted to run 1500 ms later, and any throwable from posting
     * is logged.
     */
    internal fun fadeInLayout(layout: FrameLayout, isHideRequired: Boolean) {
        data.sdkInstance.logger.log { "$logTag fadeInLayout(): " }
        if (layout.visibility == View.VISIBLE) return

        val fadeInAnimation = AnimationUtils.loadAnimation(data.context, R.anim.fade_in).apply {
            duration = 300
            // fillAfter keeps the end state of the fade after it finishes.
            fillAfter = true
        }

        layout.animation = fadeInAnimation
        layout.visibility = View.VISIBLE
        if (isHideRequired) {
            try {
                layout.postDelayed(DelayedRunnable(7, layout, this), 1500)
            } catch (e: Throwable) {
                data.sdkInstance.logger.log(1, e) {
                    "$logTag fadeInLayout() : "
                }
            }
        }
        data.sdkInstance.logger.log { "$logTag fadeInLayout(): completed." }
    }

    /**
     * Linearly interpolates width and height and applies them with centered gravity. For example,
     * width 200 to 600 at fraction 0.25 gives 200 + 400*0.25 = 300. Results are truncated by
     * toInt, and the cast requires the view to have FrameLayout params.
     */
    fun updateViewAnimatedDimension(
        view: View,
        initialDimension: ViewDimension,
        targetDimension: ViewDimension,
        fraction: Float
    ) {

        val currentWidth = (((targetDimension.width - initialDimension.width) * fraction) + initialDimension.width).toInt()
        val currentHeight = (((targetDimension.height - initialDimension.height) * fraction) + initialDimension.height).toInt()
        data.sdkInstance.logger.log { "$logTag updateViewAnimatedDimension(): currentWidth= $currentWidth currentHeight=$currentHeight" }
        view.run {
            layoutParams.run {
                this as FrameLayout.LayoutParams
                gravity = Gravity.CENTER
                width = currentWidth
                height = currentHeight
                view.layoutParams = this
            }
        }
    }
}
