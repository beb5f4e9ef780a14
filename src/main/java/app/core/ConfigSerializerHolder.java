/*
 * Gives access to the shared ConfigPayloadSerializer; the public int constructor ignores its
 * argument and delegates to the private no-argument one.
 */
package app.core;

import app.config2.ConfigPayloadSerializer;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder {
    public ConfigSerializerHolder(int marker) {
        this();
    }

    private ConfigSerializerHolder() {}

    /**
     * Always the shared ConfigPayloadSerializer.INSTANCE.
     */
    public final KSerializer serializer() {
        return ConfigPayloadSerializer.INSTANCE;
    }
}
