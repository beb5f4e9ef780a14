/*
 * Region entry with default and popularity flags; name is exposed as a Java field.
 */
package app.checkout.state

data class RegionUiState(
    val id: String,
    @JvmField
    val name: String,
    val isDefault: Boolean,
    val popularityIndex: Int,
    val popularCity: Boolean
)
