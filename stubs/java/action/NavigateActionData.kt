// Stands in for the messaging SDK's navigate action as its push listener takes it (its push-base
// module is in no file): PushPayloadHandler.handleNavigationAction hands it over as "moe_navAction".
package action

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The extras, action type, navigation type ("deepLink", "richLanding", "screenName") and target of a navigate action. */
@Parcelize
class NavigateActionData(
    val keyValue: Bundle?,
    val actionType: String?,
    val navigationType: String,
    val navigationUrl: String
) : Parcelable
