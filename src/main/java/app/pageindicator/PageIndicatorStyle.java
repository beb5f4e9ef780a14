/*
 * Holds the spacing, thickness, sizes, colours and corner radius for drawing a page indicator.
 * Equality and hashing use all seven values, and toString prints each by name.
 */
package app.pageindicator;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import app.bag.BagViewUtils;
import app.text.StringBuilders;

public final class PageIndicatorStyle {
    /**
     * Colours are Compose Color values packed into longs, and sizes are Dp values held as floats.
     */
    public final long itemColor;
    public final float itemCornerRadius;
    public final float itemThickness;
    public final float maxItemSize;
    public final float minItemSize;
    public final long selectedItemColor;
    public final float interItemSpacing;

    // Set bits of i select the default values.
    public PageIndicatorStyle(float f, float f2, float f3, long j, long j2, int i) {
        // Each bit of i, from 1 to 64, selects a default in this order: spacing 5 dp, thickness 1
        // dp, minimum size 10 dp, maximum size 20 dp, gray item colour, black selected colour and
        // corner radius 1 dp.
        float f4;
        float spacing = (i & 1) != 0 ? Dp.constructor_impl(5) : f;
        // Thickness and corner radius take no argument; with their bit clear they are 0.
        float thickness = (i & 2) != 0 ? Dp.constructor_impl(1) : 0;
        f2 = (i & 4) != 0 ? Dp.constructor_impl(10) : f2;
        // For i = 12, spacing comes from f, thickness is 0, the sizes become 10 and 20 dp, and
        // both colours come from j and j2.
        float constructor_impl = (i & 8) != 0 ? Dp.constructor_impl(20) : f3;
        long j3 = (i & 16) != 0 ? Color.Companion.getGray_0d7_KjU() : j;
        long j4 = (i & 32) != 0 ? Color.Companion.getBlack_0d7_KjU() : j2;
        if ((i & 64) != 0) {
            f4 = Dp.constructor_impl(1);
        } else {
            f4 = 0;
        }
        this.interItemSpacing = spacing;
        this.itemThickness = thickness;
        this.minItemSize = f2;
        this.maxItemSize = constructor_impl;
        this.itemColor = j3;
        this.selectedItemColor = j4;
        this.itemCornerRadius = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageIndicatorStyle)) {
            return false;
        }
        PageIndicatorStyle pageIndicatorStyle = (PageIndicatorStyle) obj;
        // All seven fields must match, each compared with its Dp or Color equality helper.
        if (!Dp.equals_impl0(this.interItemSpacing, pageIndicatorStyle.interItemSpacing) || !Dp.equals_impl0(this.itemThickness, pageIndicatorStyle.itemThickness) || !Dp.equals_impl0(this.minItemSize, pageIndicatorStyle.minItemSize) || !Dp.equals_impl0(this.maxItemSize, pageIndicatorStyle.maxItemSize) || !Color.equals_impl0(this.itemColor, pageIndicatorStyle.itemColor) || !Color.equals_impl0(this.selectedItemColor, pageIndicatorStyle.selectedItemColor) || !Dp.equals_impl0(this.itemCornerRadius, pageIndicatorStyle.itemCornerRadius)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the spacing hash times 31, passes each later field with the running value
        // and 31 through the a_2 helpers, and adds the corner radius hash last, so styles that are
        // equal hash alike.
        return Dp.hashCode_impl(this.itemCornerRadius) + android.support.v4.media.session.a_2.d(this.selectedItemColor, android.support.v4.media.session.a_2.d(this.itemColor, android.support.v4.media.session.a_2.D(this.maxItemSize, android.support.v4.media.session.a_2.D(this.minItemSize, android.support.v4.media.session.a_2.D(this.itemThickness, Dp.hashCode_impl(this.interItemSpacing) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String dp1 = Dp.toString_impl(this.interItemSpacing);
        String dp2 = Dp.toString_impl(this.itemThickness);
        String dp3 = Dp.toString_impl(this.minItemSize);
        String dp4 = Dp.toString_impl(this.maxItemSize);
        String color = Color.toString_impl(this.itemColor);
        String color2 = Color.toString_impl(this.selectedItemColor);
        String dp5 = Dp.toString_impl(this.itemCornerRadius);
        // The label text is split across builder calls, each adding a value and then the next
        // label; the last call gets the corner radius and the closing parenthesis.
        StringBuilder v = StringBuilders.newBuilder("PageIndicatorStyle(interItemSpacing=", dp1, ", itemThickness=", dp2, ", minItemSize=");
        BagViewUtils.appendParts(v, dp3, ", maxItemSize=", dp4, ", itemColor=");
        BagViewUtils.appendParts(v, color, ", selectedItemColor=", color2, ", itemCornerRadius=");
        return android.support.v4.media.session.a_2.s(v, dp5, ")");
    }
}
