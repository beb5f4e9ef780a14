package resources;

import android.content.Context;

/**
 * Supplies integer values by name, passed to a {@link ValueResolver}.
 */
public interface IdLookup {

  /**
   * Returns the value for the given name.
   */
  int lookupId(Context context,String idName);

  /**
   * Returns the value for the given name, depending on the given flag.
   */
  int resolveId(Context context,String name, boolean allocate);
}
