/*
 * Creates an RSA KeyFactory for each instance and shares a JSON header that names RSA-OAEP-256 key
 * wrapping with A256GCM content encryption. A missing RSA provider fails construction.
 */
package app.crypto

import androidx.fragment.app.Fragment
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import org.json.JSONObject

class RsaJweHeaders {
    val rsaKeyFactory: KeyFactory

    companion object {
        val jweHeader =
            JSONObject().apply { put("alg", "RSA-OAEP-256"); put("enc", "A256GCM"); put("version", "1") }
    }

    init {
        try {
            this.rsaKeyFactory = KeyFactory.getInstance("RSA")
        } catch (e: NoSuchAlgorithmException) {
            throw Fragment.InstantiationException("RSA KeyFactory not found", e)
        }
    }
}
