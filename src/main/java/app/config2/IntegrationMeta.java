/*
 * Serializable pair of integration type and version strings, with a static Companion that gives
 * access to IntegrationMetaSerializer; the constructor takes a bitmask of the fields that were
 * read.
 */
package app.config2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class IntegrationMeta {
    public final String integrationType;
    public final String integrationVersion;
    public static final IntegrationMetaCompanion Companion;

    static {
        Companion = new IntegrationMetaCompanion(0);
    }

    public IntegrationMeta(
            int seen,
            String integrationType,
            String integrationVersion
    ) {
        // Mask 3 requires bits 0 and 1, one per field; seen=1 (only the type read) masks to 1, not
        // 3, so a missing-field exception is thrown.
        if (3 != (seen & 3)) {
            IntegrationMetaSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seen, 3, IntegrationMetaSerializer.descriptor);
            throw null;
        }
        this.integrationType = integrationType;
        this.integrationVersion = integrationVersion;
    }

    @Override
    public final String toString() {
        return "IntegrationMeta(integrationType='" + this.integrationType + "', integrationVersion='" + this.integrationVersion + "')";
    }
}
