/*
 * Emits null into the view model's user flow each time it is invoked.
 */
package app.account

import com.garnelia.levelshoes.ui.home.myaccount.MyAccountViewModel

class MyAccountEventEmitter(private val viewModel: MyAccountViewModel) {

    suspend operator fun invoke() {

        viewModel.userFlow.emit(null)
    }
}
