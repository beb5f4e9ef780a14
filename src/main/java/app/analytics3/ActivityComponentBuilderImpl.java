/*
 * Collects an activity through a fluent setter, then creates a new ApplicationComponent from the
 * singleton and retained components given at construction. Each build() call makes a fresh
 * instance from the same fields.
 */
package app.analytics3;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.internal.Preconditions;

/**
 * Builds the activity component (ApplicationComponent) under an activity-retained component; the
 * activity must be bound before build().
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {

	public final SingletonComponentImpl singletonComponent;

	public final ViewModelComponentImpl retainedComponent;

	public Activity activity;

	public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
			ViewModelComponentImpl retainedComponent) {
		this.singletonComponent = singletonComponent;
		this.retainedComponent = retainedComponent;
	}

	@Override
	public ActivityComponentBuilderImpl activity(Activity activity) {
		// A null activity fails here at once, so build() only has to detect an activity that was
		// never set.
		this.activity = Preconditions.checkNotNull(activity);
		return this;
	}

	@Override
	public ActivityComponent build() {
		// Throws if activity() was never called; the activity itself is not handed to the new
		// component.
		Preconditions.checkBuilderRequirement(activity, Activity.class);
		return new ApplicationComponent(singletonComponent, retainedComponent);
	}
}
