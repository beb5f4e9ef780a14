package app.util

/** Defaults of the messaging SDK's REST requests. */
object DefaultsRegistry {

    /** The [app.network.RestRequest.defaultFlag] that every request and rebuilt copy gets: false. */
    @JvmStatic
    fun defaultFlag(): Boolean = false
}
