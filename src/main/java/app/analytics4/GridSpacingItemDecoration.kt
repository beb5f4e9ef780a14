/*
 * Sets per-item offsets so that grid columns get even spacing. Outer edges are padded when
 * includeEdge is set, and only inner gaps are spaced otherwise.
 */
package app.analytics4

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val selectedLanguage: String
) : RecyclerView.ItemDecoration() {

    private val offset: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Positions below zero, such as RecyclerView.NO_POSITION for a detached view, get no
        // spacing because offset is always 0.
        val position = parent.getChildAdapterPosition(view) - offset

        if (position < 0) {
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
            return
        }

        val column = position % spanCount

        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: left is 30, 20 and 10 for columns 0 to 2,
            // and right is 0, 10 and 20. Every gap plus the outer edges totals 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = column * spacing / spanCount
            // Only the first row gets a top margin, while every row gets a bottom margin.
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // Horizontal spacing is mirrored for languages other than English
            if (selectedLanguage == "en") {
                // Example with spanCount 3 and spacing 30: left is 0, 10 and 20 and right is 20,
                // 10 and 0. Outer edges stay flush.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
            } else {
                outRect.right = column * spacing / spanCount
                outRect.left = spacing - (column + 1) * spacing / spanCount
            }
            // Every row but the first gets a top gap, so the first row stays flush with the top.
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
