/*
 * Abstract data-binding base for the line-separator item layout that stores the root
 * ConstraintLayout and offers static entry points. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout and the default component; the one-argument
 * form inflates with no parent and leaves the view unattached. bind(View) wraps a view that is
 * already inflated from the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.levelshoes.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseBinding extends ViewDataBinding {

  /**
   * A blank final set in the static block, so it is not a compile-time constant and is not inlined
   * into callers.
   */
  public static final int INITIAL_VALUE;

  public final ConstraintLayout rootLayout;

  static {
    INITIAL_VALUE = 0;
  }

  public LayoutBaseBinding(Object component, View root, ConstraintLayout rootLayout) {
    // Zero observable local fields, matching a binding that tracks no observables.
    super(component, root, 0
    );
    this.rootLayout = rootLayout;
  }

    @NonNull
    public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutBaseBinding>inflateInternal(inflater, R.layout.item_nhp_line_separator_layout, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBaseBinding bind(@NonNull View view) {
        return (LayoutBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nhp_line_separator_layout);
    }
}
