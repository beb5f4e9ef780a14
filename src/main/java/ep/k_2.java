/*
 * Function type whose invoke takes seven arguments and returns an Object.
 */
package ep;

public interface k_2 extends kotlin.Function {
   Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7);
}
