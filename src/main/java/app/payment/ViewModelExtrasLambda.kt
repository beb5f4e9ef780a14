/*
 * Zero-argument function that supplies ViewModel creation extras from the fragment's host
 * activity, for lazy ViewModel lookups.
 */
package app.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelExtrasLambda(
    val owner: Fragment,
    val variant: Int,
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras = creationExtras()

    /**
     * Only an else branch exists, so any variant returns the activity's default extras;
     * requireActivity throws when detached.
     */
    fun creationExtras(): CreationExtras = when (variant) {

        else -> owner.requireActivity().defaultViewModelCreationExtras
    }
}
