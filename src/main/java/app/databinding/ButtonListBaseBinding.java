/*
 * Holds typed references to the back button, title, content layout, product RecyclerView and
 * action text of the item_nhp_special_carousel_view layout, and creates them through the data
 * binding library. Both inflate overloads and bind pass that one layout id to the default binding
 * component. The library's layout-to-binding mapping decides which concrete subclass is built, and
 * the constructor only stores the views it is handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.levelshoes.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonListBaseBinding extends ViewDataBinding {

    public static final int bindingVersion = 0;

    public final AppCompatImageButton backButton;

    public final MaterialTextView contentTitle;

    public final ConstraintLayout contentLayout;

    public final RecyclerView specialCarouselProducts;

    public final MaterialTextView actionText;
    public ButtonListBaseBinding(Object parentBinding, View view, AppCompatImageButton backButton,
                                 MaterialTextView contentTitle,
                                 ConstraintLayout contentLayout, RecyclerView specialCarouselProducts,
                                 MaterialTextView actionText) {
        // A local field count of 0 means no observable objects are tracked for this layout.
        super(parentBinding, view, 0);
        this.backButton = backButton;
        this.contentTitle = contentTitle;
        this.contentLayout = contentLayout;
        this.specialCarouselProducts = specialCarouselProducts;
        this.actionText = actionText;
    }

    @NonNull
    public static ButtonListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ButtonListBaseBinding>inflateInternal(inflater, R.layout.item_nhp_special_carousel_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonListBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root view is not added to any
        // ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonListBaseBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (ButtonListBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nhp_special_carousel_view);
    }
}
