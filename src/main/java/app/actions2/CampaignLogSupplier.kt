/*
 * Produces a log prefix that joins the parser's tag with a method name picked by an integer type.
 * The string is built on each invoke call, not when the supplier is constructed.
 */
package app.actions2

import app.network.ResponseParser

internal class CampaignLogSupplier(
    private val responseParser: ResponseParser,
    private val type: Int
) : Function0<String> {

    override fun invoke(): String = buildMessage()

    /**
     * Only type 2 yields the singular campaignFromResponse() prefix; 0, 1 and every other value
     * give the plural campaignsFromResponse() one.
     */
    private fun buildMessage(): String = when (type) {
        0 -> {
            "${responseParser.tag} campaignsFromResponse() : "
        }
        1 -> {
            "${responseParser.tag} campaignsFromResponse() : "
        }
        2 -> {
            "${responseParser.tag} campaignFromResponse() : "
        }
        else -> {
            "${responseParser.tag} campaignsFromResponse() : "
        }
    }
}
