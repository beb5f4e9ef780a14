package json.codec;

import java.io.IOException;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * The fallback for objects whose class has no adapter: such a value cannot be written, so it
 * fails with EncodingException naming the class.
 */
public final class ObjectAdapter implements ObjectEncoder {

	@Override
	public final void encode(Object value, Object fieldWriter) throws IOException {
		throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
	}
}
