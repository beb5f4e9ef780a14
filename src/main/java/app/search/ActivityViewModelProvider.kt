/*
 * Returns, by a fixed integer id, the hosting activity's ViewModelStore or its default
 * ViewModelProvider factory, or else the fragment itself.
 */
package app.search

import androidx.fragment.app.Fragment

class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val id: Int
) : () -> Any? {
    /**
     * Ids 9, 3 and 7 give the store, and 0, 4, 10 and 8 give the factory; requireActivity throws
     * when the fragment is not attached.
     */
    override fun invoke(): Any? {
        return when (id) {
            9 -> fragment.requireActivity().viewModelStore
            3 -> fragment.requireActivity().viewModelStore
            7 -> fragment.requireActivity().viewModelStore
            0 -> fragment.requireActivity().defaultViewModelProviderFactory
            4 -> fragment.requireActivity().defaultViewModelProviderFactory
            10 -> fragment.requireActivity().defaultViewModelProviderFactory
            8 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
