/*
 * Returns the log prefix for cancelPendingJobSchedulers() as a message-producing function.
 */
package core

public object CancelJobSchedulersLog : Function0<Any> {
    override fun invoke(): Any = "Core_Utils cancelPendingJobSchedulers() : "
}
