/*
 * Holds a toolbar and a WebView as final fields set once from the constructor. The 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {
    public final CustomToolbar toolbar;

    public final WebView webView;

    public WebViewBindingBase(Object component, View root, CustomToolbar toolbar, WebView webView) {
        super(component, root, 0);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
