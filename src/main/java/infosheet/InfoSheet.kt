package infosheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet that shows information; its close button dismisses it. */
open class InfoSheet : BottomSheetDialogFragment()
