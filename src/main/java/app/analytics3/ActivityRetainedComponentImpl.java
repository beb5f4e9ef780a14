package app.analytics3;

/**
 * Holds only its parent; every injector it offers comes from ActivityRetainedComponentBase.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

	public final ApplicationComponent applicationComponent;

	public ActivityRetainedComponentImpl(
			ApplicationComponent applicationComponent) {

		this.applicationComponent = applicationComponent;
	}
}
