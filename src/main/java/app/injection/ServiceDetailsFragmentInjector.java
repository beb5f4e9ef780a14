package app.injection;

/**
 * BaseHiltFragment casts its component to this type, so the component must implement it.
 */
public interface ServiceDetailsFragmentInjector {
}
