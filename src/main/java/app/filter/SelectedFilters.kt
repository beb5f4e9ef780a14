package app.filter

/**
 * Filter keys may be null; both fields start empty or unset.
 */
data class SelectedFilters(
    val filters: HashMap<String?, Map<String, String>> = HashMap(),
    var sortBy: String? = null
)
