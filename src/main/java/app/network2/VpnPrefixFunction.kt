/*
 * Turns a product code into an unencoded "vpn=" query parameter.
 */
package app.network2

object VpnPrefixFunction : (String) -> String {
    override fun invoke(vpn: String) =
        "vpn=$vpn"
}
