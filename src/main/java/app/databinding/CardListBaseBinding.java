/*
 * Holds the root ConstraintLayout, an item RecyclerView and the heading and subheading text views
 * of one card list layout, stored as a subclass passes them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class CardListBaseBinding extends ViewDataBinding {

    public static final int bindingVersion = 0;

    public final ConstraintLayout rootLayout;

    public final RecyclerView itemList;

    public final MaterialTextView headingText;

    public final MaterialTextView subheadingText;
    public CardListBaseBinding(View view, ConstraintLayout rootLayout, RecyclerView itemList,
                               MaterialTextView headingText,
                               MaterialTextView subheadingText, Object parentBinding) {
        // Unlike ButtonListBaseBinding, parentBinding is the last constructor argument; it is
        // passed first to ViewDataBinding, with no tracked observable fields.
        super(parentBinding, view, 0);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.headingText = headingText;
        this.subheadingText = subheadingText;
    }

}
