/*
 * Static one-line wrappers around newer platform APIs: line-break config builders, BoringLayout
 * measurement and construction, EditorBoundsInfo builders, and registration of back-invoked
 * callbacks.
 */
package androidx.activity;

import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class q_2 {
    public static LineBreakConfig.Builder c() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics f(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // true enables fallback line spacing and null metrics lets isBoring allocate a new
        // Metrics; the result is null when the text cannot use a BoringLayout.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout g(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, float f, float f2, BoringLayout.Metrics metrics, boolean z, TextUtils.TruncateAt truncateAt, int i2, boolean z2) {
        return new BoringLayout(charSequence, textPaint, i, alignment, f, f2, metrics, z, truncateAt, i2, z2);
    }

    public static EditorBoundsInfo.Builder j() {
        return new EditorBoundsInfo.Builder();
    }

    /**
     * Unchecked cast that throws ClassCastException if obj is not an OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback m(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static void r(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void v(OnBackInvokedDispatcher onBackInvokedDispatcher, w callback) {
        // Registers with the fixed priority 1000000 rather than a caller-supplied one; higher
        // priorities are invoked first.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
