package needhelp;

/**
 * The ShippingPolicyFragment base casts its component to this type, so the component must implement it.
 */
public interface ShippingPolicyFragment_GeneratedInjector {
}
