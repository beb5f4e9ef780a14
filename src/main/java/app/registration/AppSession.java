package app.registration;

/**
 * HiltResetCodeFragmentBase casts its component to this type, so the component must implement it.
 */
public interface AppSession {
}
