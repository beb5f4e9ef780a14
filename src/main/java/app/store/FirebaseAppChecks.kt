package app.store

import com.google.firebase.FirebaseApp

/**
 * Throws IllegalStateException when the app has been deleted. FirebaseApp keeps its own check
 * private; reading its options runs that check.
 */
internal fun FirebaseApp.checkNotDeleted() {
    options
}
