package needhelp;

/**
 * The ReturnAndRefundFragment base casts its component to this type, so the component must implement it.
 */
public interface ReturnAndRefundFragment_GeneratedInjector {
}
