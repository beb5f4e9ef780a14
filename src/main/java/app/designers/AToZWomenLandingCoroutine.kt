/*
 * Searches designers with the current input text under the women landing key.
 */
package app.designers

import com.garnelia.levelshoes.ui.designers.AToZFragment

suspend fun AToZWomenLandingCoroutine(fragment: AToZFragment) {
    fragment.apply {
        viewModel.searchDesigners(
                binding.inputLayout.editText?.text.toString(),
                "mobileapp_landing_women"
        )
    }
}
