// Stands in for the messaging SDK's resizeable nudge builder (left out: its widget builders are not in the tree); only what the app's own code calls.
package app.player

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.levelshoes.R

abstract class ResizeableNudgeBuilder {

    val logTag = "InApp_9.1.0_ResizeableNudgeBuilder"

    /** Fades layout in; with isHideRequired it fades out again after 1.5 s. */
    fun fadeInLayout(layout: FrameLayout, isHideRequired: Boolean) {
        if (layout.visibility == View.VISIBLE) return
        layout.animation = AnimationUtils.loadAnimation(layout.context, R.anim.fade_in).apply {
            duration = 300
            fillAfter = true
        }
        layout.visibility = View.VISIBLE
        if (isHideRequired) {
            layout.postDelayed({
                if (layout.visibility != View.GONE) {
                    layout.animation = AnimationUtils.loadAnimation(layout.context, R.anim.fade_out).apply {
                        duration = 300
                        fillAfter = false
                    }
                    layout.visibility = View.GONE
                }
            }, 1500)
        }
    }
}
