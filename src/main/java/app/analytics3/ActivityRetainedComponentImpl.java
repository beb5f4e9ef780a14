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

	/** The search filters selection screen has no injected members, so there is nothing to set. */
	@Override
	public final void injectPLPSearchFiltersSelectionFragment(
			com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersSelectionFragment fragment) {
	}

	/** The loyalty programme screen has no injected members, so there is nothing to set. */
	@Override
	public final void injectMuseLoyaltyProgrammeFragment(
			com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeFragment fragment) {
	}
}
