package app.analytics3;

import android.app.Activity;

import app.di.builders.ActivityBuilder;

import dagger.BindsInstance;

/**
 * Narrows the inherited binder so the Activity passed in becomes injectable inside the component
 * this builder produces.
 */
public interface ActivityComponentBuilder extends ActivityBuilder {

	@Override
	ActivityBuilder bindActivity(@BindsInstance Activity activity);
}
