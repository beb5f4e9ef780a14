/*
 * Returns the constant log prefix for adding template metadata to properties.
 */
package app.push.notification

/** TemplateMetaLog  "PushBase_9.1.0_StatsTracker addTemplateMetaToProperties() : " */
internal object TemplateMetaLog : Function0<String> {
    override fun invoke(): String = "PushBase_9.1.0_StatsTracker addTemplateMetaToProperties() : "
}
