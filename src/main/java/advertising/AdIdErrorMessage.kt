/*
 * Supplies the message prefix logged when reading the advertising ID fails.
 */
package advertising

internal object AdIdErrorMessage : () -> String {
    override fun invoke(): String = "Core_AdIdHelper getAdvertisementInfo() : "
}
