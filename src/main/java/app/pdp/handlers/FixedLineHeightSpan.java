/*
 * Forces every line it spans to a fixed height of 100 by rewriting the font metrics that the text
 * layout passes to chooseHeight.
 */
package app.pdp.handlers;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import kotlin.math.MathKt;

/**
 * Overrides the default line heights
 */
public final class FixedLineHeightSpan implements LineHeightSpan {
    public final int lineHeight;

    public FixedLineHeightSpan() {
        // The height is always 100, and no constructor sets another value.
        this.lineHeight = 100;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int v, Paint.FontMetricsInt fontMetricsInt) {
        int currentLineHeight = fontMetricsInt.descent - fontMetricsInt.ascent;

        // A zero or negative metric height would give a division by zero or a flipped ratio, so
        // the metrics are left unchanged.
        if (currentLineHeight <= 0) {
            return;
        }

        int newLineHeight = lineHeight;

        // Scales the descent so that the line takes exactly the fixed height.
        float ratio = newLineHeight * 1.0f / currentLineHeight;
        fontMetricsInt.descent = MathKt.roundToInt(fontMetricsInt.descent * ratio);
        // For example, ascent -30 and descent 10 give a height of 40 and a ratio of 2.5. The new
        // descent is 25 and the new ascent is -75, a span of exactly 100.
        fontMetricsInt.ascent = fontMetricsInt.descent - newLineHeight;
    }
}
