/*
 * Lets the user edit notification, gender and newsletter preferences, and on US stores shows terms
 * and privacy links. The view is built and wired in onCreateView, where the gender picker and the
 * newsletter switch start from cached values. The push switch only opens the system notification
 * settings. Save writes the switch state, the gender and the newsletter choice, resets the shared
 * home tab index and shows a confirmation sheet. Each time the screen resumes, for example after
 * the settings screen closes, onResume reads the system notification permission back into the
 * switch and the cache.
 */
package com.garnelia.levelshoes.ui.profile.preferences

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import com.garnelia.levelshoes.ui.MainViewModel
import android.provider.Settings
import androidx.navigation.fragment.findNavController
import app.preferences.BaseHiltFragment
import app.registration.RegisterSuccessBottomSheet
import app.utils.applyClickableSpan
import app.utils.navigateIfPresentWithArgs
import com.levelshoes.databinding.FragmentPreferencesBinding
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreferencesFragment : BaseHiltFragment() {

    lateinit var binding: FragmentPreferencesBinding
    private val viewModel by viewModels<PreferencesViewModel>()
    /**
     * Shared with other fragments of the same activity, so the tab index written on Save reaches
     * anything else in that activity that reads it.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPreferencesBinding.inflate(inflater)
        binding.toolbar.showLeftIcon()
        binding.toolbar.setOnLeftIconClick {
            requireActivity().onBackPressed()
        }
        // Null when no user information is cached; the newsletter switch then keeps its layout
        // default.
        val configuration = viewModel.registerRepository.appCache.getUserInformation()
        val genderConfig  = viewModel.configurationRepository.appCache.getGender()
        // Preselects the cached gender; Save writes back whatever the picker holds at that moment.
        binding.viewCustomGenderSelection.selectGender(genderConfig)
        if (configuration != null) {
            // Checked only for an explicit true; a null extensionAttributes or a null flag counts
            // as unsubscribed.
            binding.switchNewsLetterDescription.isChecked =
                if (configuration.extensionAttributes?.isSubscribed == true) {
                    true
                } else {
                    false
                }
        }
        binding.buttonSaveChanges.setOnClickListener {
            // Stores the switch state under the profile key, which is separate from the key
            // onResume keeps in step with the system setting.
            viewModel.registerRepository.appCache.cachePrefs.edit().putBoolean(
                KEY_PUSH_ENABLED_IN_PROFILE, binding.switchPushNotificationDescription.isChecked
            ).apply()
            viewModel.configurationRepository.setGender(
                binding.viewCustomGenderSelection.gender
            )
            // Fire-and-forget: the confirmation sheet below appears without waiting for the
            // server.
            viewModel.saveNewsletter(binding.switchNewsLetterDescription.isChecked)
            // The saved gender, not a home tab chosen before it, picks the home's tab.
            mainViewModel.currentTabIndex = -1
            // Shown through the child fragment manager, so the sheet belongs to this fragment.
            RegisterSuccessBottomSheet("Preferences", null).apply {
                show(this@PreferencesFragment.childFragmentManager, tag)
            }
        }

        // The switch opens the app's notification settings; the cached value changes only on
        // Save or in onResume.
        binding.switchPushNotificationDescription.setOnClickListener {
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
        }

        // Both states only drive the progress bar; a response hides it.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is PreferencesState.PushToggleResponseAvailable -> {
                    binding.progressBar.hide()
                }
                is PreferencesState.Loading -> {
                    binding.progressBar.isVisible = it.isLoading
                }
            }
        }


        // Only US stores get the terms text; elsewhere the view keeps its layout visibility.
        if (viewModel.configurationRepository.isUsStore()) {
            val termsAndConditionContent =
                getString(R.string.preferences_screen_terms_and_conditions_full_text_us)
            val termsAndConditionContentSpannable = SpannableString(termsAndConditionContent)
            binding.textTermsConditions.visibility = View.VISIBLE
            // Both calls share one spannable, which is assigned to the text view only after both
            // have run.
            termsAndConditionContent.applyClickableSpan(
                termsAndConditionContentSpannable,
                getString(R.string.preferences_screen_terms_and_conditions)
            ) {
                // Passes "terms-conditions" as the identifier for the destination to load.
                findNavController().navigateIfPresentWithArgs(
                    R.id.action_to_terms_and_conditions,
                    Bundle().apply { putString("identifier", "terms-conditions") }
                )
            }
            termsAndConditionContent.applyClickableSpan(
                termsAndConditionContentSpannable,
                getString(R.string.preferences_screen_privacy_policy)
            ) {
                findNavController().navigateIfPresentWithArgs(
                    R.id.action_to_privacy_cookie_policy,
                    Bundle().apply {
                        // Makes the policy screen show a back arrow; the identifier equals that
                        // screen's own default.
                        putBoolean("IS_SLIDE_TRANSITION", true)
                        putString("identifier", "privacy-cookies")
                    }
                )
            }
            binding.textTermsConditions.text = termsAndConditionContentSpannable
            // Without a link movement method, the clickable spans would not receive taps.
            binding.textTermsConditions.movementMethod = LinkMovementMethod.getInstance()
        }

        return binding.root
    }

    override fun onResume() {
        // Keep the push switch and the stored setting in line with the system notification permission
        val isPushNotificationChecked = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // Setting isChecked from code does not fire the click listener, so this does not reopen
        // the settings.
        binding.switchPushNotificationDescription.isChecked = isPushNotificationChecked
        // Written on every resume, even when nothing changed, so this key always follows the
        // system permission.
        viewModel.registerRepository.appCache.cachePrefs.edit()
            .putBoolean(KEY_PUSH_ENABLED, isPushNotificationChecked).apply()
        super.onResume()
    }

    companion object {
        private const val KEY_PUSH_ENABLED = "key_push_enabled"
        private const val KEY_PUSH_ENABLED_IN_PROFILE = "key_push_enabled_in_profile_setting"
    }

}
