/*
 * Returns MatchMode's lazily cached serializer. The int constructor ignores its argument and
 * delegates to the private one.
 */
package app.rules2;

import kotlinx.serialization.KSerializer;

public final class MatchModeCompanion {
    private MatchModeCompanion() {
    }

    public MatchModeCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return (KSerializer) MatchMode.cachedSerializerDelegate.getValue();
    }
}
