/*
 * Sink interface combining p_2 with WritableByteChannel; most of its methods return an m_2, so
 * calls can be chained.
 */
package eq;

import java.nio.channels.WritableByteChannel;

public interface m_2 extends p0_2, WritableByteChannel {
   m_2 B(String string);

   m_2 H(byte[] source, int offset, int byteCount);

   m_2 J(long value);

   long M(r0_2 source);

   m_2 T(byte[] source);

   m_2 Z(long value);

   l_2 b();

   @Override
   void flush();

   m_2 i();

   m_2 j(int value);

   m_2 n(int value);

   m_2 o(p_2 bytes);

   m_2 r(int value);

   m_2 t();
}
