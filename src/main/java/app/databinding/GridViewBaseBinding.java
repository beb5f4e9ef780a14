/*
 * Abstract data-binding base holding one GridView; the constructor registers zero observable
 * fields with ViewDataBinding and keeps the view passed in.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.GridView;

public abstract class GridViewBaseBinding extends ViewDataBinding {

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
