// Stands in for the messaging SDK's display size of a resizeable in-app nudge (its in-app runtime is not in the tree).
package pl

/** The two sizes a resizeable nudge switches between. */
enum class DisplaySize {
    FULLSCREEN,
    MINIMISED
}
