package com.garnelia.levelshoes.ui.profile.policy

/**
 * A static-content page as the screen reads it: status 0 means the server refused it and [error]
 * says why; otherwise [data] holds the page, or null when there is none.
 */
data class ContentResponse(val status: Int, val error: Error, val data: Data?) {
    data class Error(val message: String)
    data class Data(val title: String?, val content: String?)
}
