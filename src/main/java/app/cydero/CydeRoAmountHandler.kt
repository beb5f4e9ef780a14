/*
 * Copies a chosen amount and its list position into the view model's form state; a null position
 * becomes -1.
 */
package app.cydero

import com.garnelia.levelshoes.ui.cydero.CydeRoFragment

class CydeRoAmountHandler(private val fragment: CydeRoFragment) : Function2<Int?, Int?, Unit> {
    override fun invoke(amount: Int?, position: Int?) {
        fragment.viewModel.formState = fragment.viewModel.formState.copy(
            selectedAmount = amount, selectedAmountPosition = position ?: -1
        )
    }
}
