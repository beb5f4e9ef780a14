// Stands in for the messaging SDK's notification-permission activity (its push-base module is in no
// file; the tree holds only its log, pushbase/permission/PermissionActivityLogger): the tag its logs
// start with. Nothing opens it.
package com.moengage.pushbase.internal.activity

import androidx.fragment.app.FragmentActivity

open class PermissionActivity : FragmentActivity() {

    val b: String = "PushBase_9.1.0_PermissionActivity"
}
