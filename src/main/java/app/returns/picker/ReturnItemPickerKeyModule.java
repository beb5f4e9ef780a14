/*
 * Supplies, through a Dagger provider method, the return item picker view model's fully qualified
 * class name as a String key.
 */
package app.returns.picker;

import dagger.Provides;

public final class ReturnItemPickerKeyModule {

	private ReturnItemPickerKeyModule() {}

	@Provides
	public static String provideKey() {				
		return "com.garnelia.levelshoes.ui.orders.returns.ReturnItemPickerViewModel";
	}

}
