package scoping;

import javax.inject.Provider;

/** A scoped, {@link Provider} that uses double-check locking to cache the provided instance. */
public final class DoubleCheckProvider implements Provider {
  public static final Object UNINITIALIZED = new Object();

  // Holds UNINITIALIZED until the delegate has supplied the instance
  public volatile Object instance;
  
  // Null once the instance has been initialized
  public volatile Provider delegate;

  @Override
  public final Object get() {
    // Do an optimistic volatile read of the field
    Object currentInstance;
    currentInstance = instance;
    if (currentInstance == UNINITIALIZED) {
      synchronized (this) {
        // Re-read under the lock, since another thread may have stored the instance meanwhile;
        // calling the delegate again would create a second instance.
        currentInstance = instance;
        if (currentInstance == UNINITIALIZED) {
          currentInstance = delegate.get();
          // A recursive get() during delegate.get() may have stored a value already; a different
          // result throws unless that value is a ColorPalette.
          checkRecursion(instance, currentInstance);
          instance = currentInstance;
          // Null out the reference to the provider. We are never going to need it again, so we
          // can make it eligible for GC.
          delegate = null;
        }
      }
    }
    return currentInstance;
  }

  /**
   * Creates a new instance of this class to scope the provided delegate.
   *
   * @param delegate the delegate provider that will be scoped by this new instance
   * @return the delegate itself if it is already a {@code DoubleCheckProvider}, otherwise a new
   *     scoped provider that uses double-check locking to cache its delegate's result
   */
  public static Provider of(ProviderFactory delegate) {
    if (delegate == null) throw new NullPointerException();
    if ((Object) delegate instanceof DoubleCheckProvider) {
      return delegate;
    }
    DoubleCheckProvider provider = new DoubleCheckProvider();
    // Must be set before sharing: get() treats anything else, even the default null, as the cached
    // instance.
    provider.instance = UNINITIALIZED;
    provider.delegate = delegate;
    return provider;
  }

  /**
   * Detects scoped providers that were invoked recursively returning different values.
   *
   * <p>If the previousValue is neither {@link #UNINITIALIZED} nor a {@link ColorPalette} and it
   * is not the same object as the result, then an exception is thrown.
   */
  public static void checkRecursion(Object previousValue, Object result) {
    // Identity comparison: only this exact sentinel object means unset.
    if (previousValue != UNINITIALIZED && !(previousValue instanceof ColorPalette) && previousValue != result) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + previousValue
              + " & "
              + result
              + ". This is likely due to a "
              + "circular dependency.");
    }
  }
}
