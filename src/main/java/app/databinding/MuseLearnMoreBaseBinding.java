/*
 * Abstract data binding for a page with a close button, a join button, an included login layout, a
 * progress bar, a recycler view and four text views. setData() stores the page data and writes its
 * title and description into the two how-it-works texts at once, not through the rebind cycle.
 * getData() returns the data last stored. The static inflate() inflates the page layout with no
 * parent and wraps it in the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.data.models.muse.MuseLearnMoreData;
import com.levelshoes.R;

public abstract class MuseLearnMoreBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final AppCompatImageView buttonClose;

    public final MaterialButton buttonJoinMuse;

    public final ThreeTextBindingBase loginLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final MaterialTextView textHowItWorks;

    public final MaterialTextView textHowItWorksDesc;

    public final MaterialTextView textJoinDescription;

    public final MaterialTextView textJoinTitle;

    public MuseLearnMoreBaseBinding(Object bindingComponent, View root, AppCompatImageView buttonClose, MaterialButton buttonJoinMuse, ThreeTextBindingBase loginLayout,
                                    ProgressBar progressBar, RecyclerView recyclerView, MaterialTextView textHowItWorks, MaterialTextView textHowItWorksDesc,
                                    MaterialTextView textJoinDescription, MaterialTextView textJoinTitle) {
        // Passing 1 reserves one observable field slot in the base class, unlike the 0 used by the
        // sibling bindings.
        super(bindingComponent, root, 1);
        this.buttonClose = buttonClose;
        this.buttonJoinMuse = buttonJoinMuse;
        this.loginLayout = loginLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textHowItWorks = textHowItWorks;
        this.textHowItWorksDesc = textHowItWorksDesc;
        this.textJoinDescription = textJoinDescription;
        this.textJoinTitle = textJoinTitle;
    }

    /** The page content last set; its title and description fill the how-it-works texts. */
    protected MuseLearnMoreData mData;

    public void setData(MuseLearnMoreData data) {
        mData = data;
        // A null data object clears both texts instead of throwing, and getData() then returns
        // null.
        textHowItWorks.setText(data == null ? null : data.getTitle());
        textHowItWorksDesc.setText(data == null ? null : data.getDesc());
    }

    public MuseLearnMoreData getData() {
        return mData;
    }

    public static MuseLearnMoreBaseBinding inflate(LayoutInflater inflater) {
        // With no parent, no parent layout params apply and the caller must attach the root
        // itself. The subclass constructor maps the views and registers the binding on the root.
        return new MuseLearnMoreBinding(inflater.inflate(R.layout.fragment_muse_learn_more, null, false));
    }
}
