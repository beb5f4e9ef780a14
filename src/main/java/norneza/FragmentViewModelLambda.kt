/*
 * Invoking it returns, according to index, the host activity's ViewModelStore, its default
 * ViewModelProvider.Factory, or the fragment itself. The store and factory are looked up through
 * requireActivity on each call, so invoking it before the fragment is attached throws
 * IllegalStateException.
 */
package norneza

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

// Supplies the activity's ViewModel store or factory, or the fragment itself, depending on index.
class FragmentViewModelLambda(
    @JvmField val fragment: Fragment,
    @JvmField val index: Int
) : () -> Any {
    override operator fun invoke(): Any {
        // Indices outside the listed sets also return the fragment: 27 gives the store, 28 the
        // factory and 99 the fragment.
        return when (index) {
            27, 28 -> if (index == 27) {
                resolveStore()  // requireActivity().viewModelStore
            } else {
                resolveFactory()  // requireActivity().defaultViewModelProviderFactory
            }

            1, 4, 7, 10, 13, 15, 17, 20, 22, 24,   // requireActivity().viewModelStore
                -> resolveStore()

            0, 2, 5, 8, 11, 14, 16, 18, 21, 23, 25,   // requireActivity().defaultViewModelProviderFactory
                -> resolveFactory()
            3, 6, 9, 12, 19, 26,  // the fragment itself
                -> fragment

            else -> {
                return fragment // the fragment itself
            }
        }
    }

    fun resolveFactory(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

    fun resolveStore(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
