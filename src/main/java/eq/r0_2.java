/*
 * Closeable source contract: read takes an l_2 and a byte count, returning a long.
 */
package eq;

import java.io.Closeable;

public interface r0_2 extends Closeable {
   long read(l_2 sink, long byteCount);

   u0_2 timeout();
}
