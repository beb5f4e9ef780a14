package app.filter

/**
 * The chosen values of each filter key and the chosen sort. Filter keys may be null; both fields
 * start empty or unset.
 */
data class SelectedFilters(
    val filters: HashMap<String?, MutableSet<String>> = HashMap(),
    var sortBy: String? = null
) {
    /**
     * Every chosen value of every filter key, e.g. for the count shown on the filter button.
     */
    val items: List<String>
        get() = filters.values.flatten()

    /** The chosen values of each filter key, under the name the filter screens' clicks use. */
    val selectedFilters: HashMap<String?, MutableSet<String>>
        get() = filters

    /**
     * The selection the product list is filtered by; setting it replaces the chosen values with
     * the given ones (setting it to [filters] itself keeps them).
     */
    var appliedSelection: HashMap<String?, MutableSet<String>>
        get() = filters
        set(value) {
            if (value !== filters) {
                filters.clear()
                filters.putAll(value)
            }
        }
}
