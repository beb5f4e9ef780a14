/*
 * Companion for IntegrationMeta; serializer() returns the single
 * IntegrationMetaSerializer.INSTANCE, which every caller shares.
 */
package app.config2;

import kotlinx.serialization.KSerializer;

public final class IntegrationMetaCompanion {
    private IntegrationMetaCompanion() {
    }

    public IntegrationMetaCompanion(int defaultConstructorMarker) {
        this();
    }

    public final KSerializer serializer() {
        return IntegrationMetaSerializer.INSTANCE;
    }
}
