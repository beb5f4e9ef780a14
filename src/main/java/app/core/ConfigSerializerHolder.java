package app.core;

import app.serialization.ValueSerializer;

public final class ConfigSerializerHolder {
    /**
     * The marker argument is ignored.
     */
    public ConfigSerializerHolder(int marker) {
        this();
    }

    private ConfigSerializerHolder() {}

    /**
     * Always the shared ConfigSerializer.INSTANCE.
     */
    public final ValueSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
