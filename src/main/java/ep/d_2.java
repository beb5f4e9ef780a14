/*
 * Function type whose invoke takes one argument and returns an Object.
 */
package ep;

public interface d_2 extends kotlin.Function {
   Object invoke(Object arg1);
}
