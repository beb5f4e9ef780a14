/*
 * Writes values as JSON through android.util.JsonWriter and acts as both the object context and
 * the value context for encoders. writeValue picks a form by type in a fixed order: null, Number,
 * arrays with byte[] as Base64 text, Collection, Map with String keys, the exact-class object
 * encoder inside braces, the exact-class value encoder, enum name, and finally rootAdapter inside
 * braces. Named fields go through writeNamedValue, which leaves out nulls unless serializeNulls is
 * set. Encoders call back into add and inline, so nested objects recurse through this same writer;
 * nested contexts are refused.
 */
package json.codec;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class JsonValueWriter  implements ObjectEncoderContext, ValueEncoderContext {
	
	/**
	 * Object encoders keyed by exact class; a subclass does not match its parent's entry.
	 */
	public final Map classAdapters;
	/**
	 * Value encoders keyed by exact class, consulted only after classAdapters has no entry.
	 */
	public final Map fallbackAdapters;	
	/**
	 * Last-resort encoder for any object that no earlier rule in writeValue caught; its output is
	 * wrapped in an object.
	 */
	public final ObjectEncoder rootAdapter;	
	public final boolean serializeNulls;	
	/**
	 * Final and set to true in the constructor, so checkActive never throws for this writer.
	 */
	public final boolean active;	
	public final JsonWriter jsonWriter;		
	
	
	public JsonValueWriter(
		Writer writer,
		HashMap classAdapters,
		HashMap fallbackAdapters,
		ObjectAdapter fallbackAdapter,
		boolean serializeNulls) 
	{
		this.active = true;		
		this.jsonWriter = new JsonWriter(writer);
		this.classAdapters = classAdapters;
		this.fallbackAdapters = fallbackAdapters;
		this.rootAdapter = fallbackAdapter;
		this.serializeNulls = serializeNulls;
	}
	
	@Override
	public final ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
		String name = descriptor.getName();
		checkActive();
		// The name is written before the value; JsonWriter accepts a name only inside an open
		// object, so this add fails when used at the top level or inside an array.
		jsonWriter.name(name);
		checkActive();
		jsonWriter.value(value);
		return this;
	}
	
	@Override
	public final ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
		String name = descriptor.getName();
		checkActive();
		jsonWriter.name(name);
		checkActive();
		jsonWriter.value(value);
		return this;
	}
	
	@Override
	public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
		String name = descriptor.getName();
		checkActive();
		jsonWriter.name(name);
		checkActive();
		jsonWriter.value(value);
		return this;
	}

	@Override
	public final ObjectEncoderContext add(FieldDescriptor descriptor, Object valueObject) throws IOException {		
		// Unlike the primitive overloads, an Object field goes through writeNamedValue, so a null
		// value is dropped or written as null depending on serializeNulls.
		writeNamedValue(valueObject, descriptor.getName());		
		return this;
	}


	@Override
	public final ObjectEncoderContext add(FieldDescriptor descriptor, double value) throws IOException {
		String name = descriptor.getName();
		checkActive();
		jsonWriter.name(name);
		checkActive();
		jsonWriter.value(value);
		return this;
	}

	@Override
	public final ObjectEncoderContext add(FieldDescriptor descriptor, float value) throws IOException {
		// The float is widened to double, so 0.1f is written as 0.10000000149011612.
		return add(descriptor, (double) value);
	}

	@Override
	public final ObjectEncoderContext add(String name, Object value) throws IOException {
		// The name is wrapped in a FieldDescriptor and routed to the descriptor overload of the
		// same value type; the four overloads below do the same.
		return add(FieldDescriptor.of(name), value);
	}

	@Override
	public final ObjectEncoderContext add(String name, double value) throws IOException {
		return add(FieldDescriptor.of(name), value);
	}

	@Override
	public final ObjectEncoderContext add(String name, int value) throws IOException {
		return add(FieldDescriptor.of(name), value);
	}

	@Override
	public final ObjectEncoderContext add(String name, long value) throws IOException {
		return add(FieldDescriptor.of(name), value);
	}

	@Override
	public final ObjectEncoderContext add(String name, boolean value) throws IOException {
		return add(FieldDescriptor.of(name), value);
	}

	/**
	 * Writes the fields of value into the object being written, through the class adapter
	 * registered for its exact class.
	 */
	@Override
	public final ObjectEncoderContext inline(Object value) throws IOException {
		if (value == null) return this;
		// Only the exact class is looked up, so value encoders and rootAdapter never apply here,
		// and the fields land in the current object without new braces.
		ObjectEncoder objectAdapter = (ObjectEncoder) classAdapters.get(value.getClass());
		if (objectAdapter == null) {
			throw new EncodingException("No adapter registered to inline " + value.getClass());
		}
		objectAdapter.encode(value, this);
		return this;
	}

	/**
	 * This writer keeps no child contexts: a nested object is written through
	 * add(descriptor, value) with a class adapter for the value.
	 */
	@Override
	public final ObjectEncoderContext nested(String name) throws IOException {
		return nested(FieldDescriptor.of(name));
	}

	@Override
	public final ObjectEncoderContext nested(FieldDescriptor descriptor) throws IOException {
		// Always throws, so any encoder that asks for a nested context fails with the field name
		// in the message.
		throw new EncodingException("Nested contexts are not supported, add " + descriptor.getName() + " as a value instead.");
	}

	@Override
	public final ValueEncoderContext add(String value) throws IOException {
		// Value-context adds write a bare value with no name into whatever slot JsonWriter expects
		// next, such as an array element or a pending field.
		checkActive();
		jsonWriter.value(value);
		return this;
	}

	@Override
	public final ValueEncoderContext add(boolean value) throws IOException {
		checkActive();
		jsonWriter.value(value);
		return this;
	}

	@Override
	public final ValueEncoderContext add(int value) throws IOException {
		checkActive();
		jsonWriter.value(value);
		return this;
	}

	@Override
	public final ValueEncoderContext add(long value) throws IOException {
		checkActive();
		jsonWriter.value(value);
		return this;
	}

	@Override
	public final ValueEncoderContext add(double value) throws IOException {
		checkActive();
		jsonWriter.value(value);
		return this;
	}

	@Override
	public final ValueEncoderContext add(float value) throws IOException {
		return add((double) value);
	}

	/**
	 * Written like a byte[] value: one Base64 string with no line breaks, or null.
	 */
	@Override
	public final ValueEncoderContext add(byte[] bytes) throws IOException {
		writeValue(bytes);
		return this;
	}
			
	public final JsonValueWriter writeValue(Object valueObject) throws IOException {
		final JsonWriter jsonWriter = this.jsonWriter;
		// Null is handled first so none of the later checks sees a null value.
		if (valueObject == null) {
			// Write null and return immediately
			jsonWriter.nullValue();
			return this;
		}
		// JsonWriter.value(Number) rejects NaN and infinite values unless the writer is lenient,
		// and lenient is not set here.
		if (valueObject instanceof Number) {
			jsonWriter.value((Number) valueObject);
			return this;
		}
		if (valueObject.getClass().isArray()) {			
			if (valueObject instanceof byte[]) {
				checkActive();
				// NO_WRAP yields one line with no breaks; for example, the bytes 1, 2, 3 become
				// "AQID".
				jsonWriter.value(Base64.encodeToString((byte[]) valueObject, Base64.NO_WRAP));	
			} else {
				jsonWriter.beginArray();
				// Primitive arrays are written element by element because they cannot be cast to
				// Object[].
				if (valueObject instanceof int[]) {
					int[] ints = (int[]) valueObject;
					for (int number : ints) jsonWriter.value(number);
				}			
				// Long array
				else if (valueObject instanceof long[]) {
					long[] longs = (long[]) valueObject;
					for (long number : longs) {
						checkActive();
						jsonWriter.value(number);
					}	
				}
				// Double array
				else if (valueObject instanceof double[]) {
					double[] doubles = (double[]) valueObject;
					for (double d : doubles) jsonWriter.value(d);
				}
				// Boolean array
				else if (valueObject instanceof boolean[]) {
					boolean[] booleans = (boolean[]) valueObject;
					for (boolean b : booleans) jsonWriter.value(b);
				}
				// Anything else (e.g. Number[], Character[], etc ..)
				else {					
					// Elements recurse through writeValue, so a nested array becomes a nested JSON
					// array and a null element becomes null.
					if (valueObject instanceof Number[]) {
						Number[] numbers = (Number[]) valueObject;
						for (Number number : numbers) writeValue(number);						
					} else {
						Object[] objects = (Object[]) valueObject;
						for (Object object : objects) writeValue(object);
					}
				}											
				jsonWriter.endArray();
			}		
			
			return this;
		}
		
		// Write collection object
		if (valueObject instanceof Collection) {
			// Any Collection, a Set included, becomes a JSON array in its iteration order.
			Collection collection = (Collection) valueObject;
			jsonWriter.beginArray();
			for (Object object : collection) writeValue(object);
			jsonWriter.endArray();
			return this;
		}
		
		// Write Map object, String keys only are supported at the moment
		if (valueObject instanceof Map) {
			// Entries become fields through writeNamedValue, so null values are dropped unless
			// serializeNulls is set; a non-String key fails the cast and is rethrown as
			// EncodingException naming the key and its type.
			Map map = (Map) valueObject;			
			jsonWriter.beginObject();
			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				Object key = entry.getKey();
				try {
					String name = (String) key;					
					Object value = entry.getValue();
					writeNamedValue(value, name);	
				} catch (ClassCastException e) {
					throw new EncodingException(
						String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()),
						e					
					);
				}
			}	
			jsonWriter.endObject();
			return this;		
		}
		
		// The object encoder writes only fields, so the braces around them are opened and closed
		// here.
		final ObjectEncoder objectAdapter = (ObjectEncoder) classAdapters.get(valueObject.getClass());
		// Not null means that there's an adapter for this class of objects
		if (objectAdapter != null) {
			jsonWriter.beginObject();			
			objectAdapter.encode(valueObject, this);
			jsonWriter.endObject();
			return this;						
		}
		
		// A value encoder must write exactly one value itself; for example, PrimitiveAdapter with
		// kind 0 calls add(String).
		ValueEncoder valueAdapter = (ValueEncoder) fallbackAdapters.get(valueObject.getClass());
		if (valueAdapter != null) {
			valueAdapter.encode(valueObject, this);
			return this;
		}
		// Handles special cases
		if (valueObject instanceof Enum) {
			String name = ((Enum)valueObject).name();
			checkActive();
			jsonWriter.value(name);
		} else {
			jsonWriter.beginObject();						
			rootAdapter.encode(valueObject, this);
			jsonWriter.endObject();			
		}	
		
		return this;		
	}
	
	/**
	 * <p>
	 *   Writes a named value to the underlying JSON stream depending on some serialization configuration and the value being null or not.
	 * </p>
	 */
	
	public final JsonValueWriter writeNamedValue(Object value, String fieldName) throws IOException {
		
		// With serializeNulls off, a null field writes neither name nor value, so fields a = null
		// and b = 1 come out as {"b":1}.
		if (!serializeNulls) {
			
			// Null values are skipped
			if (value != null) {
				checkActive();
				jsonWriter.name(fieldName);
				writeValue(value);					
			}
			
		} else {
			
			// Null values are written out
			checkActive();
			jsonWriter.name(fieldName);
			// With serializeNulls on, the name is always written, and a null value becomes a
			// literal null.
			if (value == null) {
				jsonWriter.nullValue();
			} else {
				writeValue(value);						
			}

		}
		
		return this;
	}


	public final void checkActive() {
		if (active == false) throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
	}
}
