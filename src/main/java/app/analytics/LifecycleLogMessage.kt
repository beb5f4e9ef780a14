/*
 * Builds a log line on demand, prefixed with the instance tag, with the text chosen by an integer
 * operation code.
 */
package app.analytics

class LifecycleLogMessage(
    private val sdkInstance: SdkInstance,
    private val operation: Int
) : () -> String {

    override fun invoke(): String {
        // Codes 0 and 1 give the same clearData() text, and 2 and 4 report an already disabled or
        // enabled SDK; any code outside 0 to 5, such as 6, gives updateInstanceConfig().
        return when (operation) {
            1 -> sdkInstance.tag + " clearData() : "
            2 -> sdkInstance.tag + " disableSdk(): SDK Already Disabled"
            3 -> sdkInstance.tag + " disableSdk() : "
            4 -> sdkInstance.tag + " enableSdk(): SDK Already Enabled"
            5 -> sdkInstance.tag + " enableSdk() : "
            0 -> sdkInstance.tag + " clearData() : "
            else -> sdkInstance.tag + " updateInstanceConfig() : "
        }
    }
}
