/*
 * Returns the log prefix for the getAppVersionMeta() lookup, as a message-producing function.
 */
package core

internal object AppVersionMetaLog : Function0<Any> {
    override fun invoke(): Any = "Core_Utils getAppVersionMeta() : "
}
