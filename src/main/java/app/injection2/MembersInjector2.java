/*
 * Declares member injection into a LocalElevationTokens instance.
 */
package app.injection2;

import app.elevation.LocalElevationTokens;

public interface MembersInjector2 {
  void inject(LocalElevationTokens instance);
}
