package app.secure

/**
 * Key-value storage of one SDK instance, kept in shared preferences either as plain values or
 * encrypted. Note the argument order of the int methods: the value comes before the key.
 */
interface SecurePreferences {

    fun putString(prefKey: String, value: String)

    fun putStringSet(prefKey: String, value: Set<String>)

    fun putInt(value: Int, prefKey: String)

    fun putFloat(prefKey: String, value: Float)

    fun putBoolean(prefKey: String, value: Boolean)

    fun putLong(prefKey: String, value: Long)

    /** The stored text, or defaultValue when the key holds nothing readable as text. */
    fun getString(prefKey: String, defaultValue: String?): String?

    fun getInt(defaultValue: Int, prefKey: String): Int

    fun getBoolean(prefKey: String, defaultValue: Boolean): Boolean

    fun getLong(prefKey: String, defaultValue: Long): Long

    /** The set kept under the fixed key "sent_activity_list". */
    fun getStringSet(defaultValue: Set<String>): Set<String>

    fun remove(prefKey: String)
}
