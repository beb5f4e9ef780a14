/*
 * Narrows Hilt's fragment component builder so the Fragment passed to fragment() is bound into the
 * built component.
 */
package app.analytics3;

import androidx.fragment.app.Fragment;


import dagger.BindsInstance;

public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {

	@Override
	dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
}
