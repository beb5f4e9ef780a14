package app.databinding;

import android.view.View;
import android.widget.GridView;

/**
 * Base for bindings that expose a single GridView, set once here.
 */
public abstract class GridViewBaseBinding extends d1.l_2 {

  public static final int INITIAL_VALUE;

  public final GridView gridView;

  static {
    INITIAL_VALUE = 0;
  }

  public GridViewBaseBinding(Object component, View root, GridView gridView) {
    super(component, root, 0
    );
    this.gridView = gridView;
  }
}
