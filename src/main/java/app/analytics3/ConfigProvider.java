package app.analytics3;

import app.di.internal.InstanceProvider;
import app.di.internal.NullChecks;
import app.di.lifecycle.RetainedLifecycle;
import app.di.managers.RetainedLifecycleModule;

/**
 * Despite its name, this supplies the RetainedLifecycle from RetainedLifecycleModule, checked
 * before return; the module is called again on every get().
 */
public final class ConfigProvider implements InstanceProvider {

	@Override
	public final Object get() {

		RetainedLifecycle lifecycle = RetainedLifecycleModule.provideLifecycle();
		NullChecks.checkProvided(lifecycle);
		return lifecycle;
	}
}
