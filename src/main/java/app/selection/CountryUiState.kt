package app.selection

/**
 * Display name and flag for one country, paired with its storeCode.
 */
data class CountryUiState(
    val name: String,
    val flag: String,
    val storeCode: String,
) {
    /** The country's code: the code of its store. */
    val code: String
        get() = storeCode
}
