/*
 * Holds search filter state: a sort key, facet option maps keyed by string, and two price ranges.
 */
package com.garnelia.levelshoes.data.models

import java.util.HashMap

/**
 * Facet maps default to empty rather than null, and either bound of a price pair may be null.
 */
data class PLPSearchFilterData(
    var sortBy: String? = null,
    var categories: HashMap<String, FacetsOptions> = HashMap(),
    var genders: HashMap<String, FacetsOptions> = HashMap(),
    var colors: HashMap<String, FacetsOptions> = HashMap(),
    var manufacturers: HashMap<String, FacetsOptions> = HashMap(),
    var sizes: HashMap<String, FacetsOptions> = HashMap(),
    var price: Pair<Double?, Double?>? = null,
    var filteredPrice: Pair<Double?, Double?>? = null,
)
