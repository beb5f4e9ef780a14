/*
 * Shares one RandomAccessFile among r_2 streams: d0 counts each stream it creates in b, s reads
 * the file length, and c marks the handle closed. The lock c guards the flags, while the file
 * calls themselves synchronize on this. Once closed, d0 and s throw IllegalStateException.
 */
package eq;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class a0_2 implements Closeable {
   public final RandomAccessFile d;
   /**
    * Closed flag; c sets it only once, since a second call returns early.
    */
   public boolean a;
   /**
    * Count of r_2 streams created by d0; c closes the file only while it is zero.
    */
   public int b;
   public final ReentrantLock c = new ReentrantLock();

   public a0_2(RandomAccessFile d) {
      this.d = d;
   }

   // Marks this handle closed and closes the file once no stream is open.
   public final void c() {
      try {
         ReentrantLock lock = this.c;
         lock.lock();

         try {
            if (this.a) {
               return;
            }

            this.a = true;
            // With streams still counted, only the flag is set and the file stays open.
            if (this.b != 0) {
               return;
            }

            qo.p0_2 unit = qo.p0_2.a;
         } finally {
            lock.unlock();
         }

         // The close runs after the lock is released, so the lock is never held during file I/O.
         synchronized (this) {
            this.d.close();
         }
      } catch (Throwable thrown) {
         // An IOException from close passes through unchanged, without being wrapped.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final void close() {
      this.c();
   }

   public final r_2 d0(long offset) {
      ReentrantLock lock = this.c;
      lock.lock();

      try {
         if (this.a) {
            throw new IllegalStateException("closed".toString());
         }

         // The count rises under the lock, so a concurrent c sees this stream and leaves the file
         // open.
         ++this.b;
      } finally {
         lock.unlock();
      }

      return new r_2(this, offset);
   }

   public final long s() throws IOException {
      ReentrantLock lock = this.c;
      lock.lock();

      try {
         if (this.a) {
            throw new IllegalStateException("closed".toString());
         }

         qo.p0_2 unit = qo.p0_2.a;
      } finally {
         lock.unlock();
      }

      long length;
      synchronized (this) {
         length = this.d.length();
      }

      return length;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as is.
      throw (T) thrown;
   }
}
