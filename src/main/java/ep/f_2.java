/*
 * Function type whose invoke takes two arguments and returns an Object.
 */
package ep;

public interface f_2 extends kotlin.Function {
   Object invoke(Object arg1, Object arg2);
}
