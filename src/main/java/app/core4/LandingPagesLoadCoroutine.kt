/*
 * Loads the women, men and kids landing-page contents and reports progress through the view
 * model's landing live data: loading first, then success with the shared map, or an error message
 * if anything throws. Each successful response with a body is stored in map under a key for its
 * slug. Failed results and empty bodies leave their key untouched, and the map is posted as a
 * success even when no fetch succeeded.
 */
package app.core4

import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.LandingPageContents
import com.garnelia.levelshoes.ui.MainViewModel
import retrofit2.Response

class LandingPagesLoadCoroutine(
    private val model: MainViewModel,
    private val map: HashMap<String, Any>,
) {
    suspend fun run() {
        runCatching {
            try {
                model.landingLiveData.
                postValue(ApiResource.loading<Any>())
                // All three slugs are fetched before any of the results is checked.
                val repository = model.kpopRepository
                val men= repository.fetchProductBySlug("Men")
                val women= repository.fetchProductBySlug("Women")
                val kids= repository.fetchProductBySlug("Kids")

                for (i in 0.. 3) {
                    val apiResource = (when (i) {
                        0 -> {
                            women
                        }

                        1 -> {
                            men
                        }

                        else -> {
                            kids
                        }
                    })

                    // Only a success whose response body is a LandingPageContents reaches the map;
                    // any other result adds nothing.
                    if (apiResource.status== ResourceStatus.SUCCESS){
                        val dto = (apiResource.data as Response<LandingPageContents>?)?.body()
                        when(dto) {
                            is LandingPageContents ->{
                                map[when (i) {
                                    0 -> {
                                        "mobileapp_landing_women"
                                    }

                                    1 -> {
                                        "mobileapp_landing_men"
                                    }

                                    else -> {
                                        "mobileapp_landing_kids"
                                    }
                                }] = (apiResource.data as Response<LandingPageContents>).body()!!
                            }
                        }
                    }
                }

                model.landingLiveData.
                postValue(ApiResource.success(200,map))
            } catch (e: Exception) {
                // Any exception replaces the whole result with one error message, and entries
                // already put into map stay there.
                print(e.message)
                model.landingLiveData.
                postValue(ApiResource.errorWithMessage<Any>("Something went wrong"))
            }
        }
    }
}
