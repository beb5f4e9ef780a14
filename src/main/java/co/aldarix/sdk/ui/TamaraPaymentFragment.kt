/*
 * Reads a payment status from the fragment arguments and either starts a checkout or ends the host
 * activity with a result. For STATUS_INITIALIZE it takes an Order or a CheckoutSession from the
 * arguments. An order goes into the activity-scoped TamaraPaymentViewModel, and the fragment then
 * waits for that model's checkoutSession LiveData before navigating. A session that arrives
 * without an order navigates to the web view at once. Success, cancel and error each put a
 * PaymentResult under "payment_result", set RESULT_OK and finish the activity.
 */
package co.aldarix.sdk.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import co.aldarix.sdk.CheckoutSdk
import co.aldarix.sdk.PaymentError
import co.aldarix.sdk.PaymentResult
import co.aldarix.sdk.PaymentStatus
import co.aldarix.sdk.api.ApiSuccessResponse
import co.aldarix.sdk.model.MerchantUrl
import co.aldarix.sdk.model.Order
import co.aldarix.sdk.model.response.CheckoutSession
import com.levelshoes.R

class TamaraPaymentFragment : Fragment() {


    private lateinit var viewModel: TamaraPaymentViewModel
    private var order: Order? = null
    private var checkoutSession: CheckoutSession? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.tamara_fragment_payment, container, false)
    }

    @SuppressLint("RestrictedApi")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so the same model instance outlives this fragment's recreation
        // and is shared with anything else in that activity.
        viewModel = ViewModelProvider(requireActivity()).get(TamaraPaymentViewModel::class.java)
        arguments?.apply {
            val paymentStatus = getString("payment_status")
            // The status is removed as soon as it is read, so a later pass over the same arguments
            // Bundle finds no status and acts on nothing.
            this.remove("payment_status")
            // PaymentStatus.valueOf throws IllegalArgumentException for a string that matches no
            // enum constant.
            paymentStatus?.let { status ->
                when (PaymentStatus.valueOf(status)) {

                    PaymentStatus.STATUS_INITIALIZE -> {


                        order = getParcelable("order")
                        checkoutSession = getParcelable("checkout_session")



                        // An order takes precedence: when both an order and a session are present,
                        // only the order path runs.
                        order?.let { order ->
                            if (savedInstanceState == null)
                                viewModel.order.value = order
                        } ?: checkoutSession?.let {
                            navigateToWebView()
                        }
                    }
                    PaymentStatus.STATUS_SUCCESS -> {
                        CheckoutSdk.getInstance()
                        activity?.let {
                            // Every outcome uses RESULT_OK, so the caller has to read the
                            // PaymentResult extra to tell success, cancel and error apart.
                            it.setResult(
                                Activity.RESULT_OK,
                                Intent().apply { putExtra("payment_result", PaymentResult.success()) }
                            )
                        }
                        activity?.finish()
                    }
                    PaymentStatus.STATUS_CANCEL -> {
                        activity?.let {
                            it.setResult(
                                Activity.RESULT_OK,
                                Intent().apply { putExtra("payment_result", PaymentResult.cancel()) }
                            )
                        }
                        activity?.finish()
                    }
                    PaymentStatus.STATUS_ERROR -> {
                        activity?.let {
                            it.setResult(
                                Activity.RESULT_OK,
                                Intent().apply {
                                    putExtra(
                                        "payment_result", PaymentResult.error(
                                            PaymentError(
                                                "Something went wrong!"
                                            )
                                        )
                                    )
                                }
                            )
                        }
                        activity?.finish()
                    }
                    else -> {
                    }
                }
            }
        }
        // The emitted value is stored in this fragment's checkoutSession field, which
        // navigateToWebView reads, so a null value means nothing happens.
        viewModel.checkoutSession.observe(viewLifecycleOwner) {
            // A response that is not an ApiSuccessResponse overwrites any session held earlier
            // with null.
            checkoutSession = (it as? ApiSuccessResponse)?.body
            navigateToWebView()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing while checkoutSession is null. Otherwise it opens webViewFragment with the
     * session's checkoutUrl and a MerchantUrl in the arguments.
     */
    fun navigateToWebView() {
        checkoutSession?.let {
            NavHostFragment.findNavController(this)
                .navigate(
                    R.id.webViewFragment,
                    Bundle().apply {
                        putString(WebViewFragment.URL, it.checkoutUrl)
                        // The order's own merchantUrl is used when both the order and its
                        // merchantUrl are set.
                        if (order != null && order?.merchantUrl != null) {
                            putParcelable(WebViewFragment.MERCHANT_URL, order?.merchantUrl)
                        } else {
                            // Fall back to the merchant URLs configured on the SDK
                            putParcelable(
                                WebViewFragment.MERCHANT_URL, MerchantUrl(
                                    CheckoutSdk.getInstance().successUrl,
                                    CheckoutSdk.getInstance().failureUrl,
                                    CheckoutSdk.getInstance().cancelUrl,
                                    CheckoutSdk.getInstance().notificationUrl,
                                )
                            )
                        }
                    }
                )
        }
    }

    companion object {
        const val initialFlag = 0
    }
}
