package app.permissions

/**
 * How a list of delivery regions is shown: CITY as a long searchable list, EMIRATE as a short
 * list. The ordinal is the list's view type.
 */
enum class RegionType {
    CITY,
    EMIRATE
}
