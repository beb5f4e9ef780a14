package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a list screen binding. Each view is a final field set once by the constructor.
 */
public abstract class ListBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout layout;

  public final MaterialTextView captionText;

  public final MaterialTextView subtitleText;

  public final RecyclerView recyclerView;

  public final IconTextBinding listModel;

  static {
    // DEFAULT_VALUE is always 0 and is not read in this class.
    DEFAULT_VALUE = 0;
  }

  public ListBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout layout, MaterialTextView captionText, MaterialTextView subtitleText,
      RecyclerView recyclerView, IconTextBinding listModel) {
    // The superclass is built before the view fields below are assigned.
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.captionText = captionText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.listModel = listModel;
  }
}
