/*
 * Turns a banner tap into a call to navigateToProductList on the given fragment, passing type,
 * category, sort, filters and gender.
 */
package app.home.banner

import android.view.View
import com.garnelia.levelshoes.data.models.overlayBanner

class BannerClickListener(val handler: BannerBottomSheetFragment, val banner: overlayBanner, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
       // Kind 0 takes these from the overlay's call-to-action action, and any other kind uses the
       // banner's own action; a null link passes null.
       when(kind){
           0 ->  handler.navigateToProductList(
               banner.overlay?.callToAction?.action?.type,
               banner.overlay?.callToAction?.action?.categoryID,
               banner.overlay?.callToAction?.action?.sortType,
               banner.overlay?.callToAction?.action?.filters,
               banner.overlay?.callToAction?.action?.genderType)
           else->  handler.navigateToProductList(
               banner.action?.type,
               banner.action?.categoryID,
               banner.action?.sortType,
               banner.action?.filters,
               banner.action?.genderType)
       }
    }
}
