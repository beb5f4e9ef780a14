package ep;

/**
 * Declares no method of its own beyond those of qo.g_2.
 */
public interface c_2 extends qo.g_2 {
}
