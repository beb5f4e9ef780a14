package batch

// Stand-in for the messaging SDK's batch details type (the SDK is not served by any registry);
// the app only names the type.
class BatchDetails
