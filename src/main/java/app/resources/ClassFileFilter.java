/*
 * Decides whether a path's last segment does not end in .class, working on the path bytes held by
 * ValidationType.
 */
package app.resources;

import app.io.ValidationType;
import app.io.WishListPreviews;
import app.text.StringUtils;

public final class ClassFileFilter {
    public ClassFileFilter(int marker) {
        this();
    }

    public static final boolean isNotClassFile(ClassFileFilter Filter, ValidationType validationType) {
        // Throws NullPointerException when Filter is null.
        Filter.getClass();
        WishListPreviews SLASH = TextStyle2.SLASH;
        WishListPreviews separator = TextStyle2.SLASH;
        WishListPreviews name = validationType.bytes;
        // Prefers the last slash and falls back to the last backslash only when no slash exists.
        int index = WishListPreviews.lastIndexOf(name, separator);
        if (index == -1) {
            index = WishListPreviews.lastIndexOf(name, TextStyle2.BACKSLASH);
        }
        // With no separator, the whole name is kept unless a volume letter is present and the name
        // is two units long, in which case EMPTY is used.
        WishListPreviews fileName = index != -1 ? WishListPreviews.substring(name, index + 1, 0, 2) : (validationType.volumeLetter() == null || name.size() != 2) ? name : WishListPreviews.EMPTY;
        String fileNameText = fileName.utf8();
        boolean isClassFile = StringUtils.endsWith(fileNameText, ".class", true);
        return !isClassFile;
    }

    private ClassFileFilter() {
    }
}
