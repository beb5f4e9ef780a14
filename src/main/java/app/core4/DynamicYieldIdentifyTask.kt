package app.core4

import com.garnelia.levelshoes.ui.MainViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Sends a choose request for the splash screen, then sends an identify event unless the user is
 * logged in with no stored server id. bagCountLiveData is set to true in every case.
 */
suspend fun identifyDynamicYieldUser(viewModel: MainViewModel) {
    viewModel.run {
        val localDyId = dynamicYieldRepository.appCache.cachePrefs.getString(
            "KEY_DYNAMIC_YIELD_USER_ID", null
        )
        val options = JsonObject().apply {
            addProperty("isImplicitPageview", false)
        }
        val user = JsonObject().apply {
            // With no stored id the user object stays empty, so the request carries no server id.
            localDyId?.let { addProperty("dyid_server", it) }
        }
        val page = JsonObject().apply {
            addProperty("locale", dynamicYieldRepository.getLocale())
            add("data", JsonArray())
            addProperty("type", "OTHER")
            addProperty("location", "splashScreen")
        }
        val context = JsonObject().apply {
            add("page", page)
            add("device", dynamicYieldRepository.deviceInfo())
        }
       val payload = JsonObject().apply {
           add("context", context)
           add("option", options)
           add("user", user)
        }
        dynamicYieldRepository.postChoose(payload)

        //Checking and Triggering Guest Identify Process Logged or Not with Repeat DyId
        val loggedIn = !registerRepository.appCache.isGuestUser()

        // The id is read again after postChoose returns, so a value saved during that call is
        // counted here.
        val repeatIdentifyGuest = loggedIn && dynamicYieldRepository.appCache.cachePrefs.getString(
            "KEY_DYNAMIC_YIELD_USER_ID", null
        ) == null

        // A guest always gets "Identify User". A logged-in user gets "Identify returning guest"
        // only when a server id is already stored.
        if (!repeatIdentifyGuest) {
            val identifyUser = if (loggedIn) "Identify returning guest" else "Identify User"
            val properties = JsonObject().apply {
                addProperty("dyType", "identify-v1")
                addProperty("cuid", dynamicYieldRepository.getCustomerId())
                addProperty("cuidType", "customer_id")
            }
            val eventGuest = JsonObject().apply {
                addProperty("name", identifyUser)
                add("properties", properties)
            }
            dynamicYieldRepository.sendEvent(eventGuest)
        }

        // Set whether or not the identify event was sent.
        bagCountLiveData.value = true
    }
}
