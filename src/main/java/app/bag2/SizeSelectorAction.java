/*
 * Lists the size selector's two actions, each carrying the string resource id of its title, read
 * through getTitleResId; getEntries returns a Kotlin EnumEntries list built once from values().
 */
package app.bag2;

import com.levelshoes.R;

import kotlin.enums.EnumEntries;

public enum SizeSelectorAction {
    ADD_TO_BAG(R.string.add_to_bag),
    UPDATE_SIZE(R.string.size_selector_bottom_sheet_update_size);

    private final int titleResId;
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    SizeSelectorAction(int titleResId) {
        this.titleResId = titleResId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }
}
