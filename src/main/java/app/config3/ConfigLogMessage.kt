/*
 * Supplies config log text as a Function0, so the string is built only when invoke is called. The
 * text is picked by messageId and prefixed with sdkInstance's tag.
 */
package app.config3

internal class ConfigLogMessage(val sdkInstance: RemoteConfigHandler,
                                val messageId: Int) : Function0<String> {

    override fun invoke(): String {
        // Any id outside 0 to 5, including negatives, falls back to the generic syncConfig() text.
        return when (messageId) {
            0 -> "${sdkInstance.tag} loadConfig() : Loading config from Disk."
            1 -> "${sdkInstance.tag} loadConfig() : "
            2 -> "${sdkInstance.tag} syncConfig() :"
            3 -> "${sdkInstance.tag} syncConfig() : App id missing cannot make config api call."
            4 -> "${sdkInstance.tag} syncConfig() : Will try to Syncing config"
            5 -> "${sdkInstance.tag} syncConfig() : SDK Disabled."
            else -> "${sdkInstance.tag} syncConfig() : "
        }
    }
}
