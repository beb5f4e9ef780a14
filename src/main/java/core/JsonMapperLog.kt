/*
 * Returns the log prefix for fromJson() as a message-producing function.
 */
package core

public object JsonMapperLog : Function0<Any> {
    override fun invoke(): Any = "Core_Mapper fromJson() : "
}
