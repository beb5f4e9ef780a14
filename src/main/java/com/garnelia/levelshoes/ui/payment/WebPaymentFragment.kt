/*
 * Runs a checkout payment inside a WebView. onViewCreated reads the selected payment method from
 * the arguments and starts the matching WebPaymentViewModel flow. That flow either returns a
 * placed order, which goes straight to handleOrderResponse, or a URL or HTML, which
 * loadPaymentPage renders. The page reports back through two JavaScript interfaces and a
 * WebViewClient. handleOrderResponse opens the order success screen, while handleError pops back
 * to the review with a summary or shows a dialog. Grand total, saved card and summary come from
 * activity-scoped view models. The pending order number kept in the fragment's own view model
 * decides whether checkPaymentStatus polls KNET.
 */
package com.garnelia.levelshoes.ui.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.network2.ApiResource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garnelia.levelshoes.data.models.shoppingbag.common.LevelShoesErrorResponse
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import com.garnelia.levelshoes.utils.CustomBadgeCount
import com.levelshoes.R
import com.levelshoes.databinding.FragmentWebPaymentBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.result.contract.ActivityResultContracts
import app.orderreview.mapErrorResponse
import app.payment.NavigationHelper
import app.payment.PaymentCallback
import app.payment.PaymentJsBridge
import app.payment.PaymentType
import app.payment.PaymentWebChromeClient
import app.payment.PaymentWebViewClient
import app.permissions.PermissionRequester
import app.analytics4.AppUtils

@AndroidEntryPoint
class WebPaymentFragment : app.services.InjectableFragment() {

    /**
     * Fragment-scoped, so pendingOrderNumber and pendingPaymentType belong to this payment screen
     * only.
     */
    val paymentViewModel: WebPaymentViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Activity-scoped, so the summary set by handleError is still there when the review screen is
     * shown again after popBackStack.
     */
    val orderReviewViewModel: OrderReviewViewModel by activityViewModels()
    lateinit var binding: FragmentWebPaymentBinding
    /**
     * Null means no chooser is waiting; onActivityResult answers it once and then clears it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var chooserHelper: PermissionRequester? = null
    var pendingPermissionRequest: PermissionRequest? = null


    /**
     * Registered as a field initializer, because launchers must be registered before the fragment
     * is created. Its permission result is handed to PaymentCallback.
     */
    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            PaymentCallback.onFileChooserResult(this, it)
        }

    /**
     * Null until onViewCreated parses the argument. loadPaymentPage and checkPaymentStatus branch
     * on it.
     */
    var paymentMethod: PaymentType? = null


    /**
     * Its permission result is handed to PaymentCallback with this fragment.
     */
    val mediaChooserLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            PaymentCallback.onMediaChooserResult(this, it)
        }

    /**
     * Receives the picked media, if any, and hands it to PaymentCallback.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            PaymentCallback.onResultLaunched(this, it)
        }


    // Delivers the files picked for the web view's file chooser
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1 with a waiting callback is handled. Any other result is ignored and
        // leaves filePathCallback as it was.
        if (requestCode == 1 && filePathCallback != null) {
            val resultList = ArrayList<Uri>()
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    val dataString = it.dataString
                    val clipData = it.clipData
                    // Multiple picks arrive as clip data, one URI per item.
                    if (clipData != null) {
                        resultList.clear()
                        for (i in 0 until clipData.itemCount) {
                            val item = clipData.getItemAt(i)
                            resultList.add(item.uri)
                        }
                    }
                    // When both are present the data string wins: the list is cleared and holds
                    // that single URI.
                    if (dataString != null) {
                        resultList.clear()
                        resultList.add(Uri.parse(dataString))
                    }
                }
            }
            // The callback is answered even when nothing was picked or the result was not OK, with
            // an empty array. It is then dropped so it is never answered twice.
            filePathCallback?.onReceiveValue(resultList.toTypedArray())
            filePathCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built after the launcher fields exist. permissionRequester uses !!, so it must not be
        // read before onCreate.
        chooserHelper = PermissionRequester(fileChooserLauncher)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderReviewViewModel.trackStartPayment()

        // Looked up on the activity with safe calls, so a layout without these views simply skips
        // hiding them.
        requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)?.visibility = View.GONE
        requireActivity().findViewById<CustomBadgeCount>(R.id.badge_count)?.visibility = View.GONE

        // Each event goes through handleOrderResponse, which acts only on a non-null order id.
        mainViewModel.event.observe(viewLifecycleOwner) {
            handleOrderResponse(it)
        }
        // Back on this screen (true) checks the payment's status, or leaves for the review.
        mainViewModel.event.observe(viewLifecycleOwner) { app.payment.WebPaymentLambda(this, 0).invoke(it) }

        binding.imageClose.setOnClickListener {
            runCatching {
                // A single popBackStack runs; any failure while navigating is swallowed
                // by runCatching.
                NavigationHelper.navController(this).popBackStack()
            }
        }

        binding.webView.visibility = View.VISIBLE
        // JavaScript must be on for the page to reach the two interfaces added below.
        binding.webView.settings.javaScriptEnabled = true
        // The same bridge class is exposed under two JavaScript names, told apart by the second
        // constructor argument.
        binding.webView.addJavascriptInterface(
            PaymentJsBridge(this, 1),
            "LevelOrderSuccess"
        )

        binding.webView.addJavascriptInterface(
            PaymentJsBridge(this, 0),
            "LevelShowError"
        )

        binding.webView.webViewClient = PaymentWebViewClient(this)

        // A missing argument leaves paymentMethod null, which matches the empty null branch below,
        // so nothing is requested or loaded.
        paymentMethod =
            arguments?.getString("ARG_SELECTED_PAYMENT_METHOD")?.let { PaymentType.fromMapped(it) }


        // Every branch matches a non-null constant, so the paymentMethod!! calls inside cannot
        // throw.
        when (paymentMethod) {
            // These methods need no web page: the created order goes straight to
            // handleOrderResponse.
            PaymentType.CASH_ON_DELIVERY, PaymentType.SOFT -> {
                paymentViewModel.startPaymentFlow(
                    orderReviewViewModel.grandTotal, paymentMethod!!
                ).observe(viewLifecycleOwner) {
                    when (it) {
                        is ApiResource.Success -> {
                            val response = it.data
                            handleOrderResponse(response.order)
                        }

                        is ApiResource.Error -> {
                            handleError(it.exception)
                        }
                    }
                }
            }

            // Redirect methods get a payment URL from the started session and load it with no
            // HTML.
            PaymentType.TABBY, PaymentType.TAMARA, PaymentType.KNET, PaymentType.GLOPAL -> {
                paymentViewModel.startRedirectPaymentFlow(
                    orderReviewViewModel.grandTotal,
                    paymentMethod!!
                ).observe(viewLifecycleOwner) {
                    when (it) {
                        is ApiResource.Success -> {
                            val response = it.data
                            loadPaymentPage(response.paymentUrl, null)
                        }

                        is ApiResource.Error -> {
                            handleError(it.exception)
                        }
                    }
                }
            }

            PaymentType.CREDIT_CARD -> {
                // Without a saved card nothing is requested and the web view stays empty.
                // Otherwise the order is created first, and only on success are the card details
                // submitted.
                orderReviewViewModel.getSavedCard()?.let { paymentResponse ->
                    paymentViewModel.createCreditCardOrder()
                        .observe(viewLifecycleOwner) {
                            when (it) {
                                is ApiResource.Success -> {
                                    paymentViewModel.submitPayment(paymentResponse)
                                        .observe(viewLifecycleOwner) { result ->
                                            when (result) {
                                                is ApiResource.Success -> {
                                                    val response = result.data
                                                    // The submitted card comes back with a redirect URL
                                                    // as base and the HTML to render. submitPayment only
                                                    // emits success when at least one of them is
                                                    // non-empty.
                                                    loadPaymentPage(
                                                        response.redirectUrl, response.htmlContent
                                                    )
                                                }

                                                is ApiResource.Error -> {
                                                    handleError(result.exception)
                                                }
                                            }
                                        }
                                }

                                is ApiResource.Error -> {
                                    handleError(it.exception)
                                }
                            }
                        }
                }
            }

            PaymentType.GOOGLE_PAY -> {
                paymentViewModel.startGooglePaySession(
                    orderReviewViewModel.grandTotal
                ).observe(viewLifecycleOwner) {
                    when (it) {
                        is ApiResource.Success -> {
                            val response = it.data
                            // htmlContent is passed as an empty string, but the GOOGLE_PAY branch
                            // of loadPaymentPage loads only the URL.
                            loadPaymentPage(response.paymentUrl, "")
                        }

                        is ApiResource.Error -> {
                            handleError(it.exception)
                        }
                    }
                }
            }

            PaymentType.ADYEN_CREDIT_CARD -> {
                val grandTotal = orderReviewViewModel.grandTotal
                val paymentCard = orderReviewViewModel.getSavedCard()
                // Null when the order review has not loaded its checkout config; it is passed on
                // as is.
                val checkoutPublicKey =
                    orderReviewViewModel.orderReview.value?.data?.checkoutConfigModel?.checkoutPublicKey

                // A null saved card makes encryptAndPay emit nothing, so neither branch below
                // runs.
                paymentViewModel.encryptAndPay(
                    paymentCard, checkoutPublicKey, grandTotal
                ).observe(viewLifecycleOwner) {
                    when (it) {
                        is ApiResource.Success -> {
                            val response = it.data
                            // A card paid at once comes back as the placed order.
                            if (response.order != null) handleOrderResponse(response.order) else loadPaymentPage(response.redirectUrl, response.htmlContent)
                        }

                        is ApiResource.Error -> {
                            handleError(it.exception)
                        }
                    }
                }
            }

            // An unknown method starts no flow; only the close button leaves the screen.
            null -> {}
        }
    }


    /**
     * A null order id does nothing. Otherwise the payment is closed down and the success screen
     * opens.
     */
    fun handleOrderResponse(orderId: String?) {
        if (orderId != null) {
            // Loading about:blank stops the hidden payment page from running further, so it cannot
            // report a second time.
            binding.webView.visibility = View.GONE
            binding.webView.loadUrl("about:blank")
            // Only registered users have their quote id cleared in the orders repository.
            if (paymentViewModel.isRegisteredUser()) {
                paymentViewModel.ordersRepository.clearQuoteId()
            }
            // With no pending order, a later checkPaymentStatus takes its pop-back branch instead
            // of polling KNET again.
            paymentViewModel.pendingOrderNumber = null

            AppUtils.navigateIfPresentWithArgs(
                NavigationHelper.navController(this),
                R.id.action_to_order_success_fragment,
                Bundle().apply {
                    // The success screen receives the order id string and the payment type from
                    // the review view model.
                    putString("ORDER_RESPONSE", orderId)
                    putString(
                        "PAYMENT_TYPE", orderReviewViewModel.getPaymentType()
                    )
                })
        }
    }

    /**
     * A LevelShoesErrorResponse returns to the order review with the mapped message as its
     * summary. Any other throwable stays here in a dialog whose OK pops back.
     */
    fun handleError(e: Throwable) {
        if (e is LevelShoesErrorResponse) {
            val errorMessage = mapErrorResponse(
                requireContext(), e
            )
            orderReviewViewModel.setSummary(errorMessage)
            NavigationHelper.navController(this).popBackStack()
        } else {
            val (title, message) = AppUtils.errorTitleAndMessage(requireContext(), e)
            showErrorDialog(title, message)
        }
    }


    /**
     * URL methods load redirectUrl and do nothing when it is null. Card methods render htmlContent
     * against redirectUrl and require non-null htmlContent. Cash on delivery, SOFT and null fall
     * to the empty else.
     */
    fun loadPaymentPage(redirectUrl: String?, htmlContent: String?) {
        when (paymentMethod) {
            PaymentType.TABBY -> {
                // Only Tabby and Tamara install PaymentWebChromeClient before loading.
                binding.webView.webChromeClient = PaymentWebChromeClient(this)
                redirectUrl?.let {
                    binding.webView.loadUrl(it)
                }
            }

            PaymentType.KNET -> {
                redirectUrl?.let {
                    binding.webView.loadUrl(it)
                }
            }

            PaymentType.TAMARA -> {
                binding.webView.webChromeClient = PaymentWebChromeClient(this)
                redirectUrl?.let {
                    binding.webView.loadUrl(it)
                }
            }

            PaymentType.GLOPAL -> {
                redirectUrl?.let {
                    binding.webView.loadUrl(it)
                }
            }

            PaymentType.CREDIT_CARD -> {
                // redirectUrl acts as the base URL, so relative links in the card HTML resolve
                // against it; a null base is accepted.
                binding.webView.loadDataWithBaseURL(
                    redirectUrl, htmlContent!!, "text/html", "utf-8", null
                )

            }

            PaymentType.ADYEN_CREDIT_CARD -> {
                binding.webView.loadDataWithBaseURL(
                    redirectUrl, htmlContent!!, "text/html", "utf-8", null
                )
            }

            PaymentType.GOOGLE_PAY -> {
                redirectUrl?.let {
                    binding.webView.loadUrl(it)
                }
            }

            else -> {}
        }
    }

    fun checkPaymentStatus() {
        // KNET is the only method polled. It needs the order number recorded when the session
        // started, which handleOrderResponse clears once an order succeeds.
        if (paymentMethod == PaymentType.KNET && paymentViewModel.pendingOrderNumber != null) {
            paymentViewModel.handleKnetPaymentSubmit(
                paymentMethod!!
            ).observe(viewLifecycleOwner) {
                when (it) {
                    is ApiResource.Success -> {
                        val response = it.data
                        handleOrderResponse(response.order)
                    }

                    is ApiResource.Error -> {
                        // Errors from this poll are generic LevelShoesErrorResponse values, so
                        // handleError returns to the review.
                        handleError(it.exception)
                    }
                }
            }

        } else {
            // Any other case resets the event flag to false, then leaves this screen.
            mainViewModel.eventLiveData.value = false
            NavigationHelper.navController(this).popBackStack()
        }
    }

    companion object {
        /** A placed order reported as JSON goes to the success screen. */
        @JvmStatic
        fun handleOrderResponse(fragment: WebPaymentFragment, json: String?) {
            fragment.handleOrderResponse(json)
        }

        /** A failed call hides the progress bar; its throwable, or its message, is handled as an error. */
        @JvmStatic
        fun handleError(fragment: WebPaymentFragment, resource: ApiResource<*>) {
            // A resource with no throwable and the message "Timeout" becomes a
            // LevelShoesErrorResponse titled R.string.error with message "Timeout". It therefore
            // takes handleError's return-to-review branch rather than the dialog.
            fragment.binding.progressBar.visibility = View.GONE
            fragment.handleError(
                resource.throwable ?: LevelShoesErrorResponse(
                    fragment.getString(R.string.error),
                    null,
                    resource.message ?: fragment.getString(R.string.generic_error_message),
                    null
                )
            )
        }
    }

    /** The event carries the order JSON; any other value is no order. */
    fun handleOrderResponse(event: Any?) = handleOrderResponse(event as? String)

    /** Answers the permission results of fileChooserLauncher. */
    val permissionRequester: PermissionRequester
        get() = chooserHelper!!

    fun getHomeViewModel(): MainViewModel = mainViewModel

    /** The order review that the card form is paid for; it holds the grand total. */
    fun paymentViewModel(): OrderReviewViewModel = orderReviewViewModel

    /** Renders the card form HTML against its base URL, as card methods do. */
    fun loadPaymentForm(baseUrl: String, html: String) = loadPaymentPage(baseUrl, html)

    /**
     * The Google Pay page asks for camera and microphone; each is requested from the user in turn
     * and only the granted ones are given to the page.
     */
    suspend fun payWebGooglePaymentAsync(request: PermissionRequest) {
        // Only video and audio capture are mapped; any other resource the page asks for is never
        // requested and so never granted.
        val permissions = ArrayList<app.permissions.Permission>()
        request.resources.forEach {
            when (it) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> permissions.add(app.permissions.Permission.VideoCapture)
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> permissions.add(app.permissions.Permission.AudioCapture)
            }
        }
        // An answer whose isGranted is null counts as refused, the same as false.
        val granted = permissionRequester.requestPermissions(permissions)
            .filter { it.isGranted == true }
            .map {
                when (it.permission) {
                    app.permissions.Permission.VideoCapture -> PermissionRequest.RESOURCE_VIDEO_CAPTURE
                    app.permissions.Permission.AudioCapture -> PermissionRequest.RESOURCE_AUDIO_CAPTURE
                }
            }
        // If the page asks for video and audio and only audio is allowed, it gets
        // grant([RESOURCE_AUDIO_CAPTURE]). If none is allowed the whole request is denied.
        if (granted.isEmpty()) request.deny() else request.grant(granted.toTypedArray())
    }

    fun showErrorDialog(title: String?, message: String?) {
        // The progress bar is hidden before the dialog so it does not keep spinning behind it.
        binding.progressBar.visibility = View.GONE

        AppUtils.createMessageDialogBuilder(requireContext(), message, title)
            .setPositiveButton(
                getString(R.string.ok)
            ) { _, _ -> NavigationHelper.navController(this).popBackStack() }
            .show()
    }
}
