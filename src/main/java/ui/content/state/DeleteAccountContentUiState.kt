/*
 * Carries the delete-account screen's texts for the page, action, confirmation dialog and result,
 * plus a list of styled text pieces.
 */
package ui.content.state

data class DeleteAccountContentUiState(
    val pageTitle: String,
    val actionTitle: String,
    val confirmationTitle: String,
    val confirmationMessage: String,
    val resultTitle: String,
    val resultMessage: String,
    val contentStyle : List<ContentStyle>
) {
    /** The confirmation dialog's title and message. */
    val title: String get() = confirmationTitle
    val message: String get() = confirmationMessage
}
