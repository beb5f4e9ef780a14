/*
 * Lets the user pick a store country during onboarding. The country list arrives through the
 * events stream of the OnBoardingViewModel, which is shared with the host activity. Each delivery
 * fills the dropdown, preselects the first country and enables the continue button. Later dropdown
 * picks only replace selectedCountry, and the continue button's work is done by ViewClickHandler
 * with mode 4.
 */
package app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.transition.Fade
import app.selection.CountryUiState
import app.home.revamp.ViewClickHandler
import com.garnelia.levelshoes.ui.onboarding.OnBoardingViewModel
import com.levelshoes.databinding.FragmentChooseCountryBinding

/**
 * Fragment for user to select country
 */
class ChooseCountryFragment : HiltFragmentBase() {

    lateinit var binding: FragmentChooseCountryBinding
    val viewModel by activityViewModels<OnBoardingViewModel>()
    /**
     * Reacts to onboarding events from the shared activity view model: the stores to choose from
     * arrive as a list, and the first one is preselected.
     */
    val stateObserver = Observer<Any> { value ->
        @Suppress("UNCHECKED_CAST")
        val countries = value as List<CountryUiState>
        binding.countryDropdown.setCountries(countries)
        // An empty list fills the dropdown with nothing and leaves the selection and the button as
        // they were.
        val firstCountry = countries.firstOrNull() ?: return@Observer
        // Each new delivery resets the choice to the first country, overriding any earlier pick.
        selectedCountry = firstCountry
        binding.countryDropdown.showCountry(firstCountry.name, firstCountry.flag)
        binding.buttonContinue.isEnabled = true
    }
    var selectedCountry: CountryUiState? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fade = Fade()
        fade.setDuration(750L)
        enterTransition = fade
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChooseCountryBinding.inflate(inflater)
        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so the observer stops with the view; binding is
        // already set by onCreateView at this point.
        viewModel.events.observe(getViewLifecycleOwner(), stateObserver)
        // The store and language are saved before the gender step is shown.
        binding.buttonContinue.isEnabled = selectedCountry != null
        binding.buttonContinue.setOnClickListener(ViewClickHandler(this, 4))
        binding.countryDropdown.onCountrySelected = { country -> onCountrySelected(country) }
    }

    private fun onCountrySelected(country: CountryUiState) {
        selectedCountry = country
    }
}
