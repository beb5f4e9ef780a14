/*
 * Adds space only before the first adapter item of a RecyclerView. The space goes on the right
 * when language is "ar" and on the left otherwise. Other items get no offset.
 */
package app.orderreview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LanguageSpacingDecoration(private val spacing: Int, private val language: String) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            if (language == "ar")
                outRect.right = spacing
            else
                outRect.left = spacing
        }
    }
}
