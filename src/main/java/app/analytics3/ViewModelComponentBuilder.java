/*
 * Builder contract for the view-model component. The SavedStateHandle and ViewModelLifecycle
 * passed in are bound as instances there, and each setter returns the builder.
 */
package app.analytics3;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

import dagger.BindsInstance;

public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

	@Override
	dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

	@Override
	dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle viewModelLifecycle);
}
