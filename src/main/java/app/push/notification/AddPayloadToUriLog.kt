/*
 * Returns the constant log prefix for the payload-to-URI utility step.
 */
package app.push.notification

/** Utils.addPayloadToUri "PushBase_9.1.0_Utils addPayloadToUri() : " */
internal object AddPayloadToUriLog : Function0<String> {
    override fun invoke(): String = "PushBase_9.1.0_Utils addPayloadToUri() : "
}
