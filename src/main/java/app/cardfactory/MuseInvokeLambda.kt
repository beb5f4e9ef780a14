/*
 * A one-argument callback whose meaning depends on the action code. Action 0 receives a benefit
 * identifier from list clicks and opens the benefit detail screen. Every other action receives an
 * ApiResource and updates the learn-more screen by status. On success it builds a
 * MuseLearnMoreAdapter whose click callback is a new MuseInvokeLambda with action 0, which ties
 * the two paths together.
 */
package app.cardfactory

import android.view.View
import app.analytics4.AppUtils
import app.bag.BagViewUtils
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.payment.NavigationHelper
import app.muse2.MyMuseScreen
import com.garnelia.levelshoes.data.models.muse.MuseLearnMoreData
import com.garnelia.levelshoes.ui.muse.learnmore.MuseLearnMoreFragment
import com.levelshoes.R

class MuseInvokeLambda(
    private val fragment: MuseLearnMoreFragment, private val action: Int
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when (action) {
            0->{
                // This cast throws ClassCastException if anything but a String arrives.
                val value = response as String
                // Only the landing identifier is remapped, while the terms and final branches pass
                // the value through unchanged. For example, landing with no logged-in user, or
                // with a user whose museDetail is null, becomes "mobileapp_muse_rewards".
                val identifier = if (value == MyMuseScreen.LANDING.identifier) {
                    // Users without Muse details are sent to the rewards page instead
                    val memberDetails= fragment.viewModel.registerRepository.appCache.getLoggedInUser()
                    val sub= if(memberDetails?.extensionAttributes?.museDetail==null)
                        "mobileapp_muse_rewards"
                    else
                    value
                    sub
                }else if (value == MyMuseScreen.TERMS.identifier) {
                    value
                }else{
                    value
                }

                AppUtils.navigateIfPresentWithArgs(
                    NavigationHelper.findNavController(fragment),
                    R.id.action_muselearn_more_Fragment_to_museBenefitDetailsFragment,
                    BagViewUtils.createStringBundle("muse_benefit", identifier)
                )

            }
            else->{
                // At runtime only the ApiResource class is checked, because the type argument is
                // erased.
                val value = response as ApiResource<Any>
                when (value.status) {
                    ResourceStatus.LOADING -> {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        // The data must be the MuseLearnMoreData posted by
                        // loadMuseLearnMoreSuspend. Its title and desc fill the header, and its
                        // inner list feeds the adapter.
                        val data = value.data as MuseLearnMoreData
                        fragment.binding.textHowItWorks.text = data.title
                        fragment.binding.textHowItWorksDesc.text = data.desc

                        fragment.binding.recyclerView.adapter =
                            MuseLearnMoreAdapter(data.data, MuseInvokeLambda(fragment, 0))
                    }

                    // Errors only hide the progress bar, so the earlier text and adapter stay in
                    // place.
                    ResourceStatus.ERROR -> {
                        fragment.binding.progressBar.visibility = View.GONE
                    }

                    else -> {
                    }
                }
            }
        }
    }

}
