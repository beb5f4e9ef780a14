package app.pelrivel;

/**
 * Injector marker of a filters screen, listed by ActivityRetainedComponentBase; the screen has no injected members, so it declares no method.
 */
public interface MessageCollector {
}
