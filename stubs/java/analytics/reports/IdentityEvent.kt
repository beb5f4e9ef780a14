package analytics.reports

// Stand-in for the messaging SDK's reason for syncing its reports (the SDK is not served by any
// registry); only the constants the app uses.
enum class IdentityEvent {
    USER_IDENTIFIER_SET_OR_UPDATE,
    EVENT_TRIGGERED_DATA_FLUSH,
    EVENT_BATCH_COUNT_LIMIT_REACHED,
    BACKGROUND_DATA_SYNC,
    PERIODIC_FLUSH
}
