/*
 * Returns the log prefix for the isGif() check as a message-producing function.
 */
package core

public object IsGifLog : Function0<Any> {
    override fun invoke(): Any = "Core_Utils isGif() : "
}
