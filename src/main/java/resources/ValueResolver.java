package resources;

import android.content.Context;

/**
 * Produces a {@link ResolvedValue} for a name.
 */
public interface ValueResolver {


  /**
   * Resolves the values for the supplied name.
   *
   * @param propertyName the name being resolved
   * @param lookup used to look up values by name
   */
  ResolvedValue resolve(Context context, String propertyName, IdLookup lookup);
}
