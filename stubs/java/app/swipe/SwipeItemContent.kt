// Stands in for the messaging SDK's device preferences under the name app/service/PayloadBuilder
// imports (the model is in no file): whether the user turned data tracking off.
package app.swipe

class SwipeItemContent(val trackingDisabled: Boolean)
