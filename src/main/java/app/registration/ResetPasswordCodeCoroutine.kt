/*
 * Starts reset-code validation in the view model's viewModelScope, which cancels the work when
 * that view model is cleared.
 */
package app.registration

import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationFragment
import kotlinx.coroutines.launch

fun ResetPasswordCodeValidationFragment.resetPasswordCodeCoroutine(userModel: UserModel) {
    val viewModel = this.viewModel

    // Only exceptions from launch itself reach this catch, not ones thrown inside
    // validateResetCode.
    try {
        viewModel.viewModelScope.launch {
            viewModel.validateResetCode(userModel)
        }
    } catch (e: Exception) {
        viewModel.validationResult.postValue(ApiResource.badRequest())
    }
}
