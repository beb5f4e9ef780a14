/*
 * Hands back, through a plain no-argument call, one of three objects picked by a fixed index: the
 * fragment itself, its host activity's ViewModelStore, or that activity's default ViewModel
 * factory. Both lookups go through requireActivity, so they throw IllegalStateException while the
 * fragment is not attached to an activity.
 */
package app.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class FragmentOwnerSupplier(val owner: Fragment, val index: Int) : Function0<Any?> {

  /**
   * Every index, listed or not, resolves to the host activity's factory, and the store getter
   * below behaves the same way.
   */
  val defaultViewModelFactory: ViewModelProvider.Factory
    get() = when (index) {
      2, 4, 6, 9, 11, 13, 16, 20, 22 -> owner.requireActivity().defaultViewModelProviderFactory
      else -> owner.requireActivity().defaultViewModelProviderFactory
    }

  val viewModelStore: ViewModelStore
    get() = when (index) {
      1, 3, 5, 8, 10, 12, 15, 19, 21 -> owner.requireActivity().viewModelStore
      else -> owner.requireActivity().viewModelStore
    }

  /**
   * Example: index 8 gives the activity's store and 9 its factory, while 0, 7, 14, 17, 18, 23 and
   * any unlisted index such as -1 return the fragment.
   */
  override fun invoke(): Any? = when (index) {
    0 -> owner
    1 -> viewModelStore
    2 -> defaultViewModelFactory
    3 -> viewModelStore
    4 -> defaultViewModelFactory
    5 -> viewModelStore
    6 -> defaultViewModelFactory
    7 -> owner
    8 -> viewModelStore
    9 -> defaultViewModelFactory
    10 -> viewModelStore
    11 -> defaultViewModelFactory
    12 -> viewModelStore
    13 -> defaultViewModelFactory
    14 -> owner
    15 -> viewModelStore
    16 -> defaultViewModelFactory
    17, 18 -> owner
    19 -> viewModelStore
    20 -> defaultViewModelFactory
    21 -> viewModelStore
    22 -> defaultViewModelFactory
    23 -> owner
    24 -> viewModelStore
    25 -> defaultViewModelFactory
    else -> owner
  }
}
