/*
 * Base binding for the no-content list item; its static inflate builds item_no_content for a
 * RecyclerView parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.levelshoes.R;

import androidx.databinding.ViewDataBinding;

public abstract class NoContentBinding extends ViewDataBinding  {
    public NoContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static NoContentBinding inflate(LayoutInflater inflater,
                                           RecyclerView parent) {
        // attachToRoot is false because RecyclerView adds item views itself; the parent only
        // supplies layout params.
        return (NoContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_no_content, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
