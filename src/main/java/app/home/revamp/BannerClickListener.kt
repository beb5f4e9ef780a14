/*
 * Click listener for one banner item that forwards the item's call-to-action fields to the
 * adapter's onItemClick callback; nothing happens when that callback is null.
 */
package app.home.revamp

import android.view.View
import com.garnelia.levelshoes.data.models.HomeGridItems

class BannerClickListener(
    private val adapter: BannerCarouselAdapter,
    private val item: HomeGridItems,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(it: View) {
        // Kind 0 reads each action field from the overlay's call to action, and any other kind
        // reads it from the outer content's. The third and sixth arguments are always null, and
        // genderType is taken from the overlay whatever the kind.
        adapter.onItemClick?.invoke(
            if (kind == 0) item.overlay?.callToAction?.action?.type else item.outerContent?.callToAction?.action?.type,
            if (kind == 0) item.overlay?.callToAction?.action?.categoryID else item.outerContent?.callToAction?.action?.categoryID,
            null,
            if (kind == 0) item.overlay?.callToAction?.action?.identifier else item.outerContent?.callToAction?.action?.identifier,
            if (kind == 0) item.overlay?.callToAction?.action?.filters else item.outerContent?.callToAction?.action?.filters,
            null,
            if (kind == 0) item.overlay?.callToAction?.action?.vpn else item.outerContent?.callToAction?.action?.vpn,
            if (kind == 0) item.overlay?.callToAction?.action?.url else item.outerContent?.callToAction?.action?.url,
            item.overlay?.callToAction?.action?.genderType,
            item
        )
    }
}
