// Stands in for WorkManager's tracer (androidx.work.Tracer, of versions later than the build's 2.7.1), the
// first value of the operation task in app/work/DeferredTask, which traces through androidx.tracing itself.
package app.work

interface Tracer
