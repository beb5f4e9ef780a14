/*
 * Holds a size guide screen's views: a toolbar plus four groups (baby, men, toddler, women), each
 * pairing a RecyclerView list with a MaterialTextView heading. A subclass supplies all of them
 * once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSizeGuideBinding extends ViewDataBinding  {
    public final RecyclerView babySizeList;
    public final MaterialTextView babySizes;
    public final RecyclerView menSizeList;
    public final MaterialTextView menSizes;
    public final RecyclerView toddlerSizeList;
    public final MaterialTextView toddlerSizes;
    public final RecyclerView womenSizeList;
    public final MaterialTextView womenSizes;

    /**
     * Arguments come in alphabetical order of field name, so toolbar sits between the toddler and
     * women pairs. Several arguments share a type, so swapping two of them still compiles but
     * binds the wrong view.
     */
    public BaseSizeGuideBinding(Object _bindingComponent, View _root, RecyclerView babySizeList, MaterialTextView babySizes, RecyclerView menSizeList, MaterialTextView menSizes, RecyclerView toddlerSizeList, MaterialTextView toddlerSizes, CustomToolbar toolbar, RecyclerView womenSizeList, MaterialTextView womenSizes) {
        super(_bindingComponent, _root, 0);
        this.babySizeList = babySizeList;
        this.babySizes = babySizes;
        this.menSizeList = menSizeList;
        this.menSizes = menSizes;
        this.toddlerSizeList = toddlerSizeList;
        this.toddlerSizes = toddlerSizes;
        this.toolbar = toolbar;
        this.womenSizeList = womenSizeList;
        this.womenSizes = womenSizes;
    }

    public final CustomToolbar toolbar;
}
