package app.ui.args;

import app.databinding.EmirateBinding;
import app.ui.common.BaseViewHolder;

/**
 * View holder for an {@link EmirateBinding} row, keeping a reference to its {@link QuantityAdapter}.
 */
public final class ArgsHolder extends BaseViewHolder {
    public final QuantityAdapter controller;
    public final EmirateBinding args;

    public static final int NONE = 0;

    public ArgsHolder(QuantityAdapter controller, EmirateBinding args) {
        // The binding's root view is passed up as this holder's item view.
        super(args.rootView);
        this.controller = controller;
        this.args = args;
    }

}
