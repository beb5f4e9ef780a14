package signin

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics4.AppUtils
import app.registration.NavigateToOrderReview
import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment
import kotlinx.coroutines.CoroutineScope

/**
 * kind 0 continues to the order review as a guest; kind 1 closes the keyboard when a view of the
 * sign-in group is tapped.
 */
class SignInOptionClickListener(val fragment: SignInFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.lifecycleScope.launchWhenResumed(
                NavigateToOrderReview(fragment, null) as suspend CoroutineScope.() -> Unit
            )
            else -> AppUtils.hideKeyboard(view)
        }
    }
}
