package app.time2

import app.network2.MainApi
import com.garnelia.levelshoes.data.models.config.ServerUrls
import javax.inject.Inject

/**
 * The server's clock, used to tell whether timed offers (drops, add-to-cart windows) are still
 * open. Until the server time has been fetched it follows the device clock.
 */
class ServerTimeManager @Inject constructor(private val api: MainApi) {

    /**
     * Server time minus device time, in milliseconds.
     */
    private var offsetMillis = 0L

    /**
     * The current time on the server clock, in epoch milliseconds.
     */
    val serverTime: Long
        get() = System.currentTimeMillis() + offsetMillis

    fun getStartEpochSecond(): Long = serverTime / 1000

    /**
     * Reads the server time once and keeps its offset to the device clock; a failed request keeps
     * the previous offset.
     */
    suspend fun fetchServerTime(serverUrls: ServerUrls) {
        try {
            val response = api.getServerTime(hashMapOf("x-level-platform" to "Android"), "${serverUrls.catalogUrl}server/time/v1")
            val seconds = response.body()?.timeInterval
            if (response.isSuccessful && seconds != null) {
                offsetMillis = (seconds * 1000).toLong() - System.currentTimeMillis()
            }
        } catch (e: Exception) {
            // keep the previous offset
        }
    }
}
