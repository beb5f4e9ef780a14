/*
 * Closeable, Flushable sink; close and flush are redeclared without IOException, plus timeout and
 * write.
 */
package eq;

import java.io.Closeable;
import java.io.Flushable;

public interface p0_2 extends Closeable, Flushable {
   @Override
   void close();

   @Override
   void flush();

   u0_2 timeout();

   void write(l_2 source, long byteCount);
}
