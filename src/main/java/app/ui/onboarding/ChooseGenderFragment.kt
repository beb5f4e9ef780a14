/*
 * Lets the user finish onboarding by choosing men, women or kids. Each button gets a label from
 * MainViewModel's localized strings and a GenderClickListener index, and the listener calls
 * finishOnboarding with that button's push topic. finishOnboarding saves the topic as the gender
 * and sets the onboarding-completed flag in the cache preferences. It then starts MainActivity and
 * finishes the onboarding task.
 */
package app.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.activityViewModels
import app.analytics4.StringKeys
import app.databinding.FragmentChooseGenderBinding
import androidx.transition.Fade
import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.onboarding.OnBoardingActivity
import com.garnelia.levelshoes.ui.onboarding.OnBoardingViewModel
import com.levelshoes.R
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

/**
 * Fragment for user to select gender
 */
class ChooseGenderFragment : ChooseGenderFragmentBase() {

    lateinit var binding: FragmentChooseGenderBinding
    val mainViewModel by activityViewModels<MainViewModel>()
    val onBoardingViewModel by activityViewModels<OnBoardingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fade = Fade()
        fade.setDuration(750L)
        fade.setInterpolator(DecelerateInterpolator())
        enterTransition = fade
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated: ViewDataBinding? = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_gender, container, false)
        binding = inflated as FragmentChooseGenderBinding
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.women.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.WOMEN)
        binding.men.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.MEN)
        binding.kids.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.KIDS)
        // Indexes follow GenderClickListener: 0 is men, 1 is women and 2 is kids.
        binding.men.setOnClickListener(GenderClickListener(this, 0))
        binding.women.setOnClickListener(GenderClickListener(this, 1))
        binding.kids.setOnClickListener(GenderClickListener(this, 2))
    }

    fun finishOnboarding(pushNotificationTopic: String?) {
        val repository = onBoardingViewModel.configurationRepository
        // A null topic is saved as an empty string.
        repository.setGender(pushNotificationTopic.orEmpty())
        repository.appCache.cachePrefs.edit().putBoolean("key_onboarding_completed", true).apply()
        // The host must be OnBoardingActivity; any other activity makes this cast throw.
        val activity2 = getActivity() as OnBoardingActivity
        val data = activity2.getIntent().getExtras()
        // A deep link passed into onboarding is forwarded to MainActivity as the string form of
        // whatever value the LINK extra holds.
        val link = data?.get("LINK")
        val intent = Intent(activity2, MainActivity::class.java)
        if (link != null) {
            intent.putExtra("LINK", link.toString())
        }
        activity2.startActivity(intent)
        // finishAffinity closes this activity and those below it in the task, so back does not
        // return to onboarding.
        activity2.finishAffinity()
    }
}
