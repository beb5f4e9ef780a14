/*
 * Plain data describing a gift card form: images, preset amounts, and input fields that each carry
 * a list of validation rules.
 */
package com.garnelia.levelshoes.data.models.cydero

/**
 * Of the lists here, only giftCardValues is non-null; images and every input field may be null.
 */
data class CydeRoResponse(
    val images: List<Image>?,
    val giftCardValues: List<GiftCardValue>,
    val customGiftCardValue: InputFiled?,
    val recipientEmail: InputFiled?,
    val recipientName: InputFiled?,

    val senderEmail: InputFiled?,
    val senderName: InputFiled?,
    val message: InputFiled?,
    val note: String?,

    val currency: String?,
    val description: String?,
    val vpn: String?
) {
    data class Image(
        val url: String?,
        val height: Int?,
        val width: Int?,
        val gender: String?
    )

    data class GiftCardValue(
        val text: String?,
        val value: Int?
    )

    /**
     * placeholder, key, label and validations are non-null, so each field must supply them.
     */
    data class InputFiled(
        val type: String?,
        val placeholder: String,
        val keyboardType: String?,
        val key: String,
        val label: String,
        val validations: List<Validation>
    )

    /**
     * min and max are nullable, so a rule may leave either bound unset.
     */
    data class Validation(
        val type: String?,
        val errorMessage: String?,
        val min: Int?,
        val max: Int?
    )


}
