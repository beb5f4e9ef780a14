/*
 * Returns ColorPalette.INSTANCE directly as the serializer, with no lazy caching; the int
 * constructor ignores its argument.
 */
package app.rules2;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerCompanion {
    private ValueSerializerCompanion() {
    }

    public ValueSerializerCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return ColorPalette.INSTANCE;
    }
}
