package app.viewmodel;

import app.extras.ExtrasKey;

/**
 * Stateless ExtrasKey; DelegatingViewModelFactory shares one instance as NO_OP.
 */
public final class NoOpModule implements ExtrasKey {}
