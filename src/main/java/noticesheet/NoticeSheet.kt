package noticesheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet that shows a notice; its button dismisses it. */
open class NoticeSheet : BottomSheetDialogFragment()
