package handlers

import app.config2.SdkInstanceContext

/** Runs the work of one SDK instance; [kind] says which module's work it is (1 data tracking). */
class InstanceHandler(val sdkInstance: SdkInstanceContext, val kind: Int)
