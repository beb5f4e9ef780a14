package app.analytics2

import bd.a_2
import app.cardutils.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

@Volatile
@JvmField
var instance: FirebaseAnalytics? = null

@JvmField
val lock = Any()

val a_2.analytics: FirebaseAnalytics
    get() {
        // The volatile read skips the lock once set; the second check stops two threads both
        // creating the instance.
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    val app = FirebaseApp.getInstance()
                    instance = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        return instance!!
    }
