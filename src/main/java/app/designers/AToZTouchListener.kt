/*
 * Scrolls the designer list to the section of whichever index letter is under a touch.
 */
package app.designers

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.ui.designers.AToZFragment
import java.util.Locale

class AToZTouchListener(
        private val fragment: AToZFragment
) : RecyclerView.OnItemTouchListener {
    override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {
    }

    /**
     * Looks up the touched letter's title-cased form in the view model's letterIndices, falling
     * back to position 0.
     */
    override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
        recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)?.also { childView ->
            val adapterIndex = recyclerView.getChildAdapterPosition(childView)
            if (adapterIndex != RecyclerView.NO_POSITION) {
                val letter = fragment.indicesAdapter.letters[adapterIndex].replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
                val position = fragment.viewModel.letterIndices[letter] ?: 0
                fragment.linearLayoutManager?.scrollToPositionWithOffset(position, 0)
            }
        }
        // Returning false never claims the gesture, so RecyclerView keeps handling it and
        // onTouchEvent here receives no events.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
