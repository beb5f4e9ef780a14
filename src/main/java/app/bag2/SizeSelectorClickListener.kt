/*
 * Handles the size selector sheet's clicks by action code. 0 dismisses the sheet, and 1 shows a
 * size guide. Any other value passes the adapter's size at selectedIndex to onItemSizeUpdated and
 * then dismisses the sheet.
 */
package app.bag2

import android.view.View

class SizeSelectorClickListener(
    val owner: SizeSelectorBottomSheet,
    val action: Int
) : View.OnClickListener {

    override fun onClick(clicked: View) {
        when (action) {
            0 -> {
                owner.dismissAllowingStateLoss()
            }

            1 -> {
                val sizeGuide = SizeGuideBottomSheet()
                if (!sizeGuide.isAdded) {
                    sizeGuide.show(owner.childFragmentManager, SizeGuideBottomSheet.TAG)
                }
            }

            else -> {
                val onItemSizeUpdated = owner.onItemSizeUpdated
                val adapter = owner.binding!!.recyclerViewSize.adapter as SizeSelectorAdapter
                // selectedIndex must be a valid index here; if it is -1, the list lookup throws.
                onItemSizeUpdated.invoke(adapter.sizes[adapter.selectedIndex])
                owner.dismissAllowingStateLoss()
            }
        }
    }
}
