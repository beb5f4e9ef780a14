package app.inbox;

/**
 * Implemented by the component that injects the inbox screen.
 */
public interface InboxFragmentInjector {
}
