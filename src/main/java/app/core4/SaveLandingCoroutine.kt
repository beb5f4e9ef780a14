/*
 * Runs LandingDataCoroutine on the IO dispatcher, then stores the whole landingData map as JSON
 * under "key_landing_data" in appCache.cachePrefs.
 */
package app.core4

import com.garnelia.levelshoes.data.models.Content
import com.garnelia.levelshoes.ui.MainViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveLandingCoroutine
constructor(private val viewModel: MainViewModel,private val landingData :HashMap<String, ArrayList<Content>>){
   suspend  operator fun invoke() {
       try {
           // withContext suspends until the load finishes, so the map is saved only after it is
           // filled; an exception thrown out of it returns before saving.
           withContext(Dispatchers.IO) {
               LandingDataCoroutine(viewModel, landingData).invoke()
           }
       } catch (e: Exception) {
           e.printStackTrace()
           return
       }

       try {
           val configurationRepository = viewModel.configurationRepository
           if (landingData != null) {
               configurationRepository.appCache.cachePrefs.edit()
                       .putString("key_landing_data", Gson().toJson(landingData))
                       .apply()
           }
       } catch (e: Exception) {
           e.printStackTrace()
       }

   }
}
