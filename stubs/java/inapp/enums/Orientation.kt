// Stands in for the messaging SDK's in-app container orientation (its in-app runtime is not in the tree), as the
// in-app widgets are laid out in their parent.
package inapp.enums

/** How a container lays out its widgets: one below the other or side by side. */
enum class Orientation {
    VERTICAL,
    HORIZONTAL
}
