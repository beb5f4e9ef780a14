package signin

import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Reads the app's Android configuration: its "google_one_tap" flag turns the sign-in provider's
 * button on or off.
 */
class AndroidConfigListener(val fragment: SignInFragment) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        if (!snapshot.exists()) return
        for (child in snapshot.children) {
            if (child.key == "google_one_tap") {
                fragment.setButtonsEnabled(child.value.toString().toBoolean())
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
