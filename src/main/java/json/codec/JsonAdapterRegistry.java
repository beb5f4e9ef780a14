package json.codec;

import java.util.Date;
import java.util.HashMap;

import encoding.TypeAdapter;
import encodingconfig.AdapterRegistry;

/**
 * Each type sits in at most one of the two maps, because adding it to one map removes it from the
 * other.
 */
public final class JsonAdapterRegistry implements AdapterRegistry {

	public static final ObjectAdapter OBJECT_ADAPTER = new ObjectAdapter();
	
	/**
	 * These adapters are shared by every registry instance; kind 0 writes strings and kind 1
	 * writes booleans.
	 */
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
	 * A custom adapter replaces any builtin for the same type. Returns this so calls can be
	 * chained.
	 */
	public final AdapterRegistry register(Class type, TypeAdapter typeAdapter) {
		customAdapters.put(type, typeAdapter);
		builtinAdapters.remove(type);
		return this;
	}	
}
