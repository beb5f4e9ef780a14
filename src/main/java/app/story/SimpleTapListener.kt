package app.story

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Gesture listener that reports every single tap as handled
 */
class SimpleTapListener : GestureDetector.SimpleOnGestureListener() {
    /**
     * Returning true makes the detector's onTouchEvent report true on a single tap, which lets the
     * touch listener tell taps apart from holds.
     */
    override fun onSingleTapUp(event: MotionEvent): Boolean {
        return true
    }
}
