/*
 * Shows the checkout page in a WebView and reports the outcome back to the host activity. onCreate
 * reads the URL and MerchantUrl from the arguments. onViewCreated configures the WebView, attaches
 * PaymentWebViewClient and PaymentWebChromeClient, both given this fragment, and loads the URL.
 * merchantUrl and filePathCallback are internal, so other classes in the module can read and set
 * them. A file pick finishes in onActivityResult, which answers the pending callback. Back press
 * finishes the activity with a cancel result.
 */
package co.aldarix.sdk.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import co.aldarix.sdk.PaymentResult
import co.aldarix.sdk.model.MerchantUrl
import com.levelshoes.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

internal class WebViewFragment : Fragment() {
    private var url: String? = null
    internal var merchantUrl: MerchantUrl? = null
    private var photoPath: String? = null
    /**
     * WebView expects onReceiveValue to be called once for each file-chooser request, and a null
     * value reports that nothing was picked.
     */
    internal var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.tamara_fragment_web_view, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Stays null when the result code is not OK or the request code differs, which tells the
        // page the pick was cancelled.
        var results: Array<Uri>? = null

        //Check if response is positive
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_FILE) {
                // With no pending callback there is no chooser request to answer.
                if (filePathCallback == null) {
                    return
                }
                if (data == null) {
                    // Fall back to the captured photo path
                    if (photoPath != null) {
                        results = arrayOf(photoPath!!.toUri())
                    }
                } else {
                    // For a picked file, dataString holds the content URI as text.
                    val dataString = data.dataString
                    if (dataString != null) {
                        results = arrayOf(dataString.toUri())
                    }
                }
            }
        }
        // Any result reaching this method answers and clears the pending callback, whatever its
        // request code, so a later chooser request can set a new one.
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // The name becomes img_ plus a yyyyMMdd_HHmmss stamp and an underscore, and createTempFile
        // then adds a unique suffix and .jpg.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "img_" + timeStamp + "_"
        val storageDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The keys are the URL and MERCHANT_URL constants that TamaraPaymentFragment uses when
            // it builds these arguments.
            url = getString(URL)
            merchantUrl = getParcelable(MERCHANT_URL)

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is enabled from the start. Because it is registered with
        // viewLifecycleOwner, it is removed when this view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.let {
                    it.setResult(
                        Activity.RESULT_OK,
                        Intent().apply { putExtra("payment_result", PaymentResult.cancel()) }
                    )
                }
                activity?.finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        requireView().findViewById<WebView>(R.id.webView)!!.settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView)!!.webViewClient = PaymentWebViewClient(
            this,
        )
        requireView().findViewById<WebView>(R.id.webView)!!.apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.allowContentAccess = true
            settings.allowUniversalAccessFromFileURLs = false
            settings.allowFileAccessFromFileURLs = false
            settings.javaScriptCanOpenWindowsAutomatically = true
            // REQUEST_SELECT_FILE is passed on so the chooser result comes back with the request
            // code that onActivityResult checks.
            webChromeClient = PaymentWebChromeClient(this@WebViewFragment, REQUEST_SELECT_FILE)


        }
        // With no URL in the arguments, the WebView loads nothing.
        url?.let {
            requireView().findViewById<WebView>(R.id.webView)!!.loadUrl(it)

        }


        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)!!
        progressBar.visibility = View.VISIBLE
    }

    companion object {
        const val URL = "url"
        const val MERCHANT_URL = "merchant_url"
        private const val REQUEST_SELECT_FILE = 1
    }
}
