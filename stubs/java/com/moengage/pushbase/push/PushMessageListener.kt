// Stands in for the messaging SDK's push callback class (com.moengage:* is not served): the app
// registers no listener of its own, so each SDK instance has this default one.
package com.moengage.pushbase.push

import app.config2.SdkInstanceContext

open class PushMessageListener(val sdkInstance: SdkInstanceContext)
