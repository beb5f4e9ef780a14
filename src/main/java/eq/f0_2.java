/*
 * Read-only list of p_2 values backed by array a, with its size given by the array length and a
 * direct array read for get. The contains, indexOf and lastIndexOf methods turn away non-p_2
 * arguments with false or -1 before the superclass search runs.
 */
package eq;

import java.util.RandomAccess;

public final class f0_2 extends ro.f_2 implements RandomAccess {
   public static final e0_2 c = new e0_2(0);
   public final p_2[] a;
   public final int[] b;

   public f0_2(p_2[] a, int[] b) {
      this.a = a;
      this.b = b;
   }

   @Override
   public final boolean contains(Object element) {
      // Checking the type first keeps the cast below from failing on foreign elements.
      if (!(element instanceof p_2)) {
         return false;
      }
      return super.contains((p_2) element);
   }

   @Override
   public final Object get(int index) {
      return this.a[index];
   }

   @Override
   public final int getSize() {
      return this.a.length;
   }

   @Override
   public final int indexOf(Object element) {
      if (!(element instanceof p_2)) {
         return -1;
      }
      return super.indexOf((p_2) element);
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (!(element instanceof p_2)) {
         return -1;
      }
      return super.lastIndexOf((p_2) element);
   }
}
