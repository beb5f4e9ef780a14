/*
 * Reads the outcome of an add-to-bag call from its first message only.
 */
package com.garnelia.levelshoes.data.models.wishlist

data class AddToBagResponse(
    val messages: List<Message>?
) {
    fun getErrorMessage() = message?.text ?: ""
    /**
     * True only when the first message's type equals "error", ignoring case; null or empty
     * messages give false.
     */
    fun isError() = message?.type?.equals(MessageType.ERROR.id, ignoreCase = true) == true
    private val message: Message? get() = messages?.firstOrNull()

    enum class MessageType(val id: String) {
        ERROR("error")
    }

    data class Message(
        val type: String,
        val text: String
    )
}
