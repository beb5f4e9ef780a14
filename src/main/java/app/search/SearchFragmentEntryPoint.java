/*
 * Empty marker interface that SearchFragmentBase casts its generated component to.
 */
package app.search;

public interface SearchFragmentEntryPoint {
}
