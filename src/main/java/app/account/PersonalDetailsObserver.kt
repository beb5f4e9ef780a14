/*
 * Handles the personal-details screen's callbacks, with the branch fixed by the index given at
 * construction. Index 0 asks before removing an address, index 1 fills the phone country-code
 * list, and any other index renders an ApiResource state through handleStateUpdate. That method
 * drives the progress bar and dialogs. On success with index 2 it refills the form; with any other
 * index it stores the returned user id and sends user properties to both analytics.
 */
package app.account

import analytics.product.AnalyticsEvents
import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment
import com.levelshoes.R
import app.databinding.PersonalDetailsBinding
import app.network2.ApiResource
import app.network2.ResourceStatus
import analytics.EcommerceAnalytics
import app.analytics4.AppUtils
import app.registration.CountryCodeAdapter
import app.registration.RegisterSuccessBottomSheet

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class PersonalDetailsObserver(private val fragment: PersonalDetailsFragment, private val binding: PersonalDetailsBinding, private val index: Int) : (Any?) -> Unit {

    /**
     * Same as the primary constructor but takes the binding first, the order
     * PersonalDetailsLoadCoroutine uses.
     */
    constructor(binding: PersonalDetailsBinding, fragment: PersonalDetailsFragment, index: Int) : this(fragment, binding, index)

    fun handleStateUpdate(state: ApiResource<*>) {
        when (state.status) {
            ResourceStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE

            ResourceStatus.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                // Index 2 is the load path: the fields are refilled from the fragment, and no user
                // data is read from the state.
                if (index == 2) {
                    fragment.populateFields(binding)
                    val registerSuccessBottomSheet = RegisterSuccessBottomSheet("PersonalDetails", null)
                    registerSuccessBottomSheet.show(fragment.childFragmentManager, registerSuccessBottomSheet.tag)
                } else {
                    // The state data must be a LogInUserResponse with an id. Null data or a null
                    // id throws here, before the bottom sheet is shown.
                    val data = state.data as LogInUserResponse?
                    fragment.userId = data?.id!!
                    val registerSuccessBottomSheet = RegisterSuccessBottomSheet("PersonalDetails", null)
                    registerSuccessBottomSheet.show(fragment.childFragmentManager, registerSuccessBottomSheet.tag)

                    // The updated customer's details go to both analytics; the other values come
                    // from mainViewModel.
                    val mainViewModel = fragment.mainViewModel
                    // Locale and gender are worked out once and shared by both analytics calls.
                    val storeLocale = mainViewModel.configurationRepository.getStoreLocale()
                    val gender = AppUtils.genderFromLandingKey(mainViewModel.landingPage)
                    AnalyticsEvents.setUserProperties(
                        data, mainViewModel.configString, mainViewModel.authToken,
                        mainViewModel.country?.name, mainViewModel.getUserId(), mainViewModel.userType,
                        storeLocale, gender
                    )
                    EcommerceAnalytics.setUserProperties(
                        mainViewModel.authToken, mainViewModel.country?.name, mainViewModel.getUserId(),
                        mainViewModel.userType, storeLocale, gender
                    )
                }
            }

            // An error without a message shows no dialog but still hides the progress bar.
            ResourceStatus.ERROR -> {
                state.message?.let {
                    fragment.activity?.let { it1 -> AppUtils.showMessageDialog(it1, it, fragment.personalDetailsViewModel.getLanguage()) }
                }
                binding.progressBar.visibility = View.GONE
            }

            else -> {}

        }

    }

    override fun invoke(viewState: Any?) {
        when (index) {
            0 -> {
                // viewState is the address id, and a null value shows no dialog.
                val id = viewState as Int?
                if (id != null)

                    AlertDialog.Builder(fragment.context).apply {
                        setMessage(fragment.getString(R.string.remove_address))
                        // Yes removes the address through RemoveAddressClickListener. No only
                        // closes the dialog.
                        setPositiveButton(fragment.getString(R.string.yes), RemoveAddressClickListener(fragment, binding, id))
                        setNegativeButton(fragment.getString(R.string.no), null)
                    }.create().apply {
                        // The dialog can be closed only with its buttons. The button colors are
                        // set after show, because the buttons exist only from then on.
                        setCancelable(false)
                        show()
                        getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                        getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                    }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = viewState as Pair<List<String>, String?>
                val context = fragment.requireContext()
                val countryCodeAdapter = CountryCodeAdapter(context, pair.first)
                binding.phoneNumberView.countryCodeView.setAdapter(countryCodeAdapter)
                // The default code is filled in only when appCache holds no user information.
                if (fragment.personalDetailsViewModel.registerRepository.appCache.getUserInformation() == null) {
                    binding.phoneNumberView.countryCodeView.setText(pair.second, false)
                }
            }

            2 -> { handleStateUpdate(viewState as ApiResource<*>) }

            else -> { handleStateUpdate(viewState as ApiResource<*>) }
        }
    }
}
