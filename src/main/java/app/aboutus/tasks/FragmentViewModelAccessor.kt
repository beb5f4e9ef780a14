package app.aboutus.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

// Each index selects what a shared view model lookup needs: the owner, its store or its factory.
private class FragmentViewModelAccessor(private val index: Int, private val owner: Fragment) : () -> Any? {
    /**
     * Every Int yields a value; unlisted indices such as 29 or -1 fall back to the store.
     */
    override fun invoke(): Any? = when (index) {
        1, 2, 3, 4, 5, 8, 15, 20, 25, 26 -> owner
        6, 9, 11, 13, 16, 18, 21, 23, 27 -> viewModelStore()
        0, 7, 10, 12, 14, 17, 19, 22, 24, 28 -> defaultViewModelFactory()
        else -> viewModelStore()
    }

    private fun defaultViewModelFactory(): ViewModelProvider.Factory =
        owner.requireActivity().defaultViewModelProviderFactory

    private fun viewModelStore(): ViewModelStore =
        owner.requireActivity().viewModelStore
}
