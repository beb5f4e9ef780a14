// Stands in for the messaging SDK's in-app lifecycle event (in no file): its name and whether it is
// the instance's first.
package inapp.model

data class AccessibilityEvent(val name: String, val isFirst: Boolean)
