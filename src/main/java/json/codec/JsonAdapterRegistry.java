/*
 * Collects JSON encoders per class in two maps: customAdapters for object encoders that write
 * fields, and builtinAdapters for value encoders that write a single value. Each registration
 * removes the class from the other map, so the latest registration for a class wins. The
 * constructor preloads value encoders for String, Boolean and Date, and fallbackAdapter defaults
 * to the shared ObjectAdapter.
 */
package json.codec;

import java.util.Date;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

public final class JsonAdapterRegistry implements EncoderConfig {

	public static final ObjectAdapter OBJECT_ADAPTER = new ObjectAdapter();
	
	public static final PrimitiveAdapter STRING_ADAPTER = new PrimitiveAdapter(0);
	public static final PrimitiveAdapter BOOLEAN_ADAPTER	= new PrimitiveAdapter(1);
	
	public static final DateAdapter DATE_ADAPTER = new DateAdapter(0);	
	public final HashMap customAdapters, builtinAdapters;		
	public final ObjectAdapter fallbackAdapter;	
	public boolean serializeNulls;
	
	public JsonAdapterRegistry() {
		this.customAdapters = new HashMap();
		this.builtinAdapters = new HashMap();
		this.fallbackAdapter = OBJECT_ADAPTER;
		this.serializeNulls = false;
		
		builtinAdapters.put(String.class, STRING_ADAPTER);
		customAdapters.remove(String.class);	
		
		builtinAdapters.put(Boolean.class, BOOLEAN_ADAPTER);
		customAdapters.remove(Boolean.class);	
		
		
		builtinAdapters.put(Date.class, DATE_ADAPTER);
		customAdapters.remove(Date.class);	
	}		
		
	/**
	 * For example, registering an object encoder for String drops the preloaded STRING_ADAPTER;
	 * both overloads return this for chaining.
	 */
	public final EncoderConfig registerEncoder(Class type, ObjectEncoder typeAdapter) {
		customAdapters.put(type, typeAdapter);
		builtinAdapters.remove(type);
		return this;
	}	

	/**
	 * A builtin (value) adapter replaces any custom adapter for the same type.
	 */
	public final EncoderConfig registerEncoder(Class type, ValueEncoder valueAdapter) {
		builtinAdapters.put(type, valueAdapter);
		customAdapters.remove(type);
		return this;
	}
}
