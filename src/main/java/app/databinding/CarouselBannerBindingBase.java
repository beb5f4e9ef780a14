/*
 * Keeps the carousel banner's arrow button, root layout, product list, one text view and a
 * clickable area as final public fields, assigned once in the constructor. It registers no
 * observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CarouselBannerBindingBase extends ViewDataBinding {
    public static final int defaultFlags = 0;
    public final AppCompatImageButton arrowButton;
    public final ConstraintLayout contentLayout;
    public final RecyclerView productCarousel;
    public final MaterialTextView subtitleText;
    public final View clickableArea;

    /**
     * The root ConstraintLayout becomes contentLayout, and view3, a plain View, becomes
     * clickableArea.
     */
    public CarouselBannerBindingBase(Object view, View view2, AppCompatImageButton imageButton, ConstraintLayout constraintLayout, RecyclerView recyclerView, MaterialTextView semanticNewsView, View view3) {
        super(view, view2, 0);
        this.arrowButton = imageButton;
        this.contentLayout = constraintLayout;
        this.productCarousel = recyclerView;
        this.subtitleText = semanticNewsView;
        this.clickableArea = view3;
    }
}
