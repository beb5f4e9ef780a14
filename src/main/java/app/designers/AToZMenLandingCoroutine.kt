/*
 * Searches designers with the current input text under the men landing key.
 */
package app.designers

import com.garnelia.levelshoes.ui.designers.AToZFragment

suspend fun AToZMenLandingCoroutine(fragment: AToZFragment) {
    fragment.apply {
        viewModel.searchDesigners(
                binding.inputLayout.editText?.text.toString(),
                "mobileapp_landing_men"
        )
    }
}
