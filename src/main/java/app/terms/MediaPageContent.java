package app.terms;

/**
 * Injector marker of the terms and conditions screen, listed by ActivityRetainedComponentBase; that screen has no injected members, so it declares no method.
 */
public interface MediaPageContent {
}
