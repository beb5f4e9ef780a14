/*
 * Lets a touch on the letter index scroll the designers list. The touched row's position picks a
 * letter from the indices adapter. That letter's entry in the view model's indexByLetter gives the
 * list position to scroll to, or 0 if there is none.
 */
package app.pelrivel

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFilterDesignersFragment
import app.databinding.BaseFilterBinding
import java.util.Locale

internal class IndicesTouchListener(
    private val designersFragment: PLPSearchFilterDesignersFragment,
    private val filterBinding: BaseFilterBinding
) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        // A touch outside every row finds no child, so nothing scrolls.
        if (child != null) {
            val position = rv.getChildAdapterPosition(child)
            // Jump the designers list to the first entry of the touched letter
            (filterBinding.designersList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                designersFragment.getDesignersViewModel().indexByLetter[designersFragment.indicesAdapter.letters[position].replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }] ?: 0,
                0
            )
        }
        // Returning false never claims the gesture, so the index list handles it as usual and
        // onTouchEvent is never called. Each further event of the same gesture passes through
        // here, so dragging across the letters keeps moving the list.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
