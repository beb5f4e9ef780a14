package app.analytics3;

/**
 * Carries the view-scope entry point and the same marker as the other component bases.
 */
public abstract class ViewComponentBase implements app.viewmodel.ViewScopeComponent,
    app.di.component.GeneratedComponentMarker {
}
