/*
 * Observes search responses on SearchFragment and drives the progress bar by status. With kind 0,
 * a success binds the returned CategorySearchModel and an error binds an empty one. With other
 * kinds, a success with data launches HomeRevampNavigator once the fragment is at least CREATED,
 * and an error pops the back stack.
 */
package app.search

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.CategorySearchModel
import com.garnelia.levelshoes.ui.search.SearchFragment

class SearchResultObserver(
    private val searchFragment: SearchFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The cast allows null, but kind 0 dereferences with !!, so a null value throws there
        // while other kinds simply ignore it.
        val resource = value as ApiResource<*>?
        // Kind 0 shows the category search results; any other kind opens the loaded search result
        when (kind) {
            0 -> when (resource!!.status) {
                ResourceStatus.LOADING -> {
                    searchFragment.binding.progressBar.visibility = View.VISIBLE
                }

                ResourceStatus.SUCCESS -> {
                    searchFragment.binding.progressBar.visibility = View.GONE
                    searchFragment.mainViewModel.isMuseToggleOn = false
                    // Data must be a non-null CategorySearchModel or this line throws.
                    val responseModel: CategorySearchModel = resource.data!! as CategorySearchModel
                    SearchFragment.bindSearchResults(searchFragment, responseModel)

                }

                ResourceStatus.ERROR -> {
                    searchFragment.binding.progressBar.visibility = View.GONE
                    // Binding empty categories and sections replaces any previously shown results
                    // rather than leaving them on screen.
                    SearchFragment.bindSearchResults(
                        searchFragment,
                        CategorySearchModel(
                            categories = java.util.ArrayList(),
                            sections = java.util.ArrayList()
                        )
                    )
                }
                else -> {
                }
            }

            else -> if (resource != null) {
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        searchFragment.binding.progressBar.visibility = View.VISIBLE
                    }

                    ResourceStatus.SUCCESS -> {
                        searchFragment.binding.progressBar.visibility = View.GONE
                        // A success with null data shows a toast instead of navigating.
                        if (resource.data != null) {
                            // The cast is unchecked; HomeRevampNavigator must be a suspend
                            // CoroutineScope receiver function at run time.
                            @Suppress("UNCHECKED_CAST")
                            searchFragment.lifecycleScope.launchWhenCreated(
                                HomeRevampNavigator(searchFragment, resource, null) as suspend CoroutineScope.() -> Unit
                            )
                        } else {
                            Toast.makeText(searchFragment.context, "Not Properly Parsed", Toast.LENGTH_LONG).show()
                        }
                    }

                    ResourceStatus.ERROR -> {
                        // On error with kinds other than 0, the screen is left by popping the
                        // navigation back stack.
                        searchFragment.findNavController().popBackStack()
                        searchFragment.binding.progressBar.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
