package json.codec;

import java.io.IOException;

import encoding.ValueAdapter;
import encoding.ValueWriter;

/**
 * kind 0 writes the value as a string; any other kind writes it as a boolean.
 */
public final class PrimitiveAdapter implements ValueAdapter {
	
	public final int kind;
			
	public PrimitiveAdapter(int kind) {
		this.kind = kind;
	}

	@Override
	public final void write(Object value, Object valueWriter) throws IOException {
		// A value of the wrong type throws ClassCastException, and a null Boolean throws
		// NullPointerException on unboxing.
		switch (kind) {
		case 0:
			((ValueWriter) valueWriter).writeString((String) value);
			return;
		default:
			((ValueWriter) valueWriter).writeBoolean((Boolean) value);
			return;
		}
	}
}
