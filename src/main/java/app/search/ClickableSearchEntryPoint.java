/*
 * Empty marker interface that ClickableSearchFragmentBase casts its generated component to.
 */
package app.search;

public interface ClickableSearchEntryPoint {
}
