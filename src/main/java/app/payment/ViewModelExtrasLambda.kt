package app.payment

import androidx.fragment.app.f0_2
import kotlin.jvm.internal.Lambda
import app.bag.BagViewUtils

class ViewModelExtrasLambda(
    val owner: f0_2,
    val variant: Int,
) : Lambda<p1.c_2>(0),
    Function0<p1.c_2> {
    override fun invoke(): p1.c_2 = creationExtras()

    /**
     * All variants take the same branch, so variant never changes the extras returned.
     */
    fun creationExtras(): p1.c_2 = when (variant) {

        else -> BagViewUtils.getCreationExtras(
            owner,
            "requireActivity().defaultViewModelCreationExtras"
        )
    }
}
