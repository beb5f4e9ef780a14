package app.designers;

/**
 * HiltAToZFragment casts its component to this type, so the component must implement it.
 */
public interface AToZFragment_GeneratedInjector {
}
