package app.analytics3;

import androidx.fragment.app.Fragment;

import app.di.builders.FragmentBuilder;

import dagger.BindsInstance;

/**
 * Binds the Fragment instance for injection inside the component this builder produces.
 */
public interface FragmentComponentBuilder extends FragmentBuilder {

	@Override
	FragmentBuilder bindFragment(@BindsInstance Fragment fragment);
}
