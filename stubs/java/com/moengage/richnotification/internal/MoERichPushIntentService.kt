// Stands in for the messaging SDK's rich-push service that moves a carousel to its next card (the
// rich-push module is in no file; the tree holds only its log kind in
// app/push/notification/DynamicLogMessage): the tag its logs start with.
package com.moengage.richnotification.internal

class MoERichPushIntentService {

    val tag: String = "RichPush_6.1.0_MoERichPushIntentService"
}
