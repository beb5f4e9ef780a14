package app.journal;

/**
 * Implemented by the component that injects the journal screen.
 */
public interface JournalFragmentInjector {
}
