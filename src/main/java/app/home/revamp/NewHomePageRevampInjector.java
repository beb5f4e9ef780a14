package app.home.revamp;

/**
 * Implemented by the component that injects the home page. The fragment's base looks it up
 * when the fragment is first attached.
 */
public interface NewHomePageRevampInjector {
}
