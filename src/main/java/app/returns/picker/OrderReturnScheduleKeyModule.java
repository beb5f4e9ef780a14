/*
 * Supplies, through a Dagger provider method, the schedule view model's fully qualified class name
 * as a String key.
 */
package app.returns.picker;

import dagger.Provides;

public final class OrderReturnScheduleKeyModule {

	private OrderReturnScheduleKeyModule() {}

	@Provides
	public static String provideKey() {				
		return "com.garnelia.levelshoes.ui.orders.returns.OrderReturnScheduleViewModel";
	}

}
