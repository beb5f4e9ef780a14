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
import o4.ViewBinder
import app.muse.HiltMuseBenefitDetailsFragment
import app.databinding.CheckoutSummaryBinding

class MuseBenefitDetailsFragment : HiltMuseBenefitDetailsFragment() {

    val viewModel: MuseBenefitDetailsViewModel by viewModels()

    lateinit var binding: CheckoutSummaryBinding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is a JSON string; when it is null or empty nothing is parsed and
        // benefitData stays unset.
        val museBenefit = arguments?.getString("muse_benefit")
        if (!museBenefit.isNullOrEmpty()) {
            // Parsing runs on the IO dispatcher, hence postValue rather than setting the value
            // directly.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.mutableBenefitData.postValue(
                    Gson().fromJson<MuseBenefitData>(museBenefit, MuseBenefitDataTypeToken().type)
                )
            }
        }
        // binding is assigned in onCreateView, which runs before this.
        binding.closeButton.setupToolbar()
        binding.closeButton.setOnLeftIconClick {
            popFragment()
        }
        viewModel.benefitData.observe(viewLifecycleOwner) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so nothing is attached here; the fragment adds the returned
        // view itself.
        val view = inflater.inflate(R.layout.fragment_muse_benefit_details, null, false)
        // each lookup records its id so a missing view can be reported by name
        var missingId = R.id.imageView
        val imageView = ViewBinder.findChildViewById(R.id.imageView, view) as AppCompatImageView?
        if (imageView != null) {
            missingId = R.id.layoutDetail
            val layoutDetail = ViewBinder.findChildViewById(R.id.layoutDetail, view) as ConstraintLayout?
            if (layoutDetail != null) {
                missingId = R.id.progressBar
                val progressBar = ViewBinder.findChildViewById(R.id.progressBar, view) as ProgressBar?
                if (progressBar != null) {
                    missingId = R.id.recyclerViewMuseReward
                    val recyclerViewMuseReward = ViewBinder.findChildViewById(R.id.recyclerViewMuseReward, view) as RecyclerView?
                    if (recyclerViewMuseReward != null) {
                        missingId = R.id.textDescriptionDetail
                        val textDescriptionDetail = ViewBinder.findChildViewById(R.id.textDescriptionDetail, view) as MaterialTextView?
                        if (textDescriptionDetail != null) {
                            missingId = R.id.textDescriptionShort
                            val textDescriptionShort = ViewBinder.findChildViewById(R.id.textDescriptionShort, view) as MaterialTextView?
                            if (textDescriptionShort != null) {
                                missingId = R.id.textDescriptionTitle
                                val textDescriptionTitle = ViewBinder.findChildViewById(R.id.textDescriptionTitle, view) as MaterialTextView?
                                if (textDescriptionTitle != null) {
                                    missingId = R.id.textTitle
                                    val textTitle = ViewBinder.findChildViewById(R.id.textTitle, view) as MaterialTextView?
                                    if (textTitle != null) {
                                        missingId = R.id.toolbar
                                        val toolbar = ViewBinder.findChildViewById(R.id.toolbar, view) as CustomToolbar?
                                        if (toolbar != null) {
                                            // Reached only when every required view exists; the
                                            // root must be a ConstraintLayout or the cast throws.
                                            binding = CheckoutSummaryBinding(
                                                view as ConstraintLayout, imageView, layoutDetail, progressBar,
                                                recyclerViewMuseReward, textDescriptionDetail, textDescriptionShort,
                                                textDescriptionTitle, textTitle, toolbar
                                            )
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first lookup that returned null, e.g. the progressBar name when only
        // it is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
