package app.analytics3;

import android.app.Service;

import dagger.BindsInstance;

/**
 * Binds the Service for injection inside the built component; the builder is returned so calls
 * can chain.
 */
public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {

	@Override
	dagger.hilt.android.internal.builders.ServiceComponentBuilder service(@BindsInstance Service service);
}
