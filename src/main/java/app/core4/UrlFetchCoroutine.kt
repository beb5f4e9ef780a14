/*
 * Opens an HTTPS connection to url on the caller's dispatcher, reads the whole body and posts the
 * connection's URL to the navigation live data. Any failure is swallowed by runCatching, including
 * a non-HTTPS url that fails the cast.
 */
package app.core4

import com.garnelia.levelshoes.ui.MainViewModel
import java.io.InputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class UrlFetchCoroutine(
    private val viewModel: MainViewModel,
    private val url: String,
) {
    suspend fun run() {
        runCatching {
            var _con: HttpsURLConnection? = null
            var _is: InputStream? = null

            try {
                // Create connection to send HTTP request.
                _con = URL(url).openConnection() as HttpsURLConnection

                // Connect
                _con.connect()
                print(_con.url)

                // Get Input Stream.
                _is = _con.inputStream

                val text = _is.bufferedReader().use { it.readText() }
                print(text.length > 0)
                // After connect, the connection's URL can differ from url when redirects were
                // followed, so the post carries the final address.
                viewModel.navigationLiveData.postValue(_con.url.toString())
                _con.disconnect()
                _is.close()
            } finally {
                _con?.disconnect()
                _is?.close()
            }
        }
    }
}
