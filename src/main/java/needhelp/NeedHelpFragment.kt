/*
 * Inflates the policy list layout, then fills it from the view model's state. The progress bar
 * shows only while loading, and a successful page sets the toolbar title and a new segment
 * adapter. A tapped segment's action type and target go to CallbackAdapter with kind 3.
 */
package needhelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.bag2.CallbackAdapter
import app.databinding.FragmentPolicyListBinding
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.needhelp.NeedHelpContentResponse
import com.garnelia.levelshoes.ui.common.needhelp.NeedHelpViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The help screen of the account section: the help topics as a list. A topic opens its content
 * page, or the map for a store location.
 */
@AndroidEntryPoint
class NeedHelpFragment : base.BaseFragment() {
    val viewModel: NeedHelpViewModel by viewModels()
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentPolicyListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPolicyListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.disableCart()
        binding.toolbar.setOnLeftIconClick { findNavController().popBackStack() }
        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { result ->
            binding.progressBar.visibility =
                if (result.status == ResourceStatus.LOADING) View.VISIBLE else View.GONE
            val page = result.data as? NeedHelpContentResponse
            if (result.status == ResourceStatus.SUCCESS && page != null) {
                binding.toolbar.title = page.pageTitle
                // Every successful state builds a new adapter, replacing the old list.
                binding.recyclerView.adapter =
                    NeedHelpSegmentAdapter(page.segments, ContentType.STATIC_CONTENT.id) { segment, _ ->
                        // A map link carries its address in url, a content page its identifier.
                        val action = segment.action
                        // A null target is passed on as an empty string, so the callback always
                        // gets text.
                        val target = if (action.type == ContentType.W3E.id) action.url else action.identifier
                        CallbackAdapter(this, 3).invoke(action.type, target.orEmpty())
                    }
            }
        }
    }
}
