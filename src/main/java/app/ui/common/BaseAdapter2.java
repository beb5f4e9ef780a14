package app.ui.common;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose rows are {@link BaseViewHolder}s. RecyclerView always passes itself as the parent
 * when it asks for a new row, so subclasses create their rows from the RecyclerView.
 */
public abstract class BaseAdapter2 extends RecyclerView.Adapter<BaseViewHolder> {

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
