// Stands in for a compiled lambda class of the tree (in no file) as the profile write uses it: kind 5
// is the executor that runs each task on the calling thread, app/work/DirectExecutor.
package app.util

import app.work.DirectExecutor
import java.util.concurrent.Executor

class MessageLogger(val kind: Int) : Executor by DirectExecutor.INSTANCE
