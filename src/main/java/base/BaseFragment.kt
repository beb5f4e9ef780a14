package base

import androidx.fragment.app.Fragment

/** The common base of the app's plain content screens. */
abstract class BaseFragment : Fragment()
