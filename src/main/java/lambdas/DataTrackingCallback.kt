package lambdas

import app.analytics.UserDataCoordinator
import app.config2.SdkInstanceContext
import app.identity.logs.UserAttributeManager
import app.store.AppCoordinator

/**
 * The lambdas of the data-tracking coordinator ([AppCoordinator] built from an SDK instance, which
 * holds the instance in `first` and its log tag in `second`). Kinds 0 and 7 make the user
 * attribute manager and the user-attribute handler on first use; the others give log messages.
 */
class DataTrackingCallback(private val owner: AppCoordinator, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val tag = owner.second
        val result: Any = when (kind) {
            0 -> UserAttributeManager(owner.first as SdkInstanceContext)
            7 -> UserDataCoordinator(owner.first as SdkInstanceContext)
            1, 2 -> "$tag trackUserAttribute() : "
            3 -> "$tag trackInstall() : Install is already tracked, will not be tracked again."
            6 -> "$tag trackUpdate() : Update already tracked for this version, will not be tracked again."
            else -> "$tag : "
        }
        return result
    }
}
