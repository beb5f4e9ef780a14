/*
 * Gathers a saved-state handle and a view-model lifecycle through two fluent setters, in either
 * order, then creates a new ViewModelFactory from the singleton component, the retained component
 * and the handle. Both setters reject null at once, so build() only has to detect a setter that
 * was never called.
 */
package app.analytics3;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.Preconditions;

/**
 * Builds the view-model component (ViewModelFactory) under an activity-retained component; the
 * saved-state handle and the view-model lifecycle must both be bound before build().
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {

	public final SingletonComponentImpl singletonComponent;

	public final ViewModelComponentImpl retainedComponent;

	public SavedStateHandle savedStateHandle;

	public ViewModelLifecycle viewModelLifecycle;

	public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent,
			ViewModelComponentImpl retainedComponent) {
		this.singletonComponent = singletonComponent;
		this.retainedComponent = retainedComponent;
	}

	@Override
	public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
		this.savedStateHandle = Preconditions.checkNotNull(handle);
		return this;
	}

	@Override
	public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
		this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
		return this;
	}

	@Override
	public ViewModelComponent build() {
		// Checked in this order, so when both values are missing the error names SavedStateHandle.
		Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
		Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
		// Of the two bound values only the handle reaches the factory; the lifecycle is used just
		// for the check above.
		return new ViewModelFactory(singletonComponent, retainedComponent, savedStateHandle);
	}
}
