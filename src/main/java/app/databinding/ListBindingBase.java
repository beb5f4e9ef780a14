/*
 * Holds the typed views of a search fallback section: a root ConstraintLayout, two text views, a
 * RecyclerView and a nested IconTextBinding. The constructor stores them once. inflate builds the
 * item_search_products_fallback view and wraps it in SearchFallbackSectionBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBindingBase extends ViewDataBinding {
    /** The layout's root view, the same one getRoot() returns; view holders read it as a field. */
    public final View root = getRoot();
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout layout;

  public final MaterialTextView titleText;

  public final MaterialTextView bodyText;

  public final RecyclerView recyclerView;

  public final IconTextBinding fallbackLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameter names differ from the fields: captionText fills titleText, subtitleText fills
   * bodyText and listModel fills fallbackLayout.
   */
  public ListBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout layout, MaterialTextView captionText, MaterialTextView subtitleText,
      RecyclerView recyclerView, IconTextBinding listModel) {
    // Passes zero local fields, so no observable values are watched.
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.titleText = captionText;
    this.bodyText = subtitleText;
    this.recyclerView = recyclerView;
    this.fallbackLayout = listModel;
  }
    public static ListBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No mapper entry for this layout: the view is inflated and bound here.
        android.view.View view = inflater.inflate(com.levelshoes.R.layout.item_search_products_fallback, root, false);
        // The view is inflated unattached and added by hand only when asked, so root must be
        // non-null when attachToRoot is true.
        if (attachToRoot) root.addView(view);
        return new SearchFallbackSectionBinding(view);
    }
}
