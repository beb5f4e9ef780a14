/*
 * Implements the activity-retained interfaces. Each activity component builder it hands out gets
 * the singleton component plus this object, and the retained lifecycle comes from one cached
 * provider.
 */
package app.analytics3;

import dagger.internal.DoubleCheck;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.Provider;

public final class ViewModelComponentImpl extends ViewModelComponentBase {

	public final SingletonComponentImpl singletonComponent;

	public final Provider configProvider;

	public final ViewModelComponentImpl self = this;

	public ViewModelComponentImpl(
			SingletonComponentImpl singletonComponent) {

		this.singletonComponent = singletonComponent;
		// DoubleCheck makes every getActivityRetainedLifecycle call on this instance return the
		// first lifecycle ConfigProvider produced.
		this.configProvider = DoubleCheck.provider(new ConfigProvider());
	}

	@Override
	public final ActivityComponentBuilderImpl activityComponentBuilder() {
		return new ActivityComponentBuilderImpl(singletonComponent, this);
	}

	@Override
	public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
		return (ActivityRetainedLifecycle) configProvider.get();
	}
}
