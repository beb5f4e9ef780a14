package elrovik;

/**
 * Injector marker of the order success screen, listed by ActivityRetainedComponentBase; the screen has no injected members, so it declares no method.
 */
public interface ResetPasswordCoroutine {
}
