/*
 * Observer logic for WebPaymentFragment, in which each variant reacts to a different LiveData
 * emission and drives the same fragment. For ApiResource values, LOADING shows the progress bar
 * and ERROR goes to WebPaymentFragment.handleError. SUCCESS hides the bar, then either loads the
 * payment page from a URL or HTML or passes serialised JSON to handleOrderResponse. Variant 4 also
 * starts a Google Pay readiness check and subscribes variant 1 to promo data, which in turn
 * observes card submission through variant 2. Every path touches the fragment's binding or view
 * lifecycle owner, so it relies on the view existing when invoked.
 */
package app.payment

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.analytics3.Flags
import com.garnelia.levelshoes.data.models.payment.StartPaymentSessionResponse
import com.garnelia.levelshoes.data.models.payment.SuccessfulGooglePayPaymentResponse
import com.garnelia.levelshoes.ui.payment.WebPaymentFragment
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.gson.JsonObject
import com.levelshoes.R
import org.json.JSONArray
import org.json.JSONObject
import app.network2.ApiResource
import app.network2.ResourceStatus
import kotlin.jvm.internal.Lambda

/**
 * One observer class serves several callbacks, and variant picks the behaviour. Variant 0 checks
 * status on true. Variant 1 submits card data and observes the result as variant 2. Every other
 * variant treats the argument as a ApiResource.
 */
class WebPaymentLambda(
    val fragment: WebPaymentFragment,
    val variant: Int,
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    /**
     * Casts depend on the variant: a wrong argument type throws ClassCastException, and a null
     * throws in every branch except variant 1, which ignores null and non-JsonObject values.
     */
    override fun invoke(p1: Any?) {
        val web = fragment
        when (variant) {
            0 -> {
                // A null emission throws at the !! below; false does nothing.
                val it = p1 as Boolean?
                if (it!!) {
                    web.checkPaymentStatus()
                }
            }

            1 -> {
                val secrets = p1 as? JsonObject
                secrets?.let { safeSecrets ->

                    val viewModel: WebPaymentViewModel = web.paymentViewModel
                    // Each JsonObject emission calls submitCardCoroutine again and attaches
                    // another observer bound to the view lifecycle, all of whose updates are
                    // handled as variant 2.
                    viewModel.submitCardCoroutine(safeSecrets)
                        .observe(web.viewLifecycleOwner, Observer { WebPaymentLambda(web, 2).invoke(it) })
                }
            }

            else -> handleState(p1 as ApiResource<*>)
        }
    }


    /**
     * Variants 2 to 5 and the fallback share one shape: LOADING shows the progress bar, ERROR
     * passes the whole resource to handleError, other statuses are ignored, and only SUCCESS
     * differs per variant.
     */
    fun handleState(resource: ApiResource<*>) {
        val web = fragment
        // Assigned only in variant 4, to record whether the Google Pay setup ran.
        var nulllIfNot: Any?
        when (variant) {
            2 -> when (resource.status) {
                ResourceStatus.LOADING -> {
                    web.binding.progressBar.visibility = View.VISIBLE
                }

                ResourceStatus.SUCCESS -> {
                    web.binding.progressBar.visibility = View.GONE
                    // Unchecked cast, so a null or differently typed payload throws here.
                    val answer = resource.data as SuccessfulGooglePayPaymentResponse

                    // A redirect URL wins; only when it is null is the success part serialised
                    // with Gson and handled as the order response.
                    if (answer.redirect != null) web.loadPaymentPage(answer.redirect, null)
                    else WebPaymentFragment.handleOrderResponse(
                        web,
                        com.google.gson.Gson().toJson(answer.success)
                    )
                }

                ResourceStatus.ERROR -> WebPaymentFragment.handleError(web, resource)

                else -> {}
            }

            3 -> when (resource.status) {
                ResourceStatus.LOADING -> {
                    web.binding.progressBar.visibility =
                        View.VISIBLE
                }

                ResourceStatus.SUCCESS -> {
                    web.binding.progressBar.visibility =
                        View.GONE

                    // Nullable cast, so a null payload matches neither branch below and nothing
                    // happens after the progress bar is hidden.
                    val answer = resource.data as PaymentResult?
                    val data = when (answer) {
                        is Success -> com.google.gson.Gson().toJson(answer.data)
                        else -> {
                            null
                        }
                    }
                    // Only a Success produces JSON for the order handler; otherwise an Adyen3DS
                    // result loads its HTML with no URL, and any other result type is dropped.
                    if (data != null) {
                        WebPaymentFragment.handleOrderResponse(web, data)
                    } else (answer as? Adyen3DS)?.let { nonNull ->
                        web.loadPaymentPage(null, nonNull.data.htmlData)
                    }
                }

                ResourceStatus.ERROR -> WebPaymentFragment.handleError(web, resource)

                else -> {}
            }

            4 -> when (resource.status) {
                ResourceStatus.LOADING -> {
                    web.binding.progressBar.visibility = View.VISIBLE
                }

                ResourceStatus.SUCCESS -> {
                    web.binding.progressBar.visibility = View.GONE

                    // The !! makes a null payload throw instead of reaching the error dialog
                    // below.
                    val answer = resource.data!! as StartPaymentSessionResponse
                    // Becomes Unit only when both action and googlePayConfig are present; if
                    // either is null the value stays null and the error dialog is shown.
                    nulllIfNot = answer.action?.let { nonNull ->
                        nonNull.googlePayConfig?.let { config ->
                            val activity: FragmentActivity = web.requireActivity()
                            // Wallet environment: production for release builds, test otherwise
                            val environment = if (Flags.IS_PROD) WalletConstants.ENVIRONMENT_PRODUCTION else WalletConstants.ENVIRONMENT_TEST
                            val walletOptions = Wallet.WalletOptions.Builder().setEnvironment(environment).build()
                            // The payments client is built on the host activity, so
                            // requireActivity throws if the fragment is detached.
                            val client = Wallet.getPaymentsClient(activity, walletOptions)

                            // The readiness request JSON is built by hand, copying the version
                            // numbers and at most one card method from the server config.
                            val isReadyToPayRequest = JSONObject()
                            isReadyToPayRequest.put("apiVersionMinor", config.apiVersionMinor)
                            isReadyToPayRequest.put("apiVersion", config.apiVersion)
                            // Only the first method whose type is exactly CARD is used; without
                            // one, the request has no allowedPaymentMethods key at all.
                            val cardMethod = config.allowedPaymentMethods.firstOrNull { it.type == "CARD" }
                            if (cardMethod != null) {
                                val billingAddressParameters = JSONObject()
                                billingAddressParameters.put(
                                    "format",
                                    cardMethod.parameters.billingAddressParameters.format
                                )
                                val parameters = JSONObject()
                                // JSONArray(collection) copies the config lists element by element
                                // into JSON arrays.
                                parameters.put(
                                    "allowedAuthMethods",
                                    JSONArray(cardMethod.parameters.allowedAuthMethods)
                                )
                                parameters.put(
                                    "allowedCardNetworks",
                                    JSONArray(cardMethod.parameters.allowedCardNetworks)
                                )
                                parameters.put(
                                    "billingAddressRequired",
                                    cardMethod.parameters.billingAddressRequired
                                )
                                parameters.put("billingAddressParameters", billingAddressParameters)
                                val tokenizationParameters = JSONObject()
                                tokenizationParameters.put(
                                    "gateway",
                                    cardMethod.tokenizationSpecification.parameters.gateway
                                )
                                tokenizationParameters.put(
                                    "gatewayMerchantId",
                                    cardMethod.tokenizationSpecification.parameters.gatewayMerchantId
                                )
                                // Nests type and the gateway parameters as the
                                // tokenizationSpecification object of the Google Pay request
                                // format.
                                val tokenizationSpecification = JSONObject()
                                tokenizationSpecification.put("type", cardMethod.tokenizationSpecification.type)
                                tokenizationSpecification.put("parameters", tokenizationParameters)
                                val paymentMethod = JSONObject()
                                paymentMethod.put("type", cardMethod.type)
                                paymentMethod.put("parameters", parameters)
                                paymentMethod.put("tokenizationSpecification", tokenizationSpecification)
                                val allowedPaymentMethods = JSONArray()
                                allowedPaymentMethods.put(paymentMethod)
                                isReadyToPayRequest.put("allowedPaymentMethods", allowedPaymentMethods)
                            }
                            // fromJson needs JSON text, while the JSONObject itself still goes to
                            // the listener for later use.
                            val requestJson = isReadyToPayRequest.toString()
                            val readyToPayRequest = IsReadyToPayRequest.fromJson(requestJson)
                            // The readiness answer arrives asynchronously in
                            // GooglePayReadyListener, which receives the config, the request and
                            // the client.
                            client.isReadyToPay(readyToPayRequest)
                                .addOnCompleteListener(GooglePayReadyListener(web, config, isReadyToPayRequest, client))
                            // Subscribed when the readiness check starts, not when it completes;
                            // each time this branch runs, another promo observer is added on the
                            // view lifecycle.
                            web.getHomeViewModel().promoLiveData.observe(
                                web.viewLifecycleOwner,
                                Observer { WebPaymentLambda(web, 1).invoke(it) }
                            )
                            // Unit marks the setup as done for the null check below.
                            Unit
                        }
                    }
                    if (nulllIfNot == null) {
                        web.showErrorDialog(
                            web.getString(R.string.error),
                            web.getString(R.string.start_payment_session_error_response)
                        )
                    }
                }

                ResourceStatus.ERROR -> WebPaymentFragment.handleError(web, resource)

                else -> {}
            }

            5 -> when (resource.status) {
                ResourceStatus.LOADING -> {
                    web.binding.progressBar.visibility =
                        View.VISIBLE
                }

                ResourceStatus.SUCCESS -> {
                    web.binding.progressBar.visibility = View.GONE

                    // The payload is serialised as it is, with no type check; Gson turns a null
                    // payload into the text null.
                    WebPaymentFragment.handleOrderResponse(
                        web,
                        com.google.gson.Gson().toJson(resource.data)
                    )
                }

                ResourceStatus.ERROR -> WebPaymentFragment.handleError(web, resource)

                else -> {}
            }

            else -> when (resource.status) {
                ResourceStatus.LOADING -> {
                    web.binding.progressBar.visibility = View.VISIBLE
                }

                ResourceStatus.SUCCESS -> {
                    web.binding.progressBar.visibility = View.GONE

                    // A missing response or action gives a null URL, which is still passed to
                    // loadPaymentPage without HTML.
                    val answer = resource.data as StartPaymentSessionResponse?
                    val actionUrl = answer?.action?.let { nonNull -> nonNull.url }
                    web.loadPaymentPage(actionUrl, null)
                }

                ResourceStatus.ERROR -> WebPaymentFragment.handleError(web, resource)

                else -> {}
            }
        }
    }
}
