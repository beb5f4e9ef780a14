// Stands in for the messaging SDK's in-app widget builder (left out: its widget builders are not in the tree); only what the app's own code reads.
package app.inapp2

abstract class InAppWidgetStore {
    val tag = "InApp_9.1.0_WidgetBuilder"
}
