package app.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.MissingFieldException

/**
 * Settings of the cards inbox: the drawables shown while a card image loads and when the inbox is
 * empty (-1 for none), the date format of the cards and whether pulling down refreshes them.
 */
@Serializable(with = CardConfigSerializer::class)
class CardConfig(
    val cardPlaceHolderImage: Int = -1,
    val inboxEmptyImage: Int = -1,
    val cardsDateFormat: String,
    val isSwipeRefreshEnabled: Boolean
) {

    /**
     * Used by [CardConfigSerializer]; bit 1 of seen marks cardPlaceHolderImage as read and bit 2
     * inboxEmptyImage, and an image that was not read takes its default. The date format is
     * required.
     */
    constructor(
        seen: Int,
        cardPlaceHolderImage: Int,
        inboxEmptyImage: Int,
        cardsDateFormat: String?,
        isSwipeRefreshEnabled: Boolean
    ) : this(
        if (seen and 1 != 0) cardPlaceHolderImage else -1,
        if (seen and 2 != 0) inboxEmptyImage else -1,
        cardsDateFormat ?: throw MissingFieldException("cardsDateFormat", "CardConfig"),
        isSwipeRefreshEnabled
    )

    override fun toString(): String =
        "CardConfig(cardPlaceHolderImage=$cardPlaceHolderImage, inboxEmptyImage=$inboxEmptyImage, " +
            "cardsDateFormat='$cardsDateFormat', isSwipeRefreshEnabled=$isSwipeRefreshEnabled)"
}
