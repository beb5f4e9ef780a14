/*
 * Message logged at level 1 when Play Services is unavailable.
 */
package advertising

internal object GpsMissingMessage : () -> String {
    override fun invoke(): String =
        "Core_AdIdHelper getAdvertisementInfo() : Google Play Services not found."
}
