/*
 * Runs the about-us fetch on the IO dispatcher, because the fetch makes a blocking network call.
 */
package app.aboutus.tasks

import com.garnelia.levelshoes.ui.profile.about.AboutUsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AboutUsFetchLauncher(viewModel: AboutUsViewModel) {
    withContext(Dispatchers.IO) { AboutUsFetchCoroutine(viewModel) }
}
