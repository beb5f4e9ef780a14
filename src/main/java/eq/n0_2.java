/*
 * Pools m0_2 segments in buckets chosen by thread id; each bucket holds a list linked through f.
 * The a method returns a segment to its bucket, and the b method takes one out or makes a new one.
 * Swapping the marker c into a bucket reserves it, and callers that find the marker there skip the
 * pool.
 */
package eq;

import java.util.concurrent.atomic.AtomicReference;

public final class n0_2 {
   public static final n0_2 a = new n0_2();
   /**
    * Limit in bytes on the segments kept in one bucket.
    */
   public static final int b;
   // Placed in a bucket while that bucket is being changed.
   public static final m0_2 c;
   public static final int d;
   public static final AtomicReference[] e;

   static {
      b = 65536;
      int i = 0;
      c = new m0_2(new byte[0], 0, 0, false, false);
      // A power of two, so d - 1 masks thread ids: 4 processors give highestOneBit(7) = 4, and 6
      // give highestOneBit(11) = 8.
      d = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
      AtomicReference[] buckets = new AtomicReference[d];
      for (; i < d; i++) {
         buckets[i] = new AtomicReference<>();
      }
      e = buckets;
   }

   private n0_2() {
   }

   public static final void a(m0_2 segment) {
      if (segment.f != null || segment.g != null) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      if (segment.d) {
         return;
      }
      int index = (int) (Thread.currentThread().getId() & d - 1L);
      AtomicReference bucket = e[index];
      m0_2 marker = n0_2.c;
      // Finding the marker already there means another thread is using the bucket, so this segment
      // is dropped.
      m0_2 first = (m0_2) bucket.getAndSet(marker);
      if (first == marker) {
         return;
      }
      int firstLimit;
      if (first != null) {
         firstLimit = first.c;
      } else {
         firstLimit = 0;
      }
      if (firstLimit >= b) {
         bucket.set(first);
         return;
      }
      segment.f = first;
      segment.b = 0;
      // The head's c holds the running byte total: the first push sets it to 8192, and after eight
      // pushes it reaches 65536, so later segments are dropped.
      firstLimit += 8192;
      segment.c = firstLimit;
      bucket.set(segment);
   }

   public static final m0_2 b() {
      int index = (int) (Thread.currentThread().getId() & d - 1L);
      AtomicReference bucket = e[index];
      m0_2 marker = n0_2.c;
      m0_2 first = (m0_2) bucket.getAndSet(marker);
      if (first == marker) {
         return new m0_2();
      }
      if (first == null) {
         bucket.set(null);
         return new m0_2();
      }
      bucket.set(first.f);
      first.f = null;
      // Popping restores the bucket to the next segment; c is zeroed because, while pooled, it
      // held the running total.
      first.c = 0;
      return first;
   }
}
