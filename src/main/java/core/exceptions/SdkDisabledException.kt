package core.exceptions

/** Raised when the SDK or the account it sends data for is turned off. */
class SdkDisabledException(message: String) : Exception(message)
