package request

// Stand-in for the messaging SDK's request token type (the SDK is not served by any registry);
// the app only names the type.
class RequestToken
