/*
 * Shows one Muse benefit. onCreateView inflates the layout and looks up each required child by
 * hand into a CheckoutSummaryBinding, throwing when one is absent; onViewCreated relies on that
 * binding, so the order of the two matters. When the muse_benefit argument is present, the CMS
 * block it names is fetched on the IO dispatcher through the view model's repository. The first
 * hit's content is parsed from JSON into MuseBenefitData and posted to the view model, whose
 * benefitData the fragment observes to fill its text views. The toolbar's left icon navigates up.
 */
package com.garnelia.levelshoes.ui.muse.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.garnelia.levelshoes.data.models.muse.MuseBenefitData
import com.garnelia.levelshoes.ui.common.views.CustomToolbar
import com.levelshoes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import androidx.navigation.fragment.findNavController
import app.muse.HiltMuseBenefitDetailsFragment
import app.databinding.CheckoutSummaryBinding

class MuseBenefitDetailsFragment : HiltMuseBenefitDetailsFragment() {

    val viewModel: MuseBenefitDetailsViewModel by viewModels()

    lateinit var binding: CheckoutSummaryBinding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument names the benefit's CMS block; when it is null or empty nothing is loaded
        // and benefitData stays unset.
        val museBenefit = arguments?.getString("muse_benefit")
        if (!museBenefit.isNullOrEmpty()) {
            // Launched in the view model's scope, so the fetch keeps going across view recreation
            // and stops only when the view model is cleared; postValue hands the result to the
            // main thread.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // A null anywhere along the chain of hits gives Gson a null string, for which
                // fromJson returns null, so observers receive null and the texts are cleared.
                viewModel.mutableBenefitData.postValue(
                    Gson().fromJson<MuseBenefitData>(viewModel.museRepository.searchCmsBlock(museBenefit).data?.hits?.hits?.firstOrNull()?.source?.content, MuseBenefitDataTypeToken().type)
                )
            }
        }
        (binding.closeButton as CustomToolbar).showLeftIcon()
        (binding.closeButton as CustomToolbar).setOnLeftIconClick {
            findNavController().navigateUp()
        }
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a new view
        // gets the latest value again.
        viewModel.benefitData.observe(viewLifecycleOwner) {
            (binding.actionView as MaterialTextView).text = it?.title
            (binding.titleView as MaterialTextView).text = it?.shortDescription
            (binding.divider as MaterialTextView).text = it?.descHeading
            // The long description is shown when present, otherwise desc.
            binding.titleText.text = it?.longDescription ?: it?.desc
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the root's layout params are not applied here; the fragment
        // manager attaches the returned view.
        val view = inflater.inflate(R.layout.fragment_muse_benefit_details, null, false)
        // each lookup records its id so a missing view can be reported by name
        var missingId = R.id.imageView
        val imageView = ViewBindings.findChildViewById<View>(view, R.id.imageView) as AppCompatImageView?
        if (imageView != null) {
            missingId = R.id.layoutDetail
            val layoutDetail = ViewBindings.findChildViewById<View>(view, R.id.layoutDetail) as ConstraintLayout?
            if (layoutDetail != null) {
                missingId = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as ProgressBar?
                if (progressBar != null) {
                    missingId = R.id.recyclerViewMuseReward
                    val recyclerViewMuseReward = ViewBindings.findChildViewById<View>(view, R.id.recyclerViewMuseReward) as RecyclerView?
                    if (recyclerViewMuseReward != null) {
                        missingId = R.id.textDescriptionDetail
                        val textDescriptionDetail = ViewBindings.findChildViewById<View>(view, R.id.textDescriptionDetail) as MaterialTextView?
                        if (textDescriptionDetail != null) {
                            missingId = R.id.textDescriptionShort
                            val textDescriptionShort = ViewBindings.findChildViewById<View>(view, R.id.textDescriptionShort) as MaterialTextView?
                            if (textDescriptionShort != null) {
                                missingId = R.id.textDescriptionTitle
                                val textDescriptionTitle = ViewBindings.findChildViewById<View>(view, R.id.textDescriptionTitle) as MaterialTextView?
                                if (textDescriptionTitle != null) {
                                    missingId = R.id.textTitle
                                    val textTitle = ViewBindings.findChildViewById<View>(view, R.id.textTitle) as MaterialTextView?
                                    if (textTitle != null) {
                                        missingId = R.id.toolbar
                                        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as CustomToolbar?
                                        if (toolbar != null) {
                                            // Reached only when all nine children exist; the root
                                            // must be a ConstraintLayout or this cast throws.
                                            binding = CheckoutSummaryBinding(
                                                view as ConstraintLayout, imageView, layoutDetail, progressBar,
                                                recyclerViewMuseReward, textDescriptionDetail, textDescriptionShort,
                                                textDescriptionTitle, textTitle, toolbar
                                            )
                                            return binding.rootLayout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first lookup that came back null; getResourceName turns it into a
        // readable package:type/name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
