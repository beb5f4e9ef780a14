package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stateless CreationExtras.Key; DelegatingViewModelFactory shares one instance as NO_OP.
 */
public final class NoOpModule implements CreationExtras.Key {}
