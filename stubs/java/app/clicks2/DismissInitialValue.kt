// Stands in for the messaging SDK's in-app instance id that its HTML in-app web view is created for (its in-app
// runtime is not in the tree).
package app.clicks2

/** The id of the SDK instance an in-app web view belongs to. */
class DismissInitialValue(val instanceId: String)
