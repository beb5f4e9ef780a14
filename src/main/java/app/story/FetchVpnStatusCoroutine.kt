package app.story

import app.network2.ApiResource
import com.garnelia.levelshoes.ui.story.StoryViewModel

suspend fun StoryViewModel.fetchVpnStatus(vpnArrayList: ArrayList<String>) {
    runCatching {
        try {
            val queryString1 = StringBuilder()
            storyEvents.postValue(ApiResource.loading<Any?>())

            // For ["a", "b"] this builds "vpn=a&vpn=b" once the trailing '&' is dropped.
            // The search URL adds the first "vpn=" itself, so it is taken off here.
            for (vpn in vpnArrayList) {
                queryString1.append("vpn=").append(vpn).append("&")
            }
            // An empty list makes this throw, which the catch turns into the error resource.
            queryString1.deleteCharAt(queryString1.length - 1)
            val queryString2 = queryString1.toString().removePrefix("vpn=")

            val response = kpopRepository.fetchProductStock(queryString2).data
            if (response != null && response.raw().isSuccessful)
                storyEvents.postValue(ApiResource.success(200, response.body()))
            else
                storyEvents.postValue(ApiResource.errorWithMessage<Any?>("Something went wrong"))
        } catch (e: Exception) {
            print(e.message)
            storyEvents.postValue(ApiResource.errorWithMessage<Any?>("Something went wrong"))
        }
    }
}
