/*
 * Loads a product for the story products bottom sheet and opens its detail screen. Each call makes
 * a new live data and hands it, the home view model and the query to a coroutine launched in that
 * view model's scope. The sheet's view lifecycle observes it: loading shows the progress bar,
 * error hides it, and success hides it and navigates with the product as JSON.
 */
package app.story

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.utils.navigateIfPresentWithArgs
import app.home.revamp.HomePageRefreshCoroutine
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.google.gson.Gson
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel
import com.garnelia.levelshoes.ui.story.StoryProductsBottomSheet
import com.levelshoes.R
import kotlinx.coroutines.launch

suspend fun observeStoryProducts(bottomSheet: StoryProductsBottomSheet, query: String) {
    val vm: NewHomePageRevampViewModel = bottomSheet.homeViewModel

    with(MutableLiveData<ApiResource<Any?>>()) {
        // The product is loaded in the view model's scope and delivered through this live data
        vm.viewModelScope.launch(block = HomePageRefreshCoroutine(this@with, vm, query))

        observe(bottomSheet.viewLifecycleOwner) {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    bottomSheet.binding.progressBar.visibility = View.VISIBLE
                }

                ResourceStatus.SUCCESS -> {
                    bottomSheet.binding.progressBar.visibility = View.GONE

                    try {
                        val bundle =
                            Bundle().apply {
                                // If the data is not a BaseModel.Hit, source is null and Gson
                                // writes the text "null", so the product argument is still put.
                                putString(
                                    "product",
                                    Gson().toJson(
                                        (it.data as? BaseModel.Hit<*>)?.source
                                    )
                                )
                            }
                        val navController = bottomSheet.findNavController()
                        navController.navigateIfPresentWithArgs(
                            R.id.action_storyProductsBottomSheet_to_nav_product_details,
                            bundle
                        )
                    } catch (ex: Exception) {
                        // A navigation failure, such as the sheet having no nav controller, is
                        // only printed and leaves the progress bar hidden.
                        ex.printStackTrace()
                    }
                }

                ResourceStatus.ERROR -> {
                    bottomSheet.binding.progressBar.visibility = View.GONE
                }

                else -> Unit
            }
        }
    }
}
