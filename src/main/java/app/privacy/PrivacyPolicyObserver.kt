package app.privacy

import app.network2.ApiResource
import app.network2.ResourceStatus
import app.theme.config.MarkdownTextRenderer
import com.garnelia.levelshoes.ui.profile.policy.PrivacyAndCookiePolicyFragment
import com.levelshoes.R

/**
 * An observer function that observes [ApiResource] values and updates UI based on the status.
 *
 * It handles three states:
 *   - LOADING: Displays a loading indicator
 *   - SUCCESS: Updates the UI with the fetched data (title and markdown content)
 *   - ERROR: Hides the loading indicator and displays an error message
 *
 * @property fragment The [PrivacyAndCookiePolicyFragment] instance that contains the UI elements to be updated.
 */
internal class PrivacyPolicyObserver(
    private val fragment: PrivacyAndCookiePolicyFragment
) : Function1<ApiResource<*>, Unit> {

    /**
     * Only LOADING, SUCCESS and ERROR change the UI; any other status is ignored.
     */
    override fun invoke(resource: ApiResource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                // Transition into the loading state
                fragment.binding.progressOverlay.setLoading(true)
            }

            // SUCCESS data must be a Pair of title and markdown body. loadPolicyContent always
            // builds one, using empty strings for missing parts, so the casts below hold.
            ResourceStatus.SUCCESS -> {
                fragment.binding.progressOverlay.setLoading(false)

                (resource.data as Pair<*, *>).let {
                    fragment.binding.subtitleText.text = it.first as CharSequence
                    MarkdownTextRenderer.renderMarkdown(
                        fragment.binding.textContent,
                        it.second as String
                    ) {
                        // Only this exact link is acted on; any other link passed to this callback
                        // does nothing.
                        if (it == "levelshoes://deleteAccount") {
                            // Signed-in sessions go to the sign-in/registration tab with
                            // source_name "deleteAccount"; signed-out sessions go straight to the
                            // delete-account screen.
                            if (fragment.viewModel.value.registerRepository.session.isSignedIn()) {
                                findNavController(fragment).navigate(
                                    R.id.action_to_signInRegistrationTabFragment,
                                    createStringBundle(
                                        "source_name",
                                        "deleteAccount"
                                    )
                                )
                            } else {
                                findNavController(fragment).navigate(
                                    R.id.action_to_deleteAccountFragment,
                                    null
                                )
                            }
                        }
                    }
                }
            }

            // The overlay is cleared first so the spinner does not stay up behind the snackbar.
            ResourceStatus.ERROR -> {
                // On error, hide the overlay progress indicator
                fragment.binding.progressOverlay.setLoading(false)

                // Only the message half of the pair is shown; the title is discarded.
                val (_, errorMessage) = errorTitleAndMessage(
                    fragment.requireContext(),
                    resource.throwable
                )
                fragment.snackBarHelper.showSnackbar(
                    errorMessage as String,
                    R.color.red_BC212D
                )
            }

            else -> {}
        }
    }
}
