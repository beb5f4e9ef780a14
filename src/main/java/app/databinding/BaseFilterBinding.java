/*
 * Holds a designer filter screen's views as public final fields, which a subclass fills once
 * through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFilterBinding extends ViewDataBinding  {
    public final MaterialButton applyButton;
    public final Group groupContent;
    public final TextInputLayout searchInput;
    public final RecyclerView designersList;

    /**
     * Parameter order differs from field order, and indexList is stored as indicesList. noResults
     * is null when the subclass finds no included view to bind.
     */
    public BaseFilterBinding(Object _bindingComponent, View _root, MaterialButton applyButton, Group groupContent, TextInputLayout searchInput, CustomToolbar toolbar, RecyclerView designersList, RecyclerView indexList, IconTextBinding noResults) {
        // The 0 registers no observable local fields for this binding.
        super(_bindingComponent, _root, 0);
        this.applyButton = applyButton;
        this.groupContent = groupContent;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.designersList = designersList;
        this.indicesList = indexList;
        this.noResults = noResults;
    }

    public static final int NO_ID = 0;
    public final RecyclerView indicesList;
    public final CustomToolbar toolbar;
    public final IconTextBinding noResults;
}
