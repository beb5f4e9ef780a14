/*
 * Computes the opacity of each page indicator dot from the pager's fractional position. Dots near
 * the position fade in and out while scrolling. In reverse layout, the first and last dots
 * cross-fade when the position runs past either end.
 */
package app.pageindicator;

public final class ItemAlphaCalculator {
    public final boolean reverseLayout;

    public ItemAlphaCalculator(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }

    /**
     * currentPageOffsetFraction is the dot's position and selectedPageOffsetFraction is the pager
     * position; f2 is dotIndex minus 1, used as the last position, so with 5 it is 4.
     */
    public final float calculateAlpha(float currentPageOffsetFraction, float selectedPageOffsetFraction, int dotIndex) {
        float f = 1.0f;
        float f2 = (dotIndex - 1) * 1.0f;
        if (selectedPageOffsetFraction > f2) {
            if (this.reverseLayout) {
                // Past the end in reverse layout: with f2 at 4 and a position of 4.3, f3 is 0.3,
                // so dot 0 gets 0.3 and dot 4 gets 0.7.
                float f3 = selectedPageOffsetFraction - f2;
                if (currentPageOffsetFraction == 0.0f) {
                    return kotlin.ranges.RangesKt.coerceIn(1.0f - (1.0f - f3), 0.0f, 1.0f);
                }
                if (currentPageOffsetFraction == f2) {
                    return kotlin.ranges.RangesKt.coerceIn(1.0f - f3, 0.0f, 1.0f);
                }
                return 0.0f;
            }
            // Without reverse layout, only the last dot keeps alpha 1 past the end; all others get
            // 0.
            if (currentPageOffsetFraction != f2) {
                return 0.0f;
            }
        } else {
            if (selectedPageOffsetFraction < 0.0f) {
                if (this.reverseLayout) {
                    // Before the start in reverse layout, a position of -0.2 gives dot 0 an alpha
                    // of 0.8 and the last dot 0.2.
                    float f4 = -selectedPageOffsetFraction;
                    if (currentPageOffsetFraction == 0.0f) {
                        return kotlin.ranges.RangesKt.coerceIn(1.0f - f4, 0.0f, 1.0f);
                    }
                    if (currentPageOffsetFraction == f2) {
                        return kotlin.ranges.RangesKt.coerceIn(1.0f - (selectedPageOffsetFraction + 1.0f), 0.0f, 1.0f);
                    }
                    return 0.0f;
                }
                if (currentPageOffsetFraction != 0.0f) {
                    return 0.0f;
                }
            } else {
                // In range, alpha is 1 minus the distance to the position: at 1.25, dot 1 gets
                // 0.75, dot 2 gets 0.25 and dot 3 clamps to 0.
                if (currentPageOffsetFraction < selectedPageOffsetFraction) {
                    f = selectedPageOffsetFraction - currentPageOffsetFraction;
                } else {
                    f = currentPageOffsetFraction - selectedPageOffsetFraction;
                }
                return kotlin.ranges.RangesKt.coerceIn(1.0f - f, 0.0f, 1.0f);
            }
        }
        return 1.0f;
    }

    /**
     * The alpha of the item at index while the pager stands at the fractional page position, with
     * pageCount items; the index is taken as a position.
     */
    public final float calculateAlpha(int index, float position, int pageCount) {
        // pageCount fills the dotIndex slot, so the last position is pageCount minus 1.
        return calculateAlpha((float) index, position, pageCount);
    }
}
