// Stands in for the messaging SDK's in-app widget types (its in-app runtime is not in the tree); the types that
// inapp/widget/RatingWidget tells apart and app/inapp2/InAppWidgetStore builds.
package inapp.enums

/** The kind of an in-app widget. */
enum class ViewType {
    TEXT,
    FEEDBACK_TEXT,
    IMAGE,
    BUTTON,
    RATING,
    VIDEO,
    CUSTOM_RATING,
    CLOSE_BUTTON
}
