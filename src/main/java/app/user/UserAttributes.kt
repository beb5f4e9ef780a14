/*
 * Keeps user attributes in an insertion-ordered map. Its typed getters return null when a key is
 * absent and throw ClassCastException when a present value has the wrong type. Equality, hashing
 * and text all come from the map.
 */
package app.user

class UserAttributes {
    val attributes: MutableMap<String, Any> = LinkedHashMap()

    init {
        attributes.putAll(emptyMap())
    }

    fun getMap(key: String): Map<*,*>? {
        val value = attributes[key] ?: return null
        if (value !is Map<*,*>) {
            throw ClassCastException("$key is not of type Map<String, Any>")
        }
        return value
    }

    fun getUid(): String?{
        val value = attributes["uid"] ?: return null
        if (value !is String) {
            throw ClassCastException("uid is not of type String")
        }
        return value
    }

    /**
     * Replaces any earlier value stored under the same key.
     */
    fun put(value: Any, key: String) {
       attributes[key] = value
    }

    fun putMap(value: Map<String, String>, key: String) = put(value, key)

    override fun equals(other: Any?): Boolean {
        return other is UserAttributes && attributes == other.attributes
    }

    override fun hashCode(): Int = attributes.hashCode()

    override fun toString(): String = attributes.toString()

}
