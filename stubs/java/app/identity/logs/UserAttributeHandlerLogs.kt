// Stands in for the messaging SDK's merged log lambdas of its user-attribute handler, in the form
// core.internal.AttributeTask calls them (owner and index); the messages are the tree's classes of
// UserIdentityLog.kt and AttributeTrackingLog.kt, indexed in the order those files give them.
package app.identity.logs

import app.config2.Attribute
import app.entity.AttributeEntity
import logmodel.LogData

/** The handler's message [index] of UserIdentityLog.kt. */
fun UserIdentityLog(handler: UserAttributeHandler, index: Int): () -> String = when (index) {
    0 -> UniqueIdIncorrectType(handler)
    1 -> InvalidDateFormat(handler)
    2 -> TimestampDateFormat(handler)
    3 -> DateFormatError(handler)
    4 -> UniqueIdTracking(handler)
    5 -> UniqueIdForceLogout(handler)
    6 -> UniqueIdLogSyncError(handler)
    7 -> UniqueIdSaveSuccess(handler)
    8 -> TrackingDisabledError(handler)
    9 -> TypeValidationError(handler)
    10 -> NoNeedtoUpdateId(handler)
    11 -> UniqueIdLogError(handler)
    12 -> StartIdentPairing(handler)
    13 -> UniqueTypeValidationError(handler)
    14 -> AttributeLogSyncError(handler)
    15 -> StartTrackAttribute(handler)
    16 -> AttributeTrackingDisabled(handler)
    17 -> InvalidAttributeError(handler)
    18 -> RemoveNullValuesLog(handler)
    19 -> ShouldNotCache(handler)
    20 -> InvalidArrayValueLog(handler)
    else -> AttributeSkip(handler)
}

/** The handler's message [index] of AttributeTrackingLog.kt about [attribute]. */
fun AttributeTrackingLog(handler: UserAttributeHandler, attribute: AttributeEntity, index: Int): () -> String = when (index) {
    0 -> UserAttributeInfo(handler, attribute)
    1 -> UniqueIdValidationError(handler, attribute)
    2 -> InvalidUniqueIdError(handler, attribute)
    else -> AttributeSaveSuccess(handler, attribute)
}

/** The attribute as log data; [index] tells which call logs it (0 setAlias, 1 setUniqueId). */
fun AttributePayloadLog(attribute: Attribute, index: Int): () -> List<LogData> = AttributePayloadLog(attribute)
