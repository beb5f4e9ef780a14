/*
 * Every put opens its own editor, sets one key and applies it, so no two writes share a commit.
 * Every get asks the preferences for the key and falls back to the caller's default when the
 * stored value has another type.
 */
package app.secure

import android.content.SharedPreferences

/**
 * [SecurePreferences] over a plain shared preferences file: values are stored as they are.
 * Writes are applied asynchronously.
 */
class PlainSharedPrefs(val prefs: SharedPreferences) : SecurePreferences {

    override fun putString(prefKey: String, value: String) {
        // apply() returns before the write reaches disk, yet a read right after it already sees
        // the new value in memory.
        prefs.edit().putString(prefKey, value).apply()
    }

    override fun putStringSet(prefKey: String, value: Set<String>) {
        prefs.edit().putStringSet(prefKey, value).apply()
    }

    /**
     * The value comes before the key, as in the interface; since they are an Int and a String,
     * swapped arguments don't compile.
     */
    override fun putInt(value: Int, prefKey: String) {
        prefs.edit().putInt(prefKey, value).apply()
    }

    override fun putFloat(prefKey: String, value: Float) {
        prefs.edit().putFloat(prefKey, value).apply()
    }

    override fun putBoolean(prefKey: String, value: Boolean) {
        prefs.edit().putBoolean(prefKey, value).apply()
    }

    override fun putLong(prefKey: String, value: Long) {
        prefs.edit().putLong(prefKey, value).apply()
    }

    // A value of another type under the key reads as the default value.

    override fun getString(prefKey: String, defaultValue: String?): String? =
        try {
            prefs.getString(prefKey, defaultValue)
        } catch (e: ClassCastException) {
            // Example: a key that holds the Int 5, read here, throws ClassCastException, so the
            // caller gets defaultValue back, which may be null.
            defaultValue
        }

    override fun getInt(defaultValue: Int, prefKey: String): Int =
        try {
            prefs.getInt(prefKey, defaultValue)
        } catch (e: ClassCastException) {
            defaultValue
        }

    override fun getBoolean(prefKey: String, defaultValue: Boolean): Boolean =
        try {
            prefs.getBoolean(prefKey, defaultValue)
        } catch (e: ClassCastException) {
            defaultValue
        }

    override fun getLong(prefKey: String, defaultValue: Long): Long =
        try {
            prefs.getLong(prefKey, defaultValue)
        } catch (e: ClassCastException) {
            defaultValue
        }

    override fun getStringSet(defaultValue: Set<String>): Set<String> =
        try {
            // The key is fixed, so every call reads the same set. The elvis turns a null result
            // into the default, so the method never returns null.
            prefs.getStringSet("sent_activity_list", defaultValue) ?: defaultValue
        } catch (e: ClassCastException) {
            defaultValue
        }

    override fun remove(prefKey: String) {
        prefs.edit().remove(prefKey).apply()
    }
}
