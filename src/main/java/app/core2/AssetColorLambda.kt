/*
 * Supplies a log message built only when invoked, with its text picked by id.
 */
package app.core2

import app.image.AddressGroupBinding

class AssetColorLambda(
    val row: AddressGroupBinding,
    val id: Int
) : () -> String {
    override fun invoke(): String {
        return when(id) {
            // Any id other than 0 gives the default-color message.
            0 -> "${row.tag} scaleBitmap() : "
            else -> "${row.tag} setAssetsIfRequired() : " +
                    "Not a valid asset color, using default."
        }
    }
}
