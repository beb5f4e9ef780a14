// Stands in for the messaging SDK's handler of in-apps that a push opens (in no file); its log
// (inapp/PushToInAppLogger) names it as its owner and reads nothing of it.
package inapp

/** Shows the in-app campaign that a tapped push names. */
class PushToInAppHandler
