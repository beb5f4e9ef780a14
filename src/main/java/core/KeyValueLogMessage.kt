/*
 * Builds a "prefix [ key = value ]" log line, so prefix "P", key "id" and value null give "P [ id
 * = null ]".
 */
package core

internal class KeyValueLogMessage(
    private val prefix: String,
    private val key: String,
    private val value: Any?
) : Function0<Any> {
    override fun invoke() = "$prefix [ $key = $value ]"
}
