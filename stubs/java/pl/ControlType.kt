// Stands in for the messaging SDK's display controls of a resizeable in-app nudge (its in-app runtime is not in the
// tree); only the constants the nudge builders use.
package pl

/** The buttons that switch a resizeable nudge to full screen and back. */
enum class ControlType {
    MAXIMIZE,
    MINIMIZE
}
