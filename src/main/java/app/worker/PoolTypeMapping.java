/*
 * Maps PoolType ordinals to case numbers: UNRESTRICTED_POOL_SIZE is 1, RESTRICTED_POOL_SIZE is 2
 * and SCHEDULED_POOL is 3; any other constant reads 0.
 */
package app.worker;

import app.pool.PoolType;

// Lookup table from PoolType ordinals to switch case numbers.
public abstract class PoolTypeMapping {
    public static final int[] $SwitchMap$app$pool$PoolType;

    static {
        int[] poolTypes = new int[PoolType.values().length];
        // These writes have no try, so a listed constant missing at run time makes class
        // initialization fail.
        poolTypes[PoolType.UNRESTRICTED_POOL_SIZE.ordinal()] = 1;
        poolTypes[PoolType.RESTRICTED_POOL_SIZE.ordinal()] = 2;
        poolTypes[PoolType.SCHEDULED_POOL.ordinal()] = 3;
        $SwitchMap$app$pool$PoolType = poolTypes;
    }
}
