/*
 * Keeps the parent activity component and takes a fragment through a fluent setter; build() then
 * creates a new ActivityRetainedComponentImpl from that parent alone.
 */
package app.analytics3;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component (ActivityRetainedComponentImpl) under an activity component; the
 * fragment must be bound before build().
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {

	public final ApplicationComponent applicationComponent;

	public Fragment fragment;

	public FragmentComponentBuilderImpl(ApplicationComponent applicationComponent) {
		this.applicationComponent = applicationComponent;
	}

	@Override
	public FragmentComponentBuilderImpl fragment(Fragment fragment) {
		// Rejects null at once.
		this.fragment = Preconditions.checkNotNull(fragment);
		return this;
	}

	@Override
	public FragmentComponent build() {
		// Throws when fragment() was not called first; the fragment is used only for this check.
		Preconditions.checkBuilderRequirement(fragment, Fragment.class);
		return new ActivityRetainedComponentImpl(applicationComponent);
	}
}
