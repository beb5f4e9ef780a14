/*
 * Handles clicks in the size guide sheet. Kind 0 dismisses the sheet, and any other kind opens a
 * SizeGuideBottomSheet2 to pick a size header, then applies the pick back to the owner.
 */
package app.bag2

import android.view.View
import com.garnelia.levelshoes.data.models.shoppingbag.size.Header

class SizeGuideClickListener(
  val owner: SizeGuideBottomSheet,
  val kind: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      0 -> owner.dismissAllowingStateLoss()
      else -> showHeaderPicker()
    }
  }

  private fun showHeaderPicker() {
    // Lists every header and preselects the one of the adapter's current column; the choice
    // comes back to onHeaderSelected.
    val bottomSheet = SizeGuideBottomSheet2.newInstance(
      headers = owner.sizeHeaders.orEmpty().map(Header::value).toTypedArray(),
      selectedHeader = owner.sizeGuideAdapter.headers.getOrNull(owner.sizeGuideAdapter.selectedColumn)?.value
    ).apply {
      onHeaderSelected = { text, index ->
        owner.binding!!.textDropdown.text = text
        owner.selectedHeaderIndex = index
        owner.sizeGuideAdapter.selectedColumn = index
        owner.sizeGuideAdapter.notifyDataSetChanged()
      }
    }
    // The isAdded check keeps show from running on a sheet that is already attached.
    if (!bottomSheet.isAdded) {
      bottomSheet.show(owner.childFragmentManager, SizeGuideBottomSheet2.TAG)
    }
  }
}
