package app.plp;

/**
 * HiltProductListFragment casts its component to this type, so the component must implement it.
 */
public interface FragmentComponent {
}
