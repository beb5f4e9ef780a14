/*
 * Registers a customer and then signs them in, reporting progress through the view model's
 * registrationResult LiveData. The calls run in order with blocking execute(): register, fetch a
 * token with the same credentials and save it, fetch and cache the profile, then move any guest
 * cart to the customer. Success is posted only after these steps, and analytics tracking follows
 * it. An unsuccessful register response posts the server's message, and any thrown error posts its
 * own message; both use code -1.
 */
package app.registration

import app.network2.ApiResource
import app.analytics4.CartRequestFactory
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationViewModel
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class LoginUserCoroutine(
  val registrationViewModel: RegistrationViewModel,
  val userModel: UserModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val registrationResult =
        registrationViewModel.registrationResult

      val customerRepository =
        registrationViewModel.registerRepository

      val ordersRepository =
        registrationViewModel.ordersRepository

      val preferenceCache =
        customerRepository.appCache

      // Uses postValue rather than setValue, since this runs on a background dispatcher.
      registrationResult.postValue(
        ApiResource.loading()
      )

      val authResponse =
        customerRepository
          .registerCustomer(userModel)
          .execute()

      val rawResponse = authResponse.raw()
      val userInfo = authResponse.body()

      // Registration counts as successful only with an HTTP success code and a body that holds a
      // non-empty email; anything else takes the error branch.
      val success =
        rawResponse.isSuccessful &&
          userInfo != null &&
          !userInfo.email.isNullOrEmpty()

      if (success) {

        // after registering, log the new customer in with the same credentials
        val tokenResponse =
          customerRepository
            .requestIntegrationToken(
              UserModel(
                null,
                userModel.password, // password
                userModel.email,   // email
                null,
                null,
                null,
                null,
                null,
                null
              )
            )
            .execute()

        val token =
          tokenResponse.body()

        customerRepository.saveAuthToken(token.orEmpty())

        // the profile is read from the customer "me" address with the new token
        val profileResponse =
          customerRepository
            .getAppConfig()
            .execute()

        val profile: LogInUserResponse? =
          profileResponse.body()

        if (profile != null) {
          customerRepository.saveUserInformation(profile)
        }

        val userFromCache =
          preferenceCache.getUserInformation()

        // The cart handover reads the user back from the cache, so it runs only if a profile has
        // been saved there, either now or earlier.
        if (userFromCache != null) {

          val quoteId =
            ordersRepository.getQuoteId()

          // a guest cart is handed over to the logged-in customer
          if (!quoteId.isNullOrEmpty()) {

            val customerId =
              userFromCache.id

            val storeId =
              registrationViewModel.configurationRepository.getStoreId()

            val payload =
              CartRequestFactory
                .buildCustomerBody(customerId, storeId)

            ordersRepository.putQuoteDetails(
              quoteId,
              payload
            )

            // The quote id is cleared after the transfer, so the same guest cart is not handed
            // over again.
            ordersRepository.clearQuoteId()
          }
        }

        // userInfo is non-null here because the success check required it.
        registrationResult.postValue(
          ApiResource.success(
            rawResponse.code,
            userInfo!!
          )
        )

        val dynamicYield =
          registrationViewModel.dynamicYieldRepository

        val afterLoginUser =
          preferenceCache.getUserInformation()

        val user =
          afterLoginUser?.email

        val telephone =
          customerRepository.getTelephone()

        dynamicYield.trackSignup(user, telephone)

        registrationViewModel.dynamicYieldRepository.trackLogin(
          preferenceCache.getUserInformation()?.email,
          customerRepository.getTelephone()
        )
      } else {

        // A missing error body parses as {}, so optString falls back to the HTTP status message,
        // while a body of {"message":"Email exists"} yields Email exists. A body that is not JSON
        // makes JSONObject throw, and the catch below reports that instead.
        val errorJson =
          JSONObject(
            authResponse
              .errorBody()
              ?.charStream()
              ?.readText() ?: "{}"
          )

        val errorMsg =
          errorJson.optString("message", rawResponse.message)

        registrationResult.postValue(
          ApiResource.errorWithData(
            errorMsg,
            -1,
            null
          )
        )
      }
    } catch (throwable: Throwable) {
      // failures are reported as an error result
      registrationViewModel.registrationResult.postValue(
        ApiResource.errorWithData(
          throwable.message.orEmpty(),
          -1,
          null
        )
      )
    }
  }
}
