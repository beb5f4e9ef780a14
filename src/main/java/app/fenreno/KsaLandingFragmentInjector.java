package app.fenreno;

/**
 * Implemented by the component that injects the national landing screen. The fragment's base looks it up
 * when the fragment is first attached.
 */
public interface KsaLandingFragmentInjector {
}
