package app.bag2;

import com.levelshoes.R;

import app.cardutils.SdkUtils;
import enums.EnumEntryList;

/**
 * Each action carries its title string resource; the entries list is built once from values().
 */
public enum SizeSelectorAction {
    ADD_TO_BAG(R.string.add_to_bag),
    UPDATE_SIZE(R.string.size_selector_bottom_sheet_update_size);

    private final int titleResId;
    private static final EnumEntryList $ENTRIES = SdkUtils.enumEntries(values());

    SizeSelectorAction(int titleResId) {
        this.titleResId = titleResId;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }
}
