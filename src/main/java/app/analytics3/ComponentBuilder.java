package app.analytics3;

import app.di.AppModule;
import app.network3.AtpApiModule;
import app.network3.CheckoutApiModule;
import app.network3.PrimaryApiModule;

import dagger.internal.Preconditions;

public final class ComponentBuilder {

	/**
	 * These are public and stay null until a caller assigns them; by type, they map onto
	 * SingletonComponentImpl's constructor parameters.
	 */
	public AppModule appModule;

	public AtpApiModule dataModule;

	public CheckoutApiModule networkModule;

	public PrimaryApiModule storageModule;

	/**
	 * The int is ignored; it only gives outside callers a way to reach the private constructor.
	 */
	public ComponentBuilder(int i) {
		this();
	}

	private ComponentBuilder() {
	}

	/**
	 * The app module must have been assigned; the three network modules hold no state, so a missing
	 * one is created here.
	 */
	public SingletonComponentImpl build() {
		Preconditions.checkBuilderRequirement(appModule, AppModule.class);
		if (dataModule == null) {
			dataModule = new AtpApiModule();
		}
		if (networkModule == null) {
			networkModule = new CheckoutApiModule();
		}
		if (storageModule == null) {
			storageModule = new PrimaryApiModule();
		}
		return new SingletonComponentImpl(appModule, dataModule, networkModule, storageModule);
	}

}
