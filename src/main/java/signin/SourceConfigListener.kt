package signin

import android.view.View
import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Reads the configuration flag named after the screen that opened sign-in; when it is "true" the
 * sign-in provider's button is offered, otherwise it is hidden.
 */
class SourceConfigListener(val fragment: SignInFragment, val source: String) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        if (!snapshot.exists()) return
        for (child in snapshot.children) {
            if (child.key == source) {
                val shown = child.value.toString() == "true"
                fragment.binding.oneTapLayout.visibility = if (shown) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
