/*
 * Forwards a tap on a special carousel's call to action to the adapter's item listener. It copies
 * one of the component's two action blocks field by field, together with the component's itemObj.
 * The choice of block is fixed by ctaType when the listener is built.
 */
package app.home.revamp

import android.view.View

class HomeCtaClickListener(
    val owner: SpecialCarouselAdapter,
    private val ctaType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Type 0 forwards the trailing product list action, any other type the main call to action
        when (ctaType) {
            // customURL is always null here; a missing action block yields all-null fields, and a
            // null itemListener makes the tap do nothing.
            0 -> owner.itemListener?.invoke(
                owner.component.trailingProductListAction?.action?.type,
                owner.component.trailingProductListAction?.action?.categoryID,
                owner.component.trailingProductListAction?.action?.sortType,
                null,
                owner.component.trailingProductListAction?.action?.filters,
                owner.component.trailingProductListAction?.action?.category_data,
                owner.component.trailingProductListAction?.action?.vpn,
                owner.component.trailingProductListAction?.action?.url,
                owner.component.trailingProductListAction?.action?.genderType,
                owner.component.itemObj
            )

            else -> owner.itemListener?.invoke(
                owner.component.callToAction?.action?.type,
                owner.component.callToAction?.action?.categoryID,
                owner.component.callToAction?.action?.sortType,
                null,
                owner.component.callToAction?.action?.filters,
                owner.component.callToAction?.action?.category_data,
                owner.component.callToAction?.action?.vpn,
                owner.component.callToAction?.action?.url,
                owner.component.callToAction?.action?.genderType,
                owner.component.itemObj
            )
        }
    }
}
