// Stands in for the messaging SDK's accessibility text of a push image or summary (its push-base
// module is in no file).
package app.accessibility

class AccessibilityData(val text: String)
