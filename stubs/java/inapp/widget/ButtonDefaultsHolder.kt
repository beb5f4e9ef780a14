// Stands in for the messaging SDK's base of its in-app text and button widget builders (its in-app runtime is not in
// the tree), as the text widgets' logs read it; only the members they call.
package inapp.widget

interface ButtonDefaultsHolder {
    /** The builder's log tag. */
    val logTag: String
}
