/*
 * Abstract data binding for a second learn-more screen, holding a toolbar and a web view. A
 * concrete subclass supplies both views through the protected constructor. inflate and bind ask
 * the library's default component for a binding of the layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;

/**
 * Binding of fragment_tamara_learn_more: a toolbar above the web view that shows the instalment
 * terms.
 */
public abstract class FragmentTamaraLearnMoreBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final WebView webView;

    /**
     * Stores the given views without lookup or null checks; the 0 passed to super means no
     * observable fields are tracked.
     */
    protected FragmentTamaraLearnMoreBinding(Object bindingComponent, View root, CustomToolbar toolbar, WebView webView) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static FragmentTamaraLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentTamaraLearnMoreBinding>inflateInternal(inflater,
                R.layout.fragment_tamara_learn_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTamaraLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast throws ClassCastException if the binding returned for the view is not of this type.
     */
    public static FragmentTamaraLearnMoreBinding bind(@NonNull View view) {
        return (FragmentTamaraLearnMoreBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_tamara_learn_more);
    }
}
