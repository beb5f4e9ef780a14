/*
 * Base binding that exposes a screen's views as public final fields: a toolbar, an image, title,
 * subtitle, description and caption texts, a progress bar, a ShimmerLoadingView, a RecyclerView
 * list, and an included IconTextBinding. A subclass passes them once through the constructor and
 * registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.garnelia.levelshoes.ui.common.views.ShimmerLoadingView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding  {
    public final com.google.android.material.textview.MaterialTextView caption;
    public final IconTextBinding includedLayout;
    public final RecyclerView list;
    public final ProgressBar progress;

    public final ShimmerLoadingView shimmer;
    public final AppCompatImageView image;

    public final com.google.android.material.textview.MaterialTextView title;
    public final com.google.android.material.textview.MaterialTextView description;
    public final com.google.android.material.textview.MaterialTextView subtitle;

    /**
     * Parameter order differs from field declaration order, and layoutToolbar is stored as
     * toolbar. Four arguments share the MaterialTextView type, so swapping two of them still
     * compiles but binds the wrong text view.
     */
    public LoadingBinding(Object _bindingComponent, View _root, AppCompatImageView image, com.google.android.material.textview.MaterialTextView title, ProgressBar progress, com.google.android.material.textview.MaterialTextView subtitle, ShimmerLoadingView shimmer, CustomToolbar layoutToolbar, com.google.android.material.textview.MaterialTextView caption, com.google.android.material.textview.MaterialTextView description, IconTextBinding includedLayout, RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.title = title;
        this.progress = progress;
        this.subtitle = subtitle;
        this.shimmer = shimmer;
        this.toolbar = layoutToolbar;
        this.caption = caption;
        this.description = description;
        this.includedLayout = includedLayout;
        this.list = list;
    }

    public final CustomToolbar toolbar;
}
