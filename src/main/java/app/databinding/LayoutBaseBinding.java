package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseBinding extends ViewDataBinding {

  public static final int INITIAL_VALUE;

  public final ConstraintLayout rootLayout;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * Stores the root ConstraintLayout passed in; the field is final and set only here.
   */
  public LayoutBaseBinding(Object component, View root, ConstraintLayout rootLayout) {
    super(component, root, 0
    );
    this.rootLayout = rootLayout;
  }
}
