/*
 * Gives each ResourceStatus a fixed case number indexed by ordinal, LOADING 1, SUCCESS 2, ERROR 3,
 * for switches; a constant missing at runtime leaves its slot 0.
 */
package app.returns.picker;

import app.network2.ResourceStatus;

public abstract class LoadStateSwitchMap {
	
	public static final int[] $SwitchMap$resource$ResourceStatus;

	static {
		int[] ordinals = new int[ResourceStatus.values().length];
		try {
			ordinals[ResourceStatus.LOADING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ResourceStatus.SUCCESS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ResourceStatus.ERROR.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$resource$ResourceStatus = ordinals;
	}
}
