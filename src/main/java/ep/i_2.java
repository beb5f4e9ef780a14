/*
 * Function type whose invoke takes five arguments and returns an Object.
 */
package ep;

public interface i_2 extends kotlin.Function {
   Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
