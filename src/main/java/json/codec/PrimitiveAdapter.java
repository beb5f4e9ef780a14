/*
 * A value encoder that writes its value as a String when kind is 0 and as a Boolean for any other
 * kind, casting the object to match.
 */
package json.codec;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class PrimitiveAdapter implements ValueEncoder {
	
	public final int kind;
			
	public PrimitiveAdapter(int kind) {
		this.kind = kind;
	}

	@Override
	public final void encode(Object value, Object valueWriter) throws IOException {
		switch (kind) {
		case 0:
			((ValueEncoderContext) valueWriter).add((String) value);
			return;
		default:
			((ValueEncoderContext) valueWriter).add((Boolean) value);
			return;
		}
	}
}
