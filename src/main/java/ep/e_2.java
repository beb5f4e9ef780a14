package ep;

/**
 * Declares no method of its own beyond those of kotlin.Function.
 */
public interface e_2 extends kotlin.Function {
}
