/*
 * Holds a one-element styleable id array for attribute lookups and cannot be instantiated.
 */
package app.inapp;

public final class InAppResourceIds {

   public static final int[] styleableIds = new int[]{2130969707};

   private InAppResourceIds() {
   }

}
