package needhelp;

/**
 * The NeedHelpBottomSheet base casts its component to this type, so the component must implement it.
 */
public interface NeedHelpBottomSheet_GeneratedInjector {
}
