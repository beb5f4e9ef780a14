/*
 * Hands out one shared FirebaseHelper, created on first request through double-checked locking on
 * the FirebaseHelper class.
 */
package app.push2

/**
 * Lazily creates the shared [FirebaseHelper] instance.
 */
class MoEFireBaseHelperFactory private constructor() {

    companion object {

        @JvmStatic
        fun getInstance(): FirebaseHelper {
            if (FirebaseHelper.instance == null) {
                synchronized(FirebaseHelper::class.java) {
                    // Rechecked under the lock, so threads racing past the first check build only
                    // one helper.
                    if (FirebaseHelper.instance == null) {
                        FirebaseHelper.instance = FirebaseHelper(0)
                    }
                }
            }
            return FirebaseHelper.instance as FirebaseHelper
        }
    }
}
