package app.deleteaccount;

/**
 * deleteaccount.DeleteAccountFragmentBase casts its component to this type, so the component must implement it.
 */
public interface DeleteAccountFragmentInjector {
}
