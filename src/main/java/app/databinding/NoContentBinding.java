package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.levelshoes.R;

import databinding.BannerBindingBase;
import databinding.BannerBindingInflater;

public abstract class NoContentBinding extends BannerBindingBase  {
    public NoContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static NoContentBinding inflate(LayoutInflater inflater,
                                           RecyclerView parent) {
        // the default mapper is read before inflating, as the generated code does
        DataBinderMapperImpl mapper = BannerBindingInflater.defaultMapper;
        // Passing false leaves attaching to the RecyclerView, which adds item views itself; parent
        // only supplies layout params. The cast throws if the layout maps to another binding type.
        return (NoContentBinding) BannerBindingBase.inflateInternal(inflater, R.layout.item_no_content, parent, false, null);
    }
}
