package runtime

/** Asks a running job to stop; [reason] tells why and is kept by the job's stop state. */
class RetryException(val reason: Int) : Exception("Stopped with reason $reason")
