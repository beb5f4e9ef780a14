// Stands in for the messaging SDK's user-attribute handler type, which the identity log messages
// (UserIdentityLog, AttributeSyncLog) name as their owner; the tree's handler is
// app.analytics.UserDataCoordinator (LifecycleModule.userAttributeHandler), which implements it.
package app.identity.logs

/** The handler that records the user attributes of one SDK instance. */
interface UserAttributeHandler
