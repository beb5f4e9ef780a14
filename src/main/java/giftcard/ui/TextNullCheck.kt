/*
 * Text callback that accepts any string and does nothing with it.
 */
package giftcard.ui

object TextNullCheck : Function1<String, Unit> {
    override fun invoke(p1: String) = Unit
}
