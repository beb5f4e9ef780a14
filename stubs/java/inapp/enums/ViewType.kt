// Stands in for the messaging SDK's in-app widget types (its in-app runtime is not in the tree); the types that
// inapp/widget/RatingWidget tells apart.
package inapp.enums

/** The kind of an in-app widget. */
enum class ViewType {
    RATING,
    CUSTOM_RATING
}
