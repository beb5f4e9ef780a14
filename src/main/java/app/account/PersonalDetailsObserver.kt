package app.account

import analytics.product.AnalyticsEvents
import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import com.garnelia.levelshoes.data.models.Country
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment
import com.levelshoes.R
import app.databinding.PersonalDetailsBinding
import app.fenreno.DismissClickListener
import app.network2.ApiResource
import app.network2.ResourceStatus
import tracking.TrackingEvents
import utils.joinToText
import utils.showMessage
import app.registration.CountryCodeAdapter
import app.registration.RegisterSuccessBottomSheet

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class PersonalDetailsObserver(private val fragment: PersonalDetailsFragment, private val binding: PersonalDetailsBinding, private val index: Int) : (Any?) -> Unit {

    /**
     * This only reorders the arguments to the primary constructor, with the binding first.
     */
    constructor(binding: PersonalDetailsBinding, fragment: PersonalDetailsFragment, index: Int) : this(fragment, binding, index)

    fun handleStateUpdate(state: ApiResource<*>) {
        when (state.status) {
            ResourceStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE

            ResourceStatus.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                // Index 2 refills the fields from the fragment and shows the sheet, but logs no
                // analytics or tracking events.
                if (index == 2) {
                    fragment.populateFields(binding)
                    val registerSuccessBottomSheet = RegisterSuccessBottomSheet("PersonalDetails", null)
                    registerSuccessBottomSheet.show(fragment.childFragmentManager, registerSuccessBottomSheet.tag)
                } else {
                    val data = state.data as LogInUserResponse?
                    fragment.userId = data?.id!!
                    val registerSuccessBottomSheet = RegisterSuccessBottomSheet("PersonalDetails", null)
                    registerSuccessBottomSheet.show(fragment.childFragmentManager, registerSuccessBottomSheet.tag)

                    // Event values come from mainViewModel and the stores, not from the response
                    // body.
                    AnalyticsEvents.logPersonalDetailsUpdated(
                        fragment.personalDetailsViewModel.repository.userStore.getUser(),
                        fragment.mainViewModel.firstName(),
                        fragment.mainViewModel.lastName(),
                        fragment.mainViewModel.country()?.name,
                        fragment.mainViewModel.phoneNumber(),
                        fragment.mainViewModel.email(),
                        fragment.mainViewModel.preferences.gender(),
                        joinToText(fragment.mainViewModel.interests())
                    )

                    TrackingEvents.trackPersonalDetailsUpdated(
                        fragment.personalDetailsViewModel.language(),
                        fragment.personalDetailsViewModel.settings.countryStore.getCountry()?.name,
                        fragment.mainViewModel.phoneNumber(),
                        fragment.mainViewModel.email(),
                        fragment.mainViewModel.preferences.gender(),
                        joinToText(fragment.mainViewModel.interests())
                    )
                }
            }

            ResourceStatus.ERROR -> {
                // An error without a message only hides the progress bar. A detached fragment (no
                // activity) also shows nothing.
                state.message?.let {
                    fragment.activity?.let { it1 -> showMessage(it1, it, fragment.personalDetailsViewModel.language()) }
                }
                binding.progressBar.visibility = View.GONE
            }

            else -> {}

        }

    }

    override fun invoke(viewState: Any?) {
        when (index) {
            0 -> {
                // A null id opens no dialog.
                val id = viewState as Int?
                if (id != null)

                    AlertDialog.Builder(fragment.context).apply {
                        setMessage(fragment.getString(R.string.remove_address))
                        // Yes hands the id to FragmentDialogClickListener with index 2. No goes to
                        // DismissClickListener.
                        setPositiveButton(fragment.getString(R.string.yes), FragmentDialogClickListener(2, fragment, binding, id))
                        setNegativeButton(fragment.getString(R.string.no), DismissClickListener(2))
                    }.create().apply {
                        // The dialog is not cancelable, so it closes only through one of the two
                        // buttons.
                        setCancelable(false)
                        show()
                        // Buttons are styled after show(), since the dialog's buttons exist only
                        // once it is shown.
                        getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                        getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                    }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = viewState as Pair<List<Country>, String?>
                val context = fragment.requireContext()
                val countryCodeAdapter = CountryCodeAdapter(context, pair.first)
                binding.phoneLayout.countryCodeInput.setAdapter(countryCodeAdapter)
                // The code is prefilled only when no user is stored.
                if (fragment.personalDetailsViewModel.repository.userStore.getUser() == null) {
                    binding.phoneLayout.countryCodeInput.setText(pair.second)
                }
            }

            // Index 2 and all other indexes share handleStateUpdate. Only its success branch tells
            // them apart.
            2 -> { handleStateUpdate(viewState as ApiResource<*>) }

            else -> { handleStateUpdate(viewState as ApiResource<*>) }
        }
    }
}
