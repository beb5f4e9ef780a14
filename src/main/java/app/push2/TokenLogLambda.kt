package app.push2

/**
 * Log messages of the push service's token handling; kind 1 is the one for a token that arrives
 * before the default SDK instance exists.
 */
class TokenLogLambda(private val helper: FirebaseHelper, private val kind: Int) : () -> String {

    override fun invoke(): String = when (kind) {
        1 -> "${helper.tag} onNewToken() : Sdk instance is not initialised, token will not be processed."
        else -> "${helper.tag} onNewToken() : "
    }
}
