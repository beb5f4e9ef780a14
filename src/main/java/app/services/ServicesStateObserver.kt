/*
 * Reacts to each ApiResource posted for the services screen. Loading shows the progress bar, error
 * hides it, and success hides it and fills the list. On success the first search hit's content
 * string is parsed as JSON, and its services array is read into ServiceDetails with Gson. The
 * result is kept in the view model's items and handed to the fragment's adapter.
 */
package app.services

import android.view.View
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.ContentResponse
import com.garnelia.levelshoes.data.models.ServiceDetails
import com.garnelia.levelshoes.ui.profile.services.ServicesFragment
import app.databinding.ProgressRecyclerToolbarBaseBinding

class ServicesStateObserver(
    private val binding: ProgressRecyclerToolbarBaseBinding,
    private val fragment: ServicesFragment
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {

        val javaClass = p1 as ApiResource<*>

        // Statuses other than these three are ignored.
        when (javaClass.status) {

            // SUCCESS
            ResourceStatus.SUCCESS -> {

                binding.progressBar.visibility =
                    View.GONE

                // If the model, its hits, the first hit or its content is null, json is null and
                // the list stays as it was.
                val servicesModel =
                    javaClass.data as BaseModel<*>?

                val json =
                    (servicesModel
                        ?.hits
                        ?.hits
                        ?.firstOrNull()
                        ?.source as ContentResponse?)
                        ?.content

                json?.let { jsonData ->

                    val asJsonObject =
                        JsonParser
                            .parseString(jsonData)
                            .asJsonObject

                    // The anonymous TypeToken subclass keeps the generic ArrayList<ServiceDetails>
                    // type so Gson can build typed items.
                    val arrayListType =
                        object :
                            TypeToken<ArrayList<ServiceDetails>>() {}.type

                    val items =
                        asJsonObject
                            .get("services")
                            .asJsonArray

                    val fragmentViewModel =
                        fragment.servicesViewModel

                    fragmentViewModel.items =
                        Gson().fromJson(
                            items,
                            arrayListType
                        )

                    fragment.servicesAdapter.apply {

                        // Reads back the list just assigned, so the adapter and the view model
                        // share the same instance.
                        services =
                            fragment.servicesViewModel.items!!

                        notifyDataSetChanged()
                    }
                }
            }

            // ERROR
            ResourceStatus.ERROR -> {

                binding.progressBar.visibility =
                    View.GONE

            }

            // LOADING
            ResourceStatus.LOADING -> {

                binding.progressBar.visibility =
                    View.VISIBLE

            }

            else -> Unit
        }
    }
}
