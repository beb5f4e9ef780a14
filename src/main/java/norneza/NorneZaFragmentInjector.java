package norneza;

/**
 * Implemented by the component that injects the category landing page. The fragment's base looks it up
 * when the fragment is first attached.
 */
public interface NorneZaFragmentInjector {
}
