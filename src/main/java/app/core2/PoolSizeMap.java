package app.core2;

import app.pool.PoolType;

public abstract class PoolSizeMap {
   // Maps each pool type's ordinal to its case number in a switch.
   public static final int[] POOL_TYPE_SWITCH_MAP;

   static {
      // Indexed by ordinal, so constants not listed here keep 0, which matches none of cases 1 to
      // 3.
      int[] cases = new int[PoolType.values().length];
      cases[PoolType.UNRESTRICTED_POOL_SIZE.ordinal()] = 1;
      cases[PoolType.RESTRICTED_POOL_SIZE.ordinal()] = 2;
      cases[PoolType.SCHEDULED_POOL.ordinal()] = 3;
      POOL_TYPE_SWITCH_MAP = cases;
   }
}
