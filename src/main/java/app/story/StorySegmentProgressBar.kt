package app.story

import android.animation.ObjectAnimator
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.utils.spToPx

class StorySegmentProgressBar(
    context: Context,
    val index: Int,
    var durationInSeconds: Int,
    val controller: StoryTransitionListener,
    drawableId: Int) : ProgressBar(context, null, 0, android.R.style.Widget_ProgressBar_Horizontal) {
    /**
     * Built in a property initializer, so it runs before init and starts from the default
     * progress. It ends at 100, the max set below.
     */
    val animator: ObjectAnimator = ObjectAnimator.ofInt(this, "progress", progress, 100)
    var isCompleted = false

    init {
        // With weight 1, every segment gets an equal share of the row's leftover width.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            .apply {
                marginEnd = 5f.spToPx(context)
            }
        max = 100
        progress = 0
        progressDrawable = ContextCompat.getDrawable(context, drawableId)
    }

    /**
     * Runs the bar from empty to full over durationInSeconds; when it fills, the controller hears
     * of it. The bar counts as started from here on.
     */
    fun startProgress() {
        animator.removeAllListeners()
        animator.cancel()
        animator.setIntValues(0, 100)
        animator.duration = (durationInSeconds * 1000).toLong()
        animator.addListener(ProgressAnimationListener(this))
        animator.start()
        isCompleted = true
    }

    fun pauseProgress() {
        animator.pause()
    }

    fun resumeProgress() {
        animator.resume()
    }

    /**
     * Stops the bar where it is and forgets that it was started, so filling or emptying it by
     * hand reports nothing.
     */
    fun clear() {
        animator.removeAllListeners()
        animator.cancel()
        isCompleted = false
    }
}
