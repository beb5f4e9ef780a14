package json.codec;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

/**
 * kind 0 writes a Date as an RFC 3339 timestamp in UTC with milliseconds, e.g.
 * "2024-01-02T03:04:05.006Z".
 */
public final class DateAdapter implements ValueEncoder {

	private static final DateFormat RFC3339;

	static {
		RFC3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
		RFC3339.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	public final int kind;

	public DateAdapter(int kind) {
		this.kind = kind;
	}

	@Override
	public final void encode(Object value, Object valueWriter) throws IOException {
		String text;
		// SimpleDateFormat is not thread safe, and the format is shared.
		synchronized (RFC3339) {
			text = RFC3339.format((Date) value);
		}
		((ValueEncoderContext) valueWriter).add(text);
	}
}
