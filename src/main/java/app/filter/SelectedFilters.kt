package app.filter

/**
 * The chosen values of each filter key and the chosen sort. Filter keys may be null; both fields
 * start empty or unset.
 */
data class SelectedFilters(
    val filters: HashMap<String?, MutableSet<String>> = HashMap(),
    var sortBy: String? = null
)
