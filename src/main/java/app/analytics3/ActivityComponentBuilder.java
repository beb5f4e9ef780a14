/*
 * Narrows Hilt's activity component builder so the Activity passed to activity() is bound into the
 * built component.
 */
package app.analytics3;

import android.app.Activity;


import dagger.BindsInstance;

public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {

	@Override
	dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(@BindsInstance Activity activity);
}
