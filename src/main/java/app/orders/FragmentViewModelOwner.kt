/*
 * Supplies one of three lifecycle objects, picked by index: the hosting activity's ViewModelStore,
 * the fragment itself, or the activity's default ViewModel factory. The result is typed Any, so
 * the caller must cast it to the expected kind.
 */
package app.orders

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class FragmentViewModelOwner(
    private val fragment: Fragment,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any {

        fun createViewModelStore(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }

        fun createDefaultFactory(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }

        // Indices not listed fall back to the activity store; requireActivity throws if the
        // fragment is detached.
        return when (index) {
            0, 2, 4, 6, 9, 13, 15, 18, 22, 24, 26 -> {
                createViewModelStore()
            }
            8, 11, 12, 17, 20, 21, 28 -> {
                fragment
            }
            1, 3, 5, 7, 10, 14, 16, 19, 23, 25, 27 -> {
                createDefaultFactory()
            }
            else -> createViewModelStore()
        }
    }
}
