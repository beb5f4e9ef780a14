package app.core4

import com.garnelia.levelshoes.ui.MainActivity
import java.util.HashMap

/**
 * Each suspend call finishes before the next one starts. The two empty maps are passed as fresh
 * input.
 */
suspend fun startViewModelWork(activity: MainActivity) {
    activity.viewModel.run {
        saveLandingCoroutine(HashMap())
        getLandingPage()
        landingPagesDispatchCoroutine(HashMap())
        userSessionIOTask()
    }
}
