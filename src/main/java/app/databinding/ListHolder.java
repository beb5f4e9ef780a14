/*
 * Groups a root ConstraintLayout, an image button and a RecyclerView into three final fields
 * filled straight from the constructor.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListHolder {

    public final ConstraintLayout root;
    public final AppCompatImageButton button;
    public final RecyclerView list;

    public ListHolder(ConstraintLayout buttonAllBrands
            , AppCompatImageButton btnBack
            , RecyclerView list
            , int i
            ) {
        // buttonAllBrands is stored as root and btnBack as button.
        this.root = buttonAllBrands;
        this.button = btnBack;
        this.list = list;
    }

}
