package app.core;

/**
 * Object responsible for handling SDK initialisation.
 */
public final class InitialisationHandler {
	public final String logTag = "Core_InitialisationHandler";

	/**
	 * One monitor per handler; final, so the object locked on never changes.
	 */
	public final Object lock = new Object();


}
