/*
 * Builds both Base64 alphabets through o_2.c, keeping only the standard alphabet's bytes in a.
 */
package eq;

public abstract class a_2 {
   public static final byte[] a;

   // Standard and URL-safe Base64 alphabets.
   static {
      a = o_2.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a;
      o_2.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
