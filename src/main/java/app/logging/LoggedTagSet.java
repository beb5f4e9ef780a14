package app.logging;

import java.util.HashSet;

public final class LoggedTagSet {

    /**
     * Starts empty and is shared through this public field.
     */
    public final HashSet<LogSink> loggedTags = new HashSet<>();
}
