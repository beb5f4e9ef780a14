/*
 * Names three executor pool kinds and exposes them through a cached entry list.
 */
package app.pool;


import kotlin.enums.EnumEntries;

/**
 * Types of executors.
 */
public enum PoolType {
  UNRESTRICTED_POOL_SIZE,
  RESTRICTED_POOL_SIZE,
  SCHEDULED_POOL,
  ;

  /**
   * Built once from values(), so getEntries returns this same object every time.
   */
  private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return entries;
  }
}
