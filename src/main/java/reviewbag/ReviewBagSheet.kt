package reviewbag

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet whose button runs [onReviewBagClicked] to open the bag for review. */
open class ReviewBagSheet(val onReviewBagClicked: () -> Unit) : BottomSheetDialogFragment()
