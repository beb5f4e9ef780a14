package app.story

import android.view.MotionEvent
import android.view.View

/**
 * A [View.OnTouchListener] that moves between the stories of a [StoryView].
 *
 * A tap on the currently displayed layout moves to the next story, a tap on the left layout moves back
 * to the previous one. Any other touch pauses the story progress while the finger is down and resumes it
 * when the finger is lifted.
 */
class StoryTouchListener(val storyView: StoryView) : View.OnTouchListener {

    /**
     * Consumes taps, ACTION_DOWN and ACTION_UP. Other actions such as move or cancel return false
     * and are left for other handlers.
     */
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        storyView.apply {
            // Only a completed single tap gets here. On a tap's ACTION_UP this branch runs, not
            // the resume branch below.
            if (gestureDetector.onTouchEvent(event)) {
                // The hold flag is cleared without resuming: the tap moves to another story.
                paused = false
                if (view?.id == binding.currentlyDisplayedLayout.id) {
                    advance(false)
                } else if (view?.id == binding.leftLayout.id) {
                    try {
                        // Steps back only when the view on screen is the one at currentIndex. It
                        // stops at 0, so a back tap on the first story replays it.
                        if (currentView == storyItems[currentIndex].view) {
                            currentIndex -= 1
                            if (currentIndex < 0) currentIndex = 0
                        }
                    } catch (ex: IndexOutOfBoundsException) {
                        currentIndex -= 2
                    } finally {
                        // Runs whether or not stepping back threw, so the story at the resulting
                        // index is always redisplayed.
                        showCurrentStory()
                    }
                }
            } else {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        setPaused(true)
                    }
                    MotionEvent.ACTION_UP -> {
                        setPaused(false)
                    }
                    else -> return false
                }
            }
        }
        return true
    }

}
