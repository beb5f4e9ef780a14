// Stands in for a merged runnable of the messaging SDK's in-app builders (its in-app runtime is not in the tree); only
// the kind that the nudge builders post: 7, which fades a nudge's controls out again.
package app.home.revamp

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.player.ResizeableNudgeBuilder
import com.levelshoes.R

/** Kind 7: target is the controls' layout and owner their nudge builder. */
class DelayedRunnable(private val kind: Int, private val target: Any, private val owner: Any) : Runnable {

    override fun run() {
        when (kind) {
            7 -> {
                val layout = target as FrameLayout
                val builder = owner as ResizeableNudgeBuilder
                // Controls that are already hidden stay as they are.
                if (layout.visibility == View.GONE) return
                layout.animation = AnimationUtils.loadAnimation(layout.context, R.anim.fade_out).apply {
                    duration = 300
                    fillAfter = false
                }
                layout.visibility = View.GONE
                builder.data.sdkInstance.logger.log { "${builder.logTag} fadeInLayout(): controls hidden" }
            }
        }
    }
}
