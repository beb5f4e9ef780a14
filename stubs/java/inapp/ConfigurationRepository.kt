// Stands in for the messaging SDK's in-app action handler (in no file), under the name inapp/ActionMessage gives it;
// only what that log reads.
package inapp

/** Runs the actions of an in-app campaign's widgets (call, copy, share, SMS, conditions, navigation, user input). */
class ConfigurationRepository {

    val TAG = "InApp_9.1.0_ActionHandler"
}
