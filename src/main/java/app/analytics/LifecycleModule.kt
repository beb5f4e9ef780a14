package app.analytics

import app.config2.SdkInstanceContext

/**
 * The parts of one SDK instance that the analytics entry points work through: the instance itself
 * and the coordinator that records the user data the app sets.
 */
class LifecycleModule(@JvmField val instanceContext: SdkInstanceContext) {

    @JvmField
    val coordinator: UserDataCoordinator = UserDataCoordinator(instanceContext)

    /** The coordinator, under the name the app-open work uses for tracking user attributes. */
    val userAttributeHandler: UserDataCoordinator get() = coordinator
}
