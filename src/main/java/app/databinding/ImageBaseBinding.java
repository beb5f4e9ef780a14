/*
 * Abstract data-binding base holding one AppCompatImageView; it passes a local field count of 0 to
 * ViewDataBinding, so no observables are tracked, and stores the view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

  public static final int INITIAL_VALUE;

  public final AppCompatImageView imageView;

  static {
    INITIAL_VALUE = 0;
  }

  public ImageBaseBinding(Object component, View root, AppCompatImageView imageView) {
    super(component, root, 0
    );
    this.imageView = imageView;
  }
}
