/*
 * Maps an integer selector to one of three objects: the host activity's default view model
 * factory, the host activity's view model store, or the fragment itself. Callers invoke it as a
 * no-argument function. The return type depends only on the selector, so callers must cast the
 * result.
 */
package app.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store, its default factory or the fragment itself, chosen by [selector].
 */
class ActivityViewModelSource(private val activity: Fragment, private val selector: Int) : () -> Any {
    /**
     * This is a fixed lookup. For example, 25 returns the view model store, 6 returns the fragment
     * and 8 returns the factory. Any value not listed, such as 29 or -1, falls through to the
     * factory.
     */
    override fun invoke(): Any {
        return when (selector) {
            8    -> this.getDefaultFactory()
            23   -> this.getDefaultFactory()
            21   -> this.getDefaultFactory()
            25   -> this.getViewModelStore()
            18   -> this.getDefaultFactory()
            3    -> this.getDefaultFactory()
            11   -> this.getDefaultFactory()
            5    -> this.getDefaultFactory()
            14   -> this.getDefaultFactory()
            26   -> this.getDefaultFactory()
            20   -> this.getViewModelStore()
            17   -> this.getViewModelStore()
            1    -> this.getDefaultFactory()
            13   -> this.getViewModelStore()
            6    -> this.activity
            22   -> this.getViewModelStore()
            10   -> this.getViewModelStore()
            15   -> this.activity
            24   -> this.activity
            9    -> this.activity
            12   -> this.activity
            7    -> this.getViewModelStore()
            28   -> this.getViewModelStore()
            16   -> this.activity
            19   -> this.activity
            27   -> this.activity
            4    -> this.getViewModelStore()
            2    -> this.getViewModelStore()
            0    -> this.getViewModelStore()
            else -> return getDefaultFactory()
        }
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so invoke
     * must run only while the fragment is attached.
     */
    private fun getDefaultFactory(): ViewModelProvider.Factory =
        activity.requireActivity().defaultViewModelProviderFactory

    private fun getViewModelStore(): ViewModelStore =
        activity.requireActivity().viewModelStore

}
