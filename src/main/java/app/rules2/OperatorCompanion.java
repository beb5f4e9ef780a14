/*
 * Returns Operator's lazily cached serializer. The int constructor ignores its argument and
 * delegates to the private one.
 */
package app.rules2;

import kotlinx.serialization.KSerializer;

public final class OperatorCompanion {
    private OperatorCompanion() {
    }

    public OperatorCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return (KSerializer) Operator.cachedSerializerDelegate.getValue();
    }
}
