/*
 * Holds the toolbar and list views of a what's-on screen as final fields that the constructor sets
 * once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;

public abstract class WhatsOnBaseBinding extends ViewDataBinding {


    public final CustomToolbar toolbar;
    public final RecyclerView whatsOnList;

    /**
     * Parameter order is root, list, toolbar, then the binding component last, unlike the other
     * bases, which take the component first.
     */
    public WhatsOnBaseBinding(View root, RecyclerView whatsOnList, CustomToolbar toolbar, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.whatsOnList = whatsOnList;
    }
}
