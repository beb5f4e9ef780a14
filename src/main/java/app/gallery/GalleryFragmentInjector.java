package app.gallery;

/**
 * Implemented by the component that injects the gallery screen.
 */
public interface GalleryFragmentInjector {
}
