package app.bag2

import android.view.View
import com.garnelia.levelshoes.data.models.shoppingbag.size.Header

class SizeGuideClickListener(
  val owner: SizeGuideBottomSheet,
  val kind: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    // Kind 0 closes the sheet; any other kind opens the header picker.
    when (kind) {
      0 -> owner.dismissAllowingStateLoss()
      else -> showHeaderPicker()
    }
  }

  private fun showHeaderPicker() {
    // Lists every header and preselects the one of the adapter's current column; the choice
    // returns through CallbackAdapter kind 0.
    val bottomSheet = SizeGuideBottomSheet2.newInstance(
      headers = owner.headers.map(Header::value).toTypedArray(),
      selectedHeader = owner.sizeGuideAdapter.headers[owner.sizeGuideAdapter.selectedColumn].value
    ).apply {
      onHeaderSelected = CallbackAdapter(owner, 0)
    }
    if (!bottomSheet.isAdded) {
      bottomSheet.show(owner.childFragmentManager, SizeGuideBottomSheet2.TAG)
    }
  }
}
