/*
 * Keeps the size guide sheet's views in typed final fields and returns the ConstraintLayout passed
 * first from getRoot. There is no inflate or bind here, so nothing in this class looks views up or
 * checks them. The @NonNull marks on the constructor are annotations only and do not stop a null
 * from being stored at run time.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of bottom_sheet_size_guide, built by the size guide sheet once it has found each view.
 */
public final class BottomSheetSizeGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton buttonDismiss;

    @NonNull
    public final AppCompatImageView image;

    /**
     * Same type as rootView, so passing the two in the wrong order would still compile.
     */
    @NonNull
    public final ConstraintLayout layoutDropdown;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewSize;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialTextView textDefaultCountry;

    @NonNull
    public final MaterialTextView textDropdown;

    @NonNull
    public final MaterialTextView textSizeAndFit;

    @NonNull
    public final MaterialTextView textSizeDescription;

    /**
     * The arguments are stored in field order. textDefaultCountry, textDropdown, textSizeAndFit
     * and textSizeDescription are all MaterialTextView, so swapping any two of them still compiles
     * and sends text to the wrong view. Callers must keep to this order.
     */
    public BottomSheetSizeGuideBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton buttonDismiss, @NonNull AppCompatImageView image, @NonNull ConstraintLayout layoutDropdown, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewSize, @NonNull TabLayout tabLayout, @NonNull MaterialTextView textDefaultCountry, @NonNull MaterialTextView textDropdown, @NonNull MaterialTextView textSizeAndFit, @NonNull MaterialTextView textSizeDescription) {
        this.rootView = rootView;
        this.buttonDismiss = buttonDismiss;
        this.image = image;
        this.layoutDropdown = layoutDropdown;
        this.progressBar = progressBar;
        this.recyclerViewSize = recyclerViewSize;
        this.tabLayout = tabLayout;
        this.textDefaultCountry = textDefaultCountry;
        this.textDropdown = textDropdown;
        this.textSizeAndFit = textSizeAndFit;
        this.textSizeDescription = textSizeDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
