// Stands in for a messaging-SDK object that PushPayloadHandler.handleCustomPushPayload touches before
// it hands a custom action to the push listener (no file holds it). The SDK keeps no app cache that
// the build holds, so there is nothing for it to clear.
package cache

object AppCacheClearer {

    fun clear() {
    }
}
