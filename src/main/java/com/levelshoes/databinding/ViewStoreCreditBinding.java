/*
 * Binds view_store_credit, whose single required child is a SwitchMaterial. inflate builds the
 * layout, and bind finds the switch by id, throwing NullPointerException with its resource name
 * when it is absent. The switch is reachable both through the public field and through
 * getCreditSwitch.
 */
package com.levelshoes.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.levelshoes.R;

/**
 * Binding of view_store_credit.
 */
public final class ViewStoreCreditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchMaterial switchStoreCredit;

    /**
     * Private; only bind creates instances.
     */
    private ViewStoreCreditBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchMaterial switchStoreCredit) {
        this.rootView = rootView;
        this.switchStoreCredit = switchStoreCredit;
    }

    /** The store credit switch, under the name other screens use. */
    @NonNull
    public SwitchMaterial getCreditSwitch() {
        // Returns the same instance as the switchStoreCredit field.
        return switchStoreCredit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStoreCreditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStoreCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; attaching, if requested, happens on the next lines.
        View root = inflater.inflate(R.layout.view_store_credit, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStoreCreditBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the error path can only report R.id.switchStoreCredit.
        missingId: {
            id = R.id.switchStoreCredit;
            SwitchMaterial switchStoreCredit = ViewBindings.findChildViewById(rootView, id);
            if (switchStoreCredit == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; otherwise this throws ClassCastException.
            return new ViewStoreCreditBinding((ConstraintLayout) rootView, switchStoreCredit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
