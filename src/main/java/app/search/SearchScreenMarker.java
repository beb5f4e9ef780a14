package app.search;

/**
 * Marker type with no members; implementers take on no methods.
 */
public interface SearchScreenMarker {
}
