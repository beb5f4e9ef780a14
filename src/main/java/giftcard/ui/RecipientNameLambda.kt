/*
 * Reports text typed into the recipient name field under RECIPIENT_NAME.
 */
package giftcard.ui

import app.cydero.CydeRoField

class RecipientNameLambda(val onFieldChanged: Function2<CydeRoField, String?, Unit>) :
    Function1<String, Unit> {
    override fun invoke(p1: String) = onFieldChanged(CydeRoField.RECIPIENT_NAME, p1)
}
