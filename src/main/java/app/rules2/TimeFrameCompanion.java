/*
 * Returns TimeFrame's lazily cached serializer. The int constructor ignores its argument and
 * delegates to the private one.
 */
package app.rules2;

import kotlinx.serialization.KSerializer;

public final class TimeFrameCompanion {
    private TimeFrameCompanion() {
    }

    public TimeFrameCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return (KSerializer) TimeFrame.cachedSerializerDelegate.getValue();
    }
}
