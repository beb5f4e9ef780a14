package inapp.style

import inapp.model.Background
import inapp.model.Font
import inapp.model.ImageAsset
import inapp.model.enums.PaymentResponse
import inapp.model.enums.ProductGridScreen

/**
 * visibility is always VISIBLE and maxLines is always -1 here. Only minHeight is added on top of
 * TextStyle2.
 */
public class ButtonStyle(
    inAppStyle: InAppStyle,
    font: Font,
    background: Background,
    border: ImageAsset,
    public val minHeight: Int,
    focusedStateStyle: ElevationTokens,
    textAlignment: ProductGridScreen
) : TextStyle2(
    inAppStyle, font, background, border, PaymentResponse.VISIBLE, -1, focusedStateStyle, textAlignment
) {

    public override fun toString(): String {
        return "ButtonStyle(minHeight=$minHeight) ${super.toString()}"
    }
}
