/*
 * Shifts each visible pager page sideways while it scrolls, using the layout manager's children
 * and the layout direction of the owning fragment's image pager. Only onPageScrolled does any
 * work, and only once holder is set. holder must be a FragmentCallback whose owner is a
 * ProductDetailsFragment.
 */
package app.ui.pager

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.sync.FragmentCallback

import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment

import java.util.Locale

class PageTransformer(val layoutManager: LinearLayoutManager) :
     PageChangeCallback() {
    var holder: PageTransformation? = null

    override fun onPageScrollStateChanged(state: Int) {
        /* no-op */
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (holder == null) return
        val offset = -positionOffset
        for (i in 0 until layoutManager.childCount) {
            // A missing child aborts the pass with its index and the child count.
            val v = layoutManager.getChildAt(i) ?: throw IllegalStateException(
                String.format(
                    Locale.US,
                    "LayoutManager returned a null child at pos %d/%d while transforming pages",
                    i, layoutManager.childCount
                )
            )
            // Child 2 at position 2 with an offset of 0.3 gives -0.3. A child at a later position
            // gives a value above zero.
            val relativePos = layoutManager.getPosition(v) - position + offset
            val fragment = (holder as FragmentCallback).owner as ProductDetailsFragment
            val binding = fragment.binding
            // Only pages at or before the current position are shifted; the direction follows the layout direction.
            var translation = 1.0f
            if (binding.imagePager.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                if (relativePos <= 0.0f) {
                    translation = v.width * relativePos
                }
            } else if (relativePos <= 0.0f) {
                translation = -v.width * relativePos
            }
            v.translationX = translation
        }
    }

    override fun onPageSelected(position: Int) {
        /* no-op */
    }
}
