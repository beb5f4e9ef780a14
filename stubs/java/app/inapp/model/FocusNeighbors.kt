// Stands in for the messaging SDK's focus neighbours of an in-app widget (its in-app runtime is not in the tree), as
// app/inapp2/InAppWidgetStore reads them: the widget ids that take the focus from it in each direction.
package app.inapp.model

data class FocusNeighbors(val up: Int, val right: Int, val down: Int, val left: Int)
