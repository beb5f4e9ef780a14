/*
 * Holds the three text views of a history row as final fields set once by the constructor, and
 * passes the root up with no observable local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class HistoryItemBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialTextView historyAmount;
    public final MaterialTextView historyDate;
    public final MaterialTextView historyTitle;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public HistoryItemBaseBinding(Object _bindingComponent, View _root, MaterialTextView historyAmount,
            MaterialTextView historyDate, MaterialTextView historyTitle) {
        // The 0 tells ViewDataBinding there are no local observable fields, the same value
        // LOCAL_FIELD_COUNT holds.
        super(_bindingComponent, _root, 0);
        this.historyAmount = historyAmount;
        this.historyDate = historyDate;
        this.historyTitle = historyTitle;
    }
}
