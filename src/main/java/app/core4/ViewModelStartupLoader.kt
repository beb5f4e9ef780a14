/*
 * Runs SaveLandingCoroutine, LandingPagesDispatchCoroutine and UserSessionIoTask on the activity's
 * view model, one after another, each completing first.
 */
package app.core4

import com.garnelia.levelshoes.ui.MainActivity
import java.util.HashMap

suspend fun startViewModelWork(activity: MainActivity) {
    val viewModel = activity.viewModel
    SaveLandingCoroutine(viewModel, HashMap())()
    viewModel.landingPage
    LandingPagesDispatchCoroutine(viewModel, HashMap()).run()
    UserSessionIoTask(viewModel).run()
}
