/*
 * Returns ValueType's lazily cached serializer. The int constructor ignores its argument and
 * delegates to the private one.
 */
package app.rules2;

import kotlinx.serialization.KSerializer;

public final class ValueTypeCompanion {
    private ValueTypeCompanion() {
    }

    public ValueTypeCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return (KSerializer) ValueType.cachedSerializerDelegate.getValue();
    }
}
