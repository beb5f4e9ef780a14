// Stands in for the messaging SDK's in-app container styling helper (its in-app runtime is not in the tree); only
// what the nudge builders call.
package c5

import android.content.res.Resources
import android.widget.FrameLayout
import app.config2.SdkInstanceContext
import inapp.style.ContainerStyle

object BannerViewModelStarter {

    /**
     * Sets the container's margins from its style, given in percent of the screen: left and right of its width, top
     * and bottom of its height.
     */
    fun applyContainerStyle(sdkInstance: SdkInstanceContext, layoutParams: FrameLayout.LayoutParams, containerStyle: ContainerStyle) {
        val metrics = Resources.getSystem().displayMetrics
        val margin = containerStyle.margin
        layoutParams.setMargins(
            (margin.left * metrics.widthPixels / 100).toInt(),
            (margin.top * metrics.heightPixels / 100).toInt(),
            (margin.right * metrics.widthPixels / 100).toInt(),
            (margin.bottom * metrics.heightPixels / 100).toInt()
        )
        sdkInstance.logger.log { "InApp_9.1.0_ViewEngineUtils applyContainerStyle(): margins: $margin" }
    }
}
