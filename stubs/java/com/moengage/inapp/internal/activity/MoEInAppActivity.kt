// Stands in for the messaging SDK's in-app activity (its in-app runtime is not in the tree; no manifest entry opens
// it), whose log lines inapp/MiscLogger builds from its tag [a].
package com.moengage.inapp.internal.activity

import android.app.Activity
import app.logging.SdkLogger
import inapp.MiscLogger

class MoEInAppActivity : Activity() {
    val a = "InApp_9.1.0_MoEInAppActivity"

    override fun onDestroy() {
        super.onDestroy()
        SdkLogger.coreLogger.log { MiscLogger(this, 3).invoke().toString() }
    }
}
