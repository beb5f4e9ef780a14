/*
 * Dispatches fragment callbacks on kind: 0 fills the dialling-code dropdown, 3 opens a benefit
 * detail screen for a clicked key, and every other kind renders an ApiResource through
 * handleResult. handleResult toggles the progress bar for each status. Kind 1 pops back on
 * success, kind 2 drives enrollment and its dialogs, and the remaining kinds fill the learn-more
 * title, text and list. The list adapter is given a kind-3 handler, so item clicks come back into
 * this class.
 */
package app.muse2

import android.view.View
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.data.models.muse.MuseEnroll
import com.garnelia.levelshoes.data.models.muse.MuseLearnMoreData
import com.garnelia.levelshoes.ui.muse.enroll.MyMuseFragment
import com.levelshoes.R
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.registration.CountryCodeAdapter
import app.cardfactory.MuseLearnMoreAdapter
import app.analytics4.AppUtils.createMessageDialogBuilder
import app.utils.navigateIfPresentWithArgs
import app.analytics4.AppUtils.showMessageDialog
import app.bag.BagViewUtils.createStringBundle

internal class MuseEventHandler(private val fragment: MyMuseFragment, private val kind: Int) : Function1<Any?, Unit> {
    /**
     * Only LOADING, SUCCESS and ERROR change the screen, and other statuses do nothing. Kinds 1
     * and 2 have their own branches; every other kind takes the learn-more branch.
     */
    fun handleResult(result: ApiResource<*>) {
        val fragment = fragment
        when (kind) {
            1 -> {
                when (result.status) {
                    ResourceStatus.LOADING -> {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        fragment.binding.progressBar.visibility = View.GONE

                        fragment.findNavController().popBackStack()
                    }

                    ResourceStatus.ERROR -> {
                        fragment.binding.progressBar.visibility = View.GONE
                    }

                    else -> {     }
                }
                return
            }
            2 -> {
                when (result.status) {
                    ResourceStatus.LOADING -> {
                        // isLoading is set together with the progress bar here and cleared in
                        // SUCCESS and ERROR, which keeps the flag and the spinner in step.
                        fragment.isLoading = true
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        fragment.isLoading = false
                        fragment.binding.progressBar.visibility = View.GONE

                        // The cast throws if data is null or is not a MuseEnroll.
                        val museEnroll = result.data as MuseEnroll
                        // When status is false, the server message is shown in a plain message
                        // dialog instead, in the stored language.
                        if (museEnroll.status) {

                            val message = museEnroll.message
                            val newCustomer = museEnroll.newCustomer

                            // Without a context no dialog can be built, so the result is dropped
                            // silently.
                            val context = fragment.context ?: return

                            val fragmentDialog = fragment.dialog
                            // This skips a second dialog while one is already showing and avoids
                            // building one on a detached fragment.
                            if ((fragmentDialog != null && fragmentDialog.isShowing) || !fragment.isAdded || fragment.view == null) {
                                return
                            }

                            // The dialog is stored on the fragment so the check above can find it.
                            // It cannot be cancelled, so the user must press OK, whose listener
                            // gets the new-customer flag to choose between enrollment and
                            // navigation.
                            fragment.dialog = createMessageDialogBuilder(context, message, fragment.getString(R.string.app_name))
                                    .setPositiveButton(R.string.ok, MuseDialogClickListener(0, fragment, newCustomer))
                                    .setCancelable(false)
                                    .show()
                            return
                        }

                        // For example, status false with message M shows M, using the language
                        // read from the register repository's preferences.
                        showMessageDialog(fragment.requireContext(), museEnroll.message, fragment.viewModel.registerRepository.preferences.getLanguage())
                    }

                    ResourceStatus.ERROR -> {
                        fragment.isLoading = false
                        fragment.binding.progressBar.visibility = View.GONE
                        // A refused sign-up says so (the request's message, else the general one).
                        showMessageDialog(fragment.requireContext(), result.message ?: fragment.getString(R.string.error_something_went_wrong))
                    }

                    else -> {     }
                }
                return
            }
            else -> {
                when (result.status) {
                    ResourceStatus.LOADING -> {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        fragment.binding.progressBar.visibility = View.GONE

                        // The cast throws if data is null or is not a MuseLearnMoreData.
                        val learnMoreData = result.data as MuseLearnMoreData
                        fragment.binding.titleText.text = learnMoreData.title
                        fragment.binding.descriptionText.text = learnMoreData.desc

                        // The kind-3 handler receives each clicked item's key as a String.
                        MuseLearnMoreAdapter(learnMoreData.data, MuseEventHandler(fragment, 3)).let {
                            fragment.binding.learnMoreList.adapter = it
                        }
                    }

                    ResourceStatus.ERROR -> {
                        fragment.binding.progressBar.visibility = View.GONE
                    }

                    else -> {     }
                }
                return
            }
        }
    }

    override fun invoke(value: Any?) {
        val fragment = fragment
        when (kind) {
            0 -> {
                // This is an unchecked cast; only the first element is read, as the list of codes
                // for CountryCodeAdapter.
                value as Pair<List<String>, *>

                val adapter = CountryCodeAdapter(fragment.requireContext(), value.first)

                fragment.binding.mobileInput.dropdown.setAdapter(adapter)
                return Unit
            }

            1 -> {
                handleResult(value as ApiResource<*>)
                return Unit
            }

            2 -> {
                handleResult(value as ApiResource<*>)
                return Unit
            }

            3 -> {
                // The key is a var so the landing key can be swapped before navigating.
                var key = value as String

                when (key) {
                    // On the landing screen, a missing logged-in user or missing muse details
                    // sends the user to the rewards page instead. For example, the LANDING key
                    // with a null museDetail navigates with mobileapp_muse_rewards.
                    MyMuseScreen.LANDING.identifier -> {
                        val museDetail = fragment.viewModel.registerRepository.appCache.getLoggedInUser()?.extensionAttributes?.museDetail
                        if (museDetail == null) {
                            key = "mobileapp_muse_rewards"
                        }
                    }

                    // Terms, like any other key, is passed through unchanged.
                    MyMuseScreen.TERMS.identifier -> {
                    }
                }
                fragment.findNavController().navigateIfPresentWithArgs(R.id.action_navMyMuseFragment_to_museBenefitDetailsFragment, createStringBundle("muse_benefit", key))
                return Unit
            }

            else -> {
                // Kinds above 3 share handleResult's learn-more branch.
                handleResult(value as ApiResource<*>)
                return Unit
            }
        }
    }
}
