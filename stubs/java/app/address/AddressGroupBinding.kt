// Stands in for the messaging SDK's in-app media helper (its in-app runtime is not in the tree); the video nudge
// builder only creates it.
package app.address

import android.content.Context
import app.config2.SdkInstanceContext

class AddressGroupBinding(val context: Context, val sdkInstance: SdkInstanceContext)
