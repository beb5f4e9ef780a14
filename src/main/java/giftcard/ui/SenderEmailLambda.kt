/*
 * Reports text typed into the sender email field under SENDER_EMAIL.
 */
package giftcard.ui

import app.cydero.CydeRoField

class SenderEmailLambda(val onFieldChanged: Function2<CydeRoField, String?, Unit>) :
    Function1<String, Unit> {
    override fun invoke(p1: String) = onFieldChanged(CydeRoField.SENDER_EMAIL, p1)
}
