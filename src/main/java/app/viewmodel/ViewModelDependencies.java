/*
 * Pairs an injected set of String keys with a ProviderFactory; the constructor stores both
 * references as given in final fields.
 */
package app.viewmodel;

import java.util.Set;

import javax.inject.Inject;

import app.component.ProviderFactory;

public final class ViewModelDependencies {
    public final Set keys;
    public final ProviderFactory componentFactory;

    @Inject
    public ViewModelDependencies(Set<String> keys, ProviderFactory componentFactory) {
        this.keys = keys;
        this.componentFactory = componentFactory;
    }
}
