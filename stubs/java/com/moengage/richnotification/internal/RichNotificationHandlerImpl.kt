// Stands in for the messaging SDK's rich-push module handler (the module is in no file;
// richnotification/RichNotificationHandler hands rich pushes to the tree's template builder, and
// app/push/notification/DynamicLogMessage holds a log kind of its cancelAlarm()): the tag its logs
// start with.
package com.moengage.richnotification.internal

class RichNotificationHandlerImpl {

    val tag: String = "RichPush_6.1.0_RichNotificationHandlerImpl"
}
