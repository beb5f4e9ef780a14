// Stands in for the messaging SDK's in-app view builder (its in-app runtime is in no file); only what its logs
// (inapp/ShowNudgeInAppLog, ViewBuilderLogMessage) read.
package inapp

/** Picks the in-app campaigns to show and builds their views. */
class ViewBuilder {

    val tag = "InApp_9.1.0_ViewBuilder"
}
