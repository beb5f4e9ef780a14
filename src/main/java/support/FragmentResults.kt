package support

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Sends a fragment result to whoever listens for [key] on the fragment's parent manager. */
object FragmentResults {
    @JvmStatic
    fun send(result: Bundle, fragment: Fragment, key: String) {
        fragment.parentFragmentManager.setFragmentResult(key, result)
    }
}
