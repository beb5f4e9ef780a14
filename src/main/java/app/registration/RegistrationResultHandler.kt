/*
 * Turns one callback value into updates on the registration fragment, with the branch fixed by
 * type at construction. Type 0 takes a pair of a country-code list and a preset code, and fills
 * the phone form's country dropdown with them. Any other type takes an ApiResource. LOADING shows
 * the progress bar. ERROR hides it and may show a message dialog. SUCCESS sends analytics from
 * mainViewModel, hides the bar and picks a follow-up from the fragment arguments: a product job in
 * the lifecycle scope, a no-internet dialog, or the register-success bottom sheet.
 */
package app.registration

import androidx.lifecycle.lifecycleScope
import android.view.View
import analytics.EcommerceAnalytics
import analytics.product.AnalyticsEvents
import app.analytics4.AppUtils
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationFragment
import com.levelshoes.R
import kotlinx.coroutines.launch
import app.databinding.PhoneFormBaseBinding

/**
 * invoke serves as a plain (Any?) -> Unit callback, so it casts its argument according to type,
 * and a value of the wrong shape fails at the cast.
 */
class RegistrationResultHandler(val fragment: RegistrationFragment, val type: Int) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (type) {
            0 -> {
                // The element types are not checked at the cast: first must hold Strings for the
                // adapter, and second is the code to preselect. A null p0 fails here.
                with(p0 as Pair<*, *>) {
                    val adapter = CountryCodeAdapter(
                        fragment.requireContext(),
                        this.first as List<String>
                    )
                    (fragment.binding.phoneForm as PhoneFormBaseBinding).countryCodeView.setAdapter(
                        adapter
                    )
                    // setText(text, false) keeps the dropdown from filtering on the preset code.
                    (fragment.binding.phoneForm as PhoneFormBaseBinding).countryCodeView.setText(
                        this.second as CharSequence, false
                    )
                }
            }
            else -> {
                // A null resource casts and then returns without touching the UI. Any other
                // non-ApiResource value throws.
                val resource = p0 as ApiResource<*>? ?: return
                with(resource) {
                    when (status) {
                        ResourceStatus.LOADING -> {
                            // 0 is View.VISIBLE. LOADING only shows the bar, and both SUCCESS and
                            // ERROR hide it again.
                            fragment.binding.progressBar.setVisibility(0)
                        }

                        ResourceStatus.SUCCESS -> {
                            RegistrationFragment.DEFAULT_VALUE

                            // Language, country, user, locale and gender are read from
                            // mainViewModel when the success arrives. With no selected country,
                            // the name is passed as null.
                            val mainViewModel = fragment.mainViewModel
                            EcommerceAnalytics.setUserProperties(
                                mainViewModel.authToken,
                                mainViewModel.country?.name,
                                mainViewModel.getUserId(),
                                mainViewModel.userType,
                                mainViewModel.configurationRepository.getStoreLocale(),
                                AppUtils.genderFromLandingKey(mainViewModel.landingPage)
                            )
                            //region Analytics
                            val email = fragment.binding.inputEmail.editText?.text.toString()
                            // The email comes from the input field when the success arrives, not
                            // from the response. With no edit text it becomes "null".
                            AnalyticsEvents.trackRegistration(email)

                            // SUCCESS needs data to be a non-null LogInUserResponse. This cast
                            // runs before the progress bar is hidden below.
                            AnalyticsEvents.setUserProperties(
                                data as LogInUserResponse, mainViewModel.configString,
                                mainViewModel.authToken, mainViewModel.country?.name,
                                mainViewModel.getUserId(), mainViewModel.userType,
                                mainViewModel.configurationRepository.getStoreLocale(),
                                AppUtils.genderFromLandingKey(mainViewModel.landingPage)
                            )

                            //endregion
                            fragment.binding.progressBar.setVisibility(View.GONE)
                            // getString with a default returns "" when the key is missing, so
                            // these are null only when the fragment has no arguments. Empty
                            // strings take the plain path too.
                            val productId = fragment.arguments?.getString("product_id", "")
                            val productVpn = fragment.arguments?.getString("product_vpn", "")

                            // The product path needs a non-empty product_id and a non-null
                            // product_vpn, which may be empty. For example, product_id "123" with
                            // product_vpn "" still launches the job.
                            if (!productId.isNullOrEmpty() && productVpn != null) {
                                // The binding is captured before the coroutine starts, and the job
                                // gets this instance.
                                val binding = fragment.binding
                                if (AppUtils.isNetworkAvailable(fragment.requireContext())) {
                                    // The job runs in the fragment's lifecycle scope, so it is
                                    // cancelled when that lifecycle is destroyed.
                                    fragment.lifecycleScope.launch {
                                        ObserveRegistrationJob(
                                            fragment,
                                            productId,
                                            productVpn,
                                            binding
                                        ).run()
                                    }
                                } else {
                                    // When offline, only a dialog with an OK button appears. The
                                    // job is not queued or retried.
                                    AppUtils.noInternetDialog(fragment.requireContext())
                                        .setPositiveButton(R.string.ok, null).show()
                                }
                            } else {
                                // This is the plain registration path. sourceName may be null when
                                // the fragment has no arguments, and it is passed to the sheet as
                                // it is.
                                val sourceName =
                                    fragment.arguments?.getString("source_name", "")
                                fragment.binding.viewPassword.getPassword()
                                // Inside apply, tag resolves to the sheet's own Fragment tag, not
                                // the handler fragment's.
                                RegisterSuccessBottomSheet("Registration",sourceName).apply {
                                    show(fragment.childFragmentManager, tag)
                                }
                            }

                        }

                        ResourceStatus.ERROR -> {
                            fragment.binding.progressBar.setVisibility(View.GONE)
                            // With no message, ERROR only hides the bar. With no attached
                            // activity, nothing is shown. The dialog language comes from
                            // registrationViewModel, while SUCCESS reads mainViewModel.
                            message?.let {
                                fragment.activity?.let { activity ->
                                    AppUtils.showMessageDialog(
                                        activity,
                                        it, fragment.registrationViewModel.configurationRepository.getLanguage()
                                    )
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
