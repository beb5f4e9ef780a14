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
import app.databinding.MultiLayoutBinding
import app.preferences.BaseHiltFragment
import app.settings.AppCacheSettings
import app.utils.applyClickableSpan
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edits gender, newsletter and push preferences; the push switch follows the system notification
 * permission.
 */
@AndroidEntryPoint
class PreferencesFragment : BaseHiltFragment() {

    lateinit var binding: MultiLayoutBinding
    private val viewModel by viewModels<PreferencesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MultiLayoutBinding.inflate(inflater)
        binding.toolbar.showLeftIcon()
        binding.toolbar.setOnLeftIconClick {
            requireActivity().onBackPressed()
        }
        // With no saved login response the newsletter switch keeps its layout default.
        val configuration = viewModel.registerRepository.appCache.getLoginResponse()
        val genderConfig  = viewModel.configurationRepository.appCache.getConfiguration()
        binding.viewCustomGenderSelection.selectGender(genderConfig)
        if (configuration != null) {
            // A null extension attribute or null isSubscribed counts as not subscribed.
            binding.switchNewsLetterDescription.isChecked =
                if (configuration.extensionAttributes?.isSubscribed == true) {
                    true
                } else {
                    false
                }
        }
        // Nothing is stored until Save is pressed; the push choice is cached and applied, then the
        // selected gender is saved.
        binding.buttonSaveChanges.setOnClickListener {
            viewModel.registerRepository.appCache.setIsPushEnabledInProfileSetting(
                binding.switchPushNotificationDescription.isChecked
            )
            requireContext().pusNotificationVisbiltyUpdate(binding.switchPushNotificationDescription.isChecked)
            viewModel.configurationRepository.appCache.saveConfiguration(
                binding.viewCustomGenderSelection.selectedGender
            )
        }

        // Tapping opens the push dialog; the cached value changes only on Save or in onResume.
        binding.switchPushNotificationDescription.setOnClickListener {
            requireContext().showHidePushNotificationDialog(
                binding.switchPushNotificationDescription
            )
        }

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


        // The linked terms text is shown only for the US store; elsewhere the view keeps its
        // layout visibility.
        if (viewModel.configurationRepository.isUsStore()) {
            val termsAndConditionContent =
                getString(R.string.preferences_screen_terms_and_conditions_full_text_us)
            val termsAndConditionContentSpannable = SpannableString(termsAndConditionContent)
            binding.textTermsConditions.visibility = View.VISIBLE
            // Both spans go onto the same SpannableString, which is set on the view only after
            // both are added.
            termsAndConditionContent.applyClickableSpan(
                termsAndConditionContentSpannable,
                getString(R.string.preferences_screen_terms_and_conditions)
            ) {
                activity?.let { it1 ->
                    it1.startActivity(Intent(it1, MainProfileActivity::class.java).apply {
                        // SINGLE_TOP reuses MainProfileActivity if it is already on top,
                        // delivering the action to onNewIntent.
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        action = Constants.TERMS_AND_CONDITIONS_US
                    })
                }
            }
            termsAndConditionContent.applyClickableSpan(
                termsAndConditionContentSpannable,
                getString(R.string.preferences_screen_privacy_policy)
            ) {
                activity?.let { it1 ->
                    it1.startActivity(Intent(it1, MainProfileActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        action = Constants.PRIVACY_AND_COOKIE
                    })
                }
            }
            binding.textTermsConditions.text = termsAndConditionContentSpannable
            // Without LinkMovementMethod the clickable spans would not receive taps.
            binding.textTermsConditions.movementMethod = LinkMovementMethod.getInstance()
        }

        return binding.root
    }

    override fun onResume() {
        // Keep the push switch and the stored setting in line with the system notification permission
        val isPushNotificationChecked = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        binding.switchPushNotificationDescription.isChecked = isPushNotificationChecked
        AppCacheSettings.appCache.setIsPushEnabled(requireContext(), isPushNotificationChecked)
        super.onResume()
    }

}
