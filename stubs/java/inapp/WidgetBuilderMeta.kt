// Stands in for the messaging SDK's in-app widget builder meta (its in-app runtime is not in the tree), as the
// nudge builders' value holder (app/databinding/ValueWrapper) takes it; app/inapp/model/WidgetBuilderMeta implements it.
package inapp

/** What the widgets of one in-app campaign are built with. */
interface WidgetBuilderMeta
