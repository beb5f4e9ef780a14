/*
 * Empty final subclass adding nothing to the inherited equality helper.
 */
package app.time;

public final class DateLessRule extends ComparableUtil {}
