/*
 * Returns the log prefix for hasPermission() as a message-producing function.
 */
package core

public object PermissionCheckLog : Function0<Any> {
    override fun invoke(): Any = "Core_Utils hasPermission() : "
}
