/*
 * Builds a receiver log prefix when invoked, from the receiver's tag and a method name picked by
 * type.
 */
package app.push.notification

import com.moengage.pushbase.internal.MoEPushReceiver

/** MoEPushReceiver handleNotification and onReceive logs. */
internal class ReceiverLog(private val receiver: MoEPushReceiver, private val type: Int) : Function0<String> {

    override fun invoke(): String = message()

    fun message(): String {
        // Type 1 and every value above 2 or below 0 give the same onReceive prefix.
        return when (type) {
            0 -> receiver.tag + " handleNotification() : "
            1 -> receiver.tag + " onReceive() : "
            2 -> receiver.tag + " onReceive() : Not a valid action type."
            else -> receiver.tag + " onReceive() : "
        }
    }
}
