/*
 * Function type whose invoke takes three arguments and returns an Object.
 */
package ep;

public interface g_2 extends kotlin.Function {
   Object invoke(Object arg1, Object arg2, Object arg3);
}
