/*
 * Observer for ApiResource updates that drives the page's progress bar and, on success, binds what
 * arrived; kind selects between two payload shapes. With kind 0 the data is a map of landing
 * contents keyed by section, and success also refreshes the wishlist before binding the entry for
 * sectionKey. With any other kind the data is a single Component stored on the page, followed by
 * navigation to the story for sectionKey. Loading shows the bar, success and error hide it, and
 * other states change nothing.
 */
package app.home.revamp

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.LandingPageContents
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomePageStateObserver(
    private val homePage: NewHomePageRevamp,
    private val sectionKey: String,
    private val kind: Int,
) : (ApiResource<Any?>) -> Unit {
    override fun invoke(p1: ApiResource<Any?>) {
        onStateChanged(p1)
    }

    fun onStateChanged(it: ApiResource<Any?>) {
        if (kind == 0) {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    homePage.binding.progressBar.visibility = View.VISIBLE
                }

                ResourceStatus.SUCCESS -> {
                    homePage.binding.progressBar.visibility = View.GONE
                    // The wishlist is fetched again on the IO dispatcher inside the page's
                    // lifecycleScope, so it is cancelled with that scope, and the landing's
                    // products show their wishlist marks.
                    homePage.lifecycleScope.launch(Dispatchers.IO) {
                        homePage.viewModel.fetchWishList()
                    }
                    // The data is cast to a map, so any other non-null type throws
                    // ClassCastException; a null map or a missing sectionKey entry leaves the page
                    // unbound.
                    homePage.binding.progressBar.visibility = View.GONE
                    (it.data as HashMap<*, *>?)?.get(sectionKey)?.let { contents ->
                        homePage.bindLandingContents(contents as LandingPageContents)
                    }
                }

                ResourceStatus.ERROR -> {
                    homePage.binding.progressBar.visibility = View.GONE
                }

                else -> {
                }
            }
        } else {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    homePage.binding.progressBar.visibility = View.VISIBLE
                }

                ResourceStatus.SUCCESS -> {
                    homePage.binding.progressBar.visibility = View.GONE
                    // Null data on success shows a long toast instead of navigating.
                    it.data?.let { item ->
                        homePage.sisComponent = item as Component
                        // launchWhenCreated holds the block until the page's lifecycle is at least
                        // CREATED, so navigation never runs earlier.
                        homePage.lifecycleScope.launchWhenCreated {
                            homePage.navigateStory(sectionKey)
                        }
                    } ?: run {
                        Toast.makeText(
                            homePage.context,
                            "Not Properly Parsed",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                ResourceStatus.ERROR -> {
                    homePage.binding.progressBar.visibility = View.GONE
                }

                else -> {
                }
            }
        }
    }
}
