package app.muse;

/**
 * HiltMuseBenefitDetailsFragment casts its component to this type, so the component must implement
 * it.
 */
public interface MuseBenefitDetailsFragment_GeneratedInjector {
}
