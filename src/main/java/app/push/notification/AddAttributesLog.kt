/*
 * Supplies the fixed log prefix for adding attributes to properties whenever it is invoked.
 */
package app.push.notification

/** AddAttributesLog  "PushBase_9.1.0_StatsTracker addAttributesToProperties() : " */
internal object AddAttributesLog : Function0<String> {
    override fun invoke(): String = "PushBase_9.1.0_StatsTracker addAttributesToProperties() : "
}
