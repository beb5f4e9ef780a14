/*
 * Returns the log prefix for featureStatusToJson() as a message-producing function.
 */
package core

public object FeatureStatusJsonLog : Function0<Any> {
    override fun invoke(): Any = "Core_Mapper featureStatusToJson() : "
}
