/*
 * Returns the same cancelPendingJobSchedulers() log prefix, as a separate public function object.
 */
package core

public object CancelJobSchedulersTraceLog : Function0<Any> {
    override fun invoke(): Any = "Core_Utils cancelPendingJobSchedulers() : "
}
