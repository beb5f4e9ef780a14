package app.config2;

/**
 * What a request gives back: a {@link ValueHolder} or a {@link NullableValue}.
 */
public interface ValueContainer {
}
