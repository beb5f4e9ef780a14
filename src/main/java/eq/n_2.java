/*
 * Source interface extending r0_2 and ReadableByteChannel with read operations: readByte,
 * readShort, readInt and readLong return primitives, readFully fills a byte array, and C decodes
 * with a given Charset. Several methods declare EOFException for input that ends early.
 */
package eq;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface n_2 extends r0_2, ReadableByteChannel {
   String C(Charset charset);

   long E(m_2 sink);

   boolean F(long offset, p_2 bytes);

   p_2 K();

   boolean L(long byteCount);

   String P() throws EOFException;

   int Q();

   int S(f0_2 values);

   long V() throws EOFException;

   k0_2 W();

   void X(l_2 sink, long byteCount) throws EOFException;

   void Y(long byteCount);

   void a(long byteCount) throws EOFException;

   l_2 b();

   long b0() throws EOFException;

   j_2 c0();

   l_2 e();

   p_2 f(long byteCount);

   long l(p_2 bytes);

   byte[] p();

   boolean q();

   byte readByte();

   void readFully(byte[] sink) throws EOFException;

   int readInt();

   long readLong() throws EOFException;

   short readShort() throws EOFException;

   long u() throws EOFException;

   String v(long limit) throws EOFException;
}
