package app.analytics3;

import app.di.builders.ServiceBuilder;
import app.di.managers.ServiceHost;

import dagger.BindsInstance;

/**
 * Binds the ServiceHost for injection inside the built component; the builder is returned so calls
 * can chain.
 */
public interface ServiceComponentBuilder extends ServiceBuilder {

	@Override
	ServiceBuilder bindService(@BindsInstance ServiceHost service);
}
