package app.analytics3;

import app.di.AppModule;
import app.network3.AtpApiModule;
import app.network3.CheckoutApiModule;
import app.network3.PrimaryApiModule;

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

}
