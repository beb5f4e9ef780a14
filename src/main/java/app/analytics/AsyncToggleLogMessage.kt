/*
 * Builds a log line on demand, prefixed with the instance tag, for either the disable or enable
 * path of the SDK.
 */
package app.analytics

class AsyncToggleLogMessage(
    private val sdkInstance: SdkInstance,
    private val operation: Int
) : () -> String {

    private val isAsyncOperation = false

    override fun invoke(): String {
        // Operation 0 selects the disableSdk() text, and any other value, such as 1, selects
        // enableSdk(); the async flag is always false.
        return when (operation) {
            0 -> sdkInstance.tag + " disableSdk(): isAsyncOperation: " + isAsyncOperation
            else -> sdkInstance.tag + " enableSdk(): isAsyncOperation: " + isAsyncOperation
        }
    }
}
