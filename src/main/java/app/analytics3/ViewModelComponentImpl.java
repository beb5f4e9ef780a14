package app.analytics3;

import app.di.internal.CachedProviders;
import app.di.internal.InstanceProvider;

public final class ViewModelComponentImpl extends ViewModelComponentBase {

	public final SingletonComponentImpl singletonComponent;

	public final InstanceProvider configProvider;

	public final ViewModelComponentImpl self = this;

	public ViewModelComponentImpl(
			SingletonComponentImpl singletonComponent) {

		this.singletonComponent = singletonComponent;
		// Because ConfigProvider calls the module on each get(), it is wrapped in CachedProviders
		// here, and this component shares it through configProvider.
		this.configProvider = CachedProviders.cache(new ConfigProvider());
	}
}
