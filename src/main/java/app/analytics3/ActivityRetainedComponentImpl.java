package app.analytics3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component. Holds only its parent; every injector it offers comes from
 * ActivityRetainedComponentBase, and its fragments' view models come from the activity's factory.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

	public final ApplicationComponent applicationComponent;

	public ActivityRetainedComponentImpl(
			ApplicationComponent applicationComponent) {

		this.applicationComponent = applicationComponent;
	}

	@Override
	public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		return applicationComponent.getHiltInternalFactoryFactory();
	}
}
