/*
 * Takes a saved-state holder through a fluent setter and, once it is set, creates a new
 * ViewModelComponentImpl from the singleton component given at construction. Each build() call
 * makes a new instance from the same fields.
 */
package app.analytics3;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component (ViewModelComponentImpl) under the singleton component;
 * the saved-state holder must be bound before build().
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {

	public final SingletonComponentImpl singletonComponent;

	public SavedStateHandleHolder savedStateHandleHolder;

	public RetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
		this.singletonComponent = singletonComponent;
	}

	@Override
	public RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
		// Null fails here rather than at build().
		this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
		return this;
	}

	@Override
	public ActivityRetainedComponent build() {
		// Throws unless savedStateHandleHolder() ran first; the holder is not passed on to the
		// component.
		Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
		return new ViewModelComponentImpl(singletonComponent);
	}
}
