/*
 * Shows the need-help sheet: it builds its view binding by hand, wires the dismiss button and
 * observes NeedHelpViewModel.state for the view's lifetime. It turns taps into navigation,
 * external intents or a call prompt. Segment taps go through openSegmentLink, which starts a maps
 * intent or navigates to an in-app content page and then dismisses the sheet. Button taps go
 * through onActionClicked, which confirms tel: links in an AlertDialog whose positive button is
 * DialogActionListener code 0 and hands other links to AppUtils.launchDeeplink. binding is set
 * only in onCreateView, so nothing may read it before that runs.
 */
package needhelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.clicks2.ClickDispatcher
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.ui.common.needhelp.NeedHelpViewModel
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView
import com.levelshoes.R
import app.databinding.CheckoutStep
import app.muse.FunctionObserver
import app.ui.state.CartActionCoroutine
import androidx.viewbinding.ViewBindings
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.needhelp.NeedHelpButton
import com.garnelia.levelshoes.data.models.needhelp.NeedHelpSegment

class NeedHelpBottomSheet : HiltFragmentBase() {
    val viewModel: NeedHelpViewModel by viewModels()
    lateinit var binding: CheckoutStep
    /**
     * Guards against showing the sheet twice: show runs, under TAG, only while the fragment is not
     * yet added.
     */
    fun showIfNotAdded(fragmentManager: FragmentManager) {
        if (!this.isAdded) {
            this.show(fragmentManager, TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent, then each required child is looked up in turn,
        // with id updated before every lookup so the failure below names the first missing view.
        // For example, if recyclerView is absent, id is R.id.recyclerView when the chain stops.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_need_help, null, false)
        var id = R.id.buttonDismiss
        val buttonDismiss = ViewBindings.findChildViewById<View>(view, R.id.buttonDismiss) as AppCompatImageButton?
        if (buttonDismiss != null) {
            id = R.id.linearButtons
            val linearButtons = ViewBindings.findChildViewById<View>(view, R.id.linearButtons) as LinearLayout?
            if (linearButtons != null) {
                id = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as CustomProgressBarView?
                if (progressBar != null) {
                    id = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as RecyclerView?
                    if (recyclerView != null) {
                        id = R.id.textInformation
                        val textInformation = ViewBindings.findChildViewById<View>(view, R.id.textInformation) as MaterialTextView?
                        if (textInformation != null) {
                            id = R.id.textNeedHelp
                            val textNeedHelp = ViewBindings.findChildViewById<View>(view, R.id.textNeedHelp) as MaterialTextView?
                            if (textNeedHelp != null) {
                                val newBinding = CheckoutStep(
                                    view as ConstraintLayout,
                                    buttonDismiss,
                                    linearButtons,
                                    progressBar,
                                    recyclerView,
                                    textInformation,
                                    textNeedHelp,
                                    3
                                )
                                binding = newBinding
                                return newBinding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the resource name of that id goes into the
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed while the fragment lives on; binding is only read while it lives.
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismiss taps go to ClickDispatcher with code 14, and state changes reach
        // CartActionCoroutine code 11 through FunctionObserver. Observing with viewLifecycleOwner
        // stops delivery once the view is destroyed.
        binding!!.buttonDismiss.setOnClickListener(
            ClickDispatcher(
                this, 14
            )
        )

        viewModel.state.observe(
            viewLifecycleOwner, FunctionObserver(
                CartActionCoroutine(
                    this, 11
                ), 4
            )
        )
    }

    /**
     * Opens a segment's link: a map link in Google Maps, a content page (FAQ, shipping policy,
     * returns) in the app. The sheet closes either way.
     */
    fun openSegmentLink(segment: NeedHelpSegment) {
        val action = segment.action
        // Only a non-empty url starts an intent, and setPackage limits it to the maps app so no
        // other app is offered. Action types matching neither branch open nothing.
        if (action.type == ContentType.W3E.id) {
            val url = action.url
            if (!url.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.setPackage("com.google.android.apps.maps")
                startActivity(intent)
            }
        } else if (action.type == ContentType.STATIC_CONTENT.id) {
            // Any identifier other than the shipping and returns pages goes to the FAQ action, and
            // both identifier and type are passed on as navigation arguments.
            val destination = when (action.identifier) {
                NeedHelpPage.SHIPPING_POLICY.id -> R.id.action_need_help_to_shipping_policy
                NeedHelpPage.RETURNS_REFUNDS.id -> R.id.action_need_help_to_return_and_refund
                else -> R.id.action_need_help_to_faq
            }
            AppUtils.navigateIfPresentWithArgs(findNavController(), destination, Bundle().apply {
                putString("identifier", action.identifier)
                putString("type", action.type)
            })
        }
        // dismissAllowingStateLoss lets the sheet close even after the fragment's state has been
        // saved, where dismiss would throw.
        dismissAllowingStateLoss()
    }

    /**
     * A need-help button: a phone link asks before dialling, any other link opens as a deep link
     * or web page.
     */
    fun onActionClicked(button: NeedHelpButton) {
        val url = button.action.url
        // For a url beginning tel:, the button title becomes the message. Choosing call hands the
        // unchanged url and this sheet to the primary DialogActionListener constructor, and
        // choosing no just closes the dialog.
        if (url.startsWith("tel:")) {
            AlertDialog.Builder(requireContext())
                .setMessage(button.title)
                .setPositiveButton(R.string.call, DialogActionListener(0, url, this))
                .setNegativeButton(R.string.no, null)
                .show()
        } else {
            // Links of any other form go to AppUtils.launchDeeplink with this fragment and the
            // need_help source string.
            AppUtils.launchDeeplink(url, null, this, "need_help")
        }
    }

    companion object {
        /**
         * The fully qualified class name, used as the fragment tag in showIfNotAdded.
         */
        val TAG: String = NeedHelpBottomSheet::class.java.name
    }
}
