package app.push2

/**
 * Log messages of [FirebaseHelper]; kind 0 is the failure of handlePushPayload().
 */
class FirebaseLogMessage(private val helper: FirebaseHelper, private val kind: Int) : () -> String {

    override fun invoke(): String = when (kind) {
        0 -> "${helper.tag} handlePushPayload() : "
        else -> "${helper.tag} : "
    }
}
