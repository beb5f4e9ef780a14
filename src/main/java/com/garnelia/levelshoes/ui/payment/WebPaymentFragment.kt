package com.garnelia.levelshoes.ui.payment

import androidx.navigation.fragment.NavHostFragment
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import com.google.gson.Gson
import com.levelshoes.R
import com.levelshoes.databinding.FragmentWebPaymentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.orderreview.mapErrorResponse
import app.payment.PaymentCallback
import app.payment.PaymentJsBridge
import app.payment.PaymentType
import app.payment.PaymentWebChromeClient
import app.payment.PaymentWebViewClient
import app.payment.WebPaymentLambda
import app.payment.cancelPaymentCoroutine
import app.payment.encryptAndPayCoroutine
import app.permissions.Permission
import app.permissions.PermissionRequester
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.data.models.shoppingbag.common.LevelShoesErrorResponse

/**
 * Pays for the order reviewed: places it at once for methods paid later, or opens the provider's
 * page, the wallet or the card payment, and leaves for the order success screen once the order is
 * placed.
 */
@AndroidEntryPoint
class WebPaymentFragment : Fragment() {

    private val paymentViewModel: WebPaymentViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    val orderReviewViewModel: OrderReviewViewModel by activityViewModels()
    lateinit var binding: FragmentWebPaymentBinding
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    lateinit var permissionRequester: PermissionRequester
    var pendingPermissionRequest: PermissionRequest? = null

    /**
     * The payment method the order is paid with, from the ARG_SELECTED_PAYMENT_METHOD argument.
     */
    var paymentMethod: PaymentType? = null

    /**
     * The payment starts once per screen; a recreated view keeps the one started.
     */
    private var paymentStarted = false

    /**
     * Launchers are registered as properties because registerForActivityResult must be called
     * before the fragment reaches STARTED.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { PaymentCallback(this, 0).onActivityResult(it) }

    val mediaChooserLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { PaymentCallback(this, 1).onActivityResult(it) }

    val resultLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { PaymentCallback(this, 2).onActivityResult(it) }

    fun getPaymentViewModel(): WebPaymentViewModel = paymentViewModel

    fun getHomeViewModel(): MainViewModel = mainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, after permissionLauncher was registered as a property.
        permissionRequester = PermissionRequester(permissionLauncher)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack.
        orderReviewViewModel.trackStartPayment()

        // Back and a cancelled wallet sheet reach this screen as a true event.
        mainViewModel.eventLiveData.value = false
        mainViewModel.event.observe(viewLifecycleOwner, Observer { WebPaymentLambda(this, 0).invoke(it) })

        binding.imageClose.setOnClickListener { checkPaymentStatus() }

        binding.webView.visibility = View.VISIBLE
        // JavaScript and both bridges are set before any page loads; the bridge names are the
        // global objects the payment page calls.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.addJavascriptInterface(PaymentJsBridge(this, 1), PaymentJsBridge.ORDER_SUCCESS_BRIDGE)
        binding.webView.addJavascriptInterface(PaymentJsBridge(this, 0), PaymentJsBridge.ERROR_BRIDGE)
        binding.webView.webViewClient = PaymentWebViewClient(this)

        paymentMethod = PaymentType.fromType(arguments?.getString(ARG_SELECTED_PAYMENT_METHOD))
        // A view recreated from the back stack keeps the payment already started.
        if (!paymentStarted && savedInstanceState == null) {
            paymentStarted = true
            startPayment()
        }
    }

    private fun startPayment() {
        val grandTotal = orderReviewViewModel.grandTotal
        when (val method = paymentMethod) {
            PaymentType.GOOGLE_PAY ->
                paymentViewModel.startGooglePaySession(grandTotal)
                    .observe(viewLifecycleOwner, Observer { WebPaymentLambda(this, 4).invoke(it) })

            // Card data and public key come from the order review.
            PaymentType.ADYEN_CREDIT_CARD ->
                paymentViewModel.encryptAndPayCoroutine(
                    orderReviewViewModel.paymentFlow,
                    orderReviewViewModel.orderReview.value?.data?.checkoutConfigModel?.checkoutPublicKey,
                    grandTotal
                ).observe(viewLifecycleOwner, Observer { WebPaymentLambda(this, 3).invoke(it) })

            // Orders paid on delivery, or with nothing left to pay, are placed directly.
            PaymentType.CASH_ON_DELIVERY, PaymentType.SOFT ->
                paymentViewModel.startPaymentFlow(grandTotal, method)
                    .observe(viewLifecycleOwner, Observer { WebPaymentLambda(this, 5).invoke(it) })

            // The other methods open the provider's page for the order.
            null -> showErrorDialog(getString(R.string.error), getString(R.string.generic_error_message))
            else ->
                paymentViewModel.startRedirectPaymentFlow(grandTotal, method)
                    .observe(viewLifecycleOwner, Observer { WebPaymentLambda(this, 6).invoke(it) })
        }
    }

    /**
     * Answers the payment page's request for the camera and microphone, which the wallet's page
     * asks for, once the user has answered the permission prompts.
     */
    suspend fun payWebGooglePaymentAsync(request: PermissionRequest) {
        val wanted = ArrayList<Permission>()
        if (request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) wanted.add(Permission.VideoCapture)
        if (request.resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) wanted.add(Permission.AudioCapture)
        val granted = permissionRequester.requestPermissions(wanted)
            .filter { it.isGranted == true }
            .map {
                when (it.permission) {
                    Permission.VideoCapture -> PermissionRequest.RESOURCE_VIDEO_CAPTURE
                    Permission.AudioCapture -> PermissionRequest.RESOURCE_AUDIO_CAPTURE
                }
            }
        if (granted.isEmpty()) request.deny() else request.grant(granted.toTypedArray())
    }

    /**
     * The web view is blanked before leaving so the payment page stops running; the order success
     * screen gets the order as JSON with the payment type.
     */
    fun handleOrderResponse(orderResponse: String?) {
        if (orderResponse == null || view == null) return
        binding.webView.visibility = View.GONE
        binding.webView.loadUrl("about:blank")
        paymentViewModel.pendingOrderNumber = null
        val navController = NavHostFragment.findNavController(this)
        if (navController.currentDestination?.getAction(R.id.action_to_order_success_fragment) != null) {
            navController.navigate(
                R.id.action_to_order_success_fragment,
                Bundle().apply {
                    putString(ORDER_RESPONSE, orderResponse)
                    putString(PAYMENT_TYPE, orderReviewViewModel.getPaymentType())
                })
        }
    }

    /**
     * Errors with the app's own body go back to the order review, which shows them; any other
     * error gets a dialog here.
     */
    fun handleError(throwable: Throwable?, message: String?) {
        if (view == null) return
        binding.progressBar.visibility = View.GONE
        if (throwable is LevelShoesErrorResponse) {
            orderReviewViewModel.paymentErrorEvent.value = ValueHolder(mapErrorResponse(requireContext(), throwable))
            NavHostFragment.findNavController(this).navigateUp()
        } else {
            showErrorDialog(
                getString(R.string.error),
                message ?: throwable?.message ?: getString(R.string.generic_payment_fail_error_message)
            )
        }
    }

    /**
     * Provider pages open as pages; a card's 3DS step comes as HTML, shown with redirectUrl as
     * base URL so relative links resolve.
     */
    fun loadPaymentPage(redirectUrl: String?, htmlContent: String?) {
        if (view == null) return
        binding.webView.visibility = View.VISIBLE
        when (paymentMethod) {
            // Only these pages pick files or ask for the camera.
            PaymentType.TABBY, PaymentType.TAMARA, PaymentType.GOOGLE_PAY, PaymentType.ADYEN_CREDIT_CARD ->
                binding.webView.webChromeClient = PaymentWebChromeClient(this)
            else -> {}
        }
        if (htmlContent != null) {
            binding.webView.loadDataWithBaseURL(redirectUrl, htmlContent, "text/html", "utf-8", null)
        } else if (redirectUrl != null) {
            binding.webView.loadUrl(redirectUrl)
        } else {
            showErrorDialog(getString(R.string.error), getString(R.string.start_payment_session_error_response))
        }
    }

    /**
     * Leaving the payment: an order still waiting for its payment has the payment cancelled first,
     * so the bag can be paid again; then the screen goes back to the order review.
     */
    fun checkPaymentStatus() {
        mainViewModel.eventLiveData.value = false
        val method = paymentMethod
        if (method != null && paymentViewModel.hasPendingOrder()) {
            paymentViewModel.cancelPaymentCoroutine(method).observe(viewLifecycleOwner) {
                if (it.status != ResourceStatus.LOADING) {
                    NavHostFragment.findNavController(this).popBackStack()
                }
            }
        } else {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    /**
     * Hides the progress bar first; the OK button goes back to the order review.
     */
    fun showErrorDialog(title: String?, message: String?) {
        if (view == null) return
        binding.progressBar.visibility = View.GONE
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { _, _ -> NavHostFragment.findNavController(this).popBackStack() }
            .show()
    }

    companion object {
        const val ARG_SELECTED_PAYMENT_METHOD = "ARG_SELECTED_PAYMENT_METHOD"
        const val ORDER_RESPONSE = "ORDER_RESPONSE"
        const val PAYMENT_TYPE = "PAYMENT_TYPE"

        @JvmStatic
        fun handleOrderResponse(fragment: WebPaymentFragment, orderResponse: String?) =
            fragment.handleOrderResponse(orderResponse)

        @JvmStatic
        fun handleError(fragment: WebPaymentFragment, resource: ApiResource<*>) =
            fragment.handleError(resource.throwable, resource.message)
    }
}
