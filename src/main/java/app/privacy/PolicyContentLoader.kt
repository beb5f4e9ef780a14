package app.privacy

import app.network2.ApiResource
import app.network2.ResourceStatus
import app.wrappers.ValueHolder
import com.garnelia.levelshoes.ui.profile.policy.PrivacyAndCookiePolicyViewModel

/**
 * Loads policy content for a given block ID and updates the UI state.
 * This function manages the state of the UI by emitting loading and result values
 * to the [PrivacyAndCookiePolicyViewModel]'s mutable state.
 *
 * @param viewModel The [PrivacyAndCookiePolicyViewModel] instance used to fetch content and update UI state.
 * @param blockId The unique identifier for the policy content block to be loaded.
 */
internal suspend fun loadPolicyContent(
    viewModel: PrivacyAndCookiePolicyViewModel,
    blockId: String
) {
    // Loading is emitted before the fetch so the overlay is visible while the request runs.
    viewModel.mutableState.k(ValueHolder(ApiResource.loading()))

    val result = viewModel.registerRepository.fetchStaticContent(blockId)
    if (result.status == ResourceStatus.SUCCESS) {
        // A null story, title or content list becomes an empty string, so SUCCESS always carries a
        // Pair of two strings. Only the first content block is used.
        val story = result.data
        viewModel.mutableState.k(
            ValueHolder(
                value = ApiResource.ok(
                    Pair(
                        story?.title ?: "",
                        story?.content?.firstOrNull()?.content ?: ""
                    )
                )
            )
        )
    } else {
        // A failure without a throwable is wrapped in a bare Throwable so that an error state is
        // still emitted.
        viewModel.mutableState.k(
            ValueHolder(
                value = ApiResource.errorFromThrowable(result.throwable ?: Throwable())
            )
        )
    }
}
