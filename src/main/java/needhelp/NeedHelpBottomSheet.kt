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

/**
 * Bottom sheet for the need-help screen. The views are bound by hand in onCreateView, and the
 * state is observed in onViewCreated.
 */
class NeedHelpBottomSheet : HiltFragmentBase() {
    val viewModel: NeedHelpViewModel by viewModels()
    var binding: CheckoutStep? = null
    /**
     * This prevents a second show while the sheet is already added, which would add the same
     * fragment twice.
     */
    fun showIfNotAdded(fragmentManager: FragmentManager) {
        if (!this.isAdded) {
            this.show(fragmentManager, TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_need_help, null, false)
        // id tracks the view being looked up, so the exception below names the first one missing
        // from the layout.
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
        // This is reached only when a required view is absent. It fails here with that view's
        // resource name instead of failing later on a null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed while the fragment lives on. binding is non-null only between
        // onCreateView and onDestroyView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! holds because onCreateView either set binding or threw.
        binding!!.buttonDismiss.setOnClickListener(
            ClickDispatcher(
                this, 14
            )
        )

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // handler never runs against a cleared binding.
        viewModel.state.observe(
            viewLifecycleOwner, FunctionObserver(
                CartActionCoroutine(
                    this, 11
                ), 4
            )
        )
    }

    companion object {
        val TAG: String = NeedHelpBottomSheet::class.java.name
    }
}
