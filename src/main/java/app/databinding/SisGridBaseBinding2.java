/*
 * Passes the parent binding, root view and local field count straight to ViewDataBinding and holds
 * no views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class SisGridBaseBinding2 extends ViewDataBinding {
    public SisGridBaseBinding2(Object parentBinding, View view, int localFieldCount) {
        super(parentBinding, view, localFieldCount);
    }
}
