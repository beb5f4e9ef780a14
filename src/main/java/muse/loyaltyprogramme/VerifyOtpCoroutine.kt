/*
 * Validates an OTP code for a telephone number and publishes the outcome into the view model's
 * mutableCountdown. It first posts the state from postEmptyState, then posts ok with the response
 * data on success or badRequest for any other status.
 */
package muse.loyaltyprogramme

import app.bag.BagViewUtils
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeViewModel

class VerifyOtpCoroutine(
    private val viewModel: MuseLoyaltyProgrammeViewModel,
    private val telephone: String,
    private val code: String
) {

    suspend fun verify() {
        val result = viewModel.mutableCountdown

        BagViewUtils.postEmptyState(
            ApiResource.factory,
            result
        )

        val response = viewModel.museRepository.validateOtpToken(
            number = telephone,
            token = code
        )

        if (response.status == ResourceStatus.SUCCESS) {
            result.postValue(ApiResource.ok(response.data))
        } else {
            result.postValue(ApiResource.badRequest<Any>())
        }
    }
}
