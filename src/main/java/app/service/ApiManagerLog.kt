package app.service

/**
 * Log messages of ApiManager's query building; [kind] 19 is addDeviceType(), any other kind
 * addOsType(). [value] is the parameter being added.
 */
class ApiManagerLog(
    private val kind: Int,
    private val owner: ApiManager,
    private val value: Any?
) : () -> String {
    override fun invoke(): String = when (kind) {
        19 -> "${owner.tag} addDeviceType() : Adding device type: $value"
        else -> "${owner.tag} addOsType() : Adding os type: $value"
    }
}
