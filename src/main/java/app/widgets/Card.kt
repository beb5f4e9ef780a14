package app.widgets

import app.action.CardAction

/**
 * Card represents a container for widgets
 * @param cardId [Int] value which identifies the card
 * @param widgets [List] of included widgets
 * @param cardType [String] type of this card
 */
class Card(
    val cardId: Int,
    val widgets: List<Widget>,
    val cardType: String,
    val actions: Array<CardAction>,
) {
    override fun toString(): String {
        // Arrays have no content-based toString, so actions are printed with contentToString.
        return "Card(id=$cardId, widgets=$widgets, type='$cardType', actions=${actions.contentToString()})"
    }
}
