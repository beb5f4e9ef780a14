package optionsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet that lists options; its close button dismisses it. */
open class OptionsSheet : BottomSheetDialogFragment()
