package app.analytics3;

import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

/**
 * Despite its name, this supplies the ActivityRetainedLifecycle from Hilt's LifecycleModule, checked
 * before return; the module is called again on every get().
 */
public final class ConfigProvider implements Provider {

	@Override
	public final Object get() {

		ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
		Preconditions.checkNotNullFromProvides(lifecycle);
		return lifecycle;
	}
}
