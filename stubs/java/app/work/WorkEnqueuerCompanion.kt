// Stands in for the companion of app/work/WorkEnqueuer.kt (a copy of the library's WorkManager),
// whose class no file holds; nothing calls a member of it.
package app.work

class WorkEnqueuerCompanion(@Suppress("UNUSED_PARAMETER") marker: Int)
