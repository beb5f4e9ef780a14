/*
 * Immutable pair of start and end times; the mask argument is accepted but not stored.
 */
package app.resources;

public final class TimeRange {

    public final long start;

    public final long end;

    public TimeRange(long start, long end, int mask) {
        this.start = start;
        this.end = end;
    }
}
