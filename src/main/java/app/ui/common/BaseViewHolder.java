package app.ui.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common base of the app's list rows: it holds the row's item view, and each subclass keeps the
 * adapter and binding it needs.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** The row's position in the adapter that bound it, read at the time of the call. */
    public final int bindingPosition() {
        return getBindingAdapterPosition();
    }
}
