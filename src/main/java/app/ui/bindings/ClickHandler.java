package app.ui.bindings;

import android.view.View;

/**
 * Click listener that performs no action.
 */
public final class ClickHandler implements View.OnClickListener {
  /**
   * Every click is ignored, whichever view was tapped.
   */
  @Override public final void onClick(View view) {
    int viewType = ItemBindingHolder.VIEW_TYPE;
  }
}
