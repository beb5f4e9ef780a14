package app.logging;

import java.util.HashSet;

public final class LoggedTagSet {

    /**
     * Raw HashSet that starts empty and is shared through this public field.
     */
    public final HashSet loggedTags = new HashSet();
}
