package coredb

import android.content.Context
import app.config2.SdkInstanceContext

/**
 * The storage of one SDK instance that a core database migration reads from or writes to; [mode]
 * 0 is the core module's storage, 1 the trigger evaluator's.
 */
class CoreDbMarshaller(val context: Context, val sdkInstance: SdkInstanceContext, val mode: Int)
