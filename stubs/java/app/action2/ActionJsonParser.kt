// Stands in for the messaging SDK's push action parser (its push-base module is in no file; the
// tree holds the action keys, app/action2/ActionTypes, and its log kind in
// app/push/notification/DynamicLogMessage): the tag its logs start with.
package app.action2

class ActionJsonParser {

    val tag: String = "PushBase_9.1.0_ActionParser"
}
