/*
 * Creates one shared FirebaseAnalytics lazily, bound to the default FirebaseApp's application
 * context, and hands it out through the Firebase.analytics extension property.
 */
package app.analytics2

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

@Volatile
@JvmField
var instance: FirebaseAnalytics? = null

@JvmField
val lock = Any()

val Firebase.analytics: FirebaseAnalytics
    get() {
        if (instance == null) {
            synchronized(lock) {
                // Checked again inside the lock, so two threads that both saw null still create
                // only one instance.
                if (instance == null) {
                    val app = FirebaseApp.getInstance()
                    instance = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        return instance!!
    }
