package app.analytics3;

import androidx.lifecycle.SavedStateHandle;

import app.di.builders.ViewModelBuilder;
import app.di.lifecycle.ViewModelScopeLifecycle;

import dagger.BindsInstance;

/**
 * Both the SavedStateHandle and the lifecycle are bound as instances; each override returns the
 * builder so calls chain before building.
 */
public interface ViewModelComponentBuilder extends ViewModelBuilder {

	@Override
	ViewModelBuilder bindSavedStateHandle(@BindsInstance SavedStateHandle savedStateHandle);

	@Override
	ViewModelBuilder bindLifecycle(@BindsInstance ViewModelScopeLifecycle lifecycle);
}
