package app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.ConfirmButtonBinding
import app.home.revamp.ViewClickHandler
import app.home.revamp.ViewStateObserver
import app.selection.CountryUiState
import app.transition.FadeTransition
import com.garnelia.levelshoes.ui.onboarding.OnBoardingViewModel

/**
 * Fragment for user to select country
 */
class ChooseCountryFragment : HiltFragmentBase() {

    lateinit var binding: ConfirmButtonBinding
    private val viewModel by activityViewModels<OnBoardingViewModel>()
    /**
     * Reacts to onboarding events from the shared activity view model.
     */
    val stateObserver = ViewStateObserver(this, 1)
    /**
     * Stays null until the dropdown reports a selection.
     */
    var selectedCountry: CountryUiState? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fade = FadeTransition()
        fade.configure()
        // 750 ms fade, the same length as the gender step and the background image fade.
        fade.setDuration(750L)
        enterTransition = fade
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ConfirmButtonBinding.inflate(inflater)
        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so events stop once the view is destroyed and re-attach
        // when it is recreated.
        viewModel.events.observe(getViewLifecycleOwner(), stateObserver)
        binding.buttonContinue.setOnClickListener(ViewClickHandler(this, 4))
        // Only records the selection. The continue button acts on it separately.
        binding.countryDropdown.setOnCountrySelected(fun(country: CountryUiState){ onCountrySelected(country) })
    }

    private fun onCountrySelected(country: CountryUiState) {
        selectedCountry = country
    }
}
