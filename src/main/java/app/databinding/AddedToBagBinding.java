package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.push.core.RichPushBuilder;
import app.store.AppCoordinator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import databinding.BannerBindingBase;
import views.ViewLookup;

public final class AddedToBagBinding extends AddedToBagBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.ResourceIds.view_quantity, 2);
        viewIdMap.put(R.ResourceIds.view_size, 3);
        viewIdMap.put(R.ResourceIds.ic_close, 4);
        viewIdMap.put(R.ResourceIds.added_to_your_bag, 5);
        viewIdMap.put(R.ResourceIds.image, 6);
        viewIdMap.put(R.ResourceIds.brand, 7);
        viewIdMap.put(R.ResourceIds.name, 8);
        viewIdMap.put(R.ResourceIds.price, 9);
        viewIdMap.put(R.ResourceIds.continue_shopping, 10);
        viewIdMap.put(R.ResourceIds.go_to_bag, 11);
        viewIdMap.put(R.ResourceIds.progress_bar, 12);
    }

    public AddedToBagBinding(View view) {
        // Slots 2 to 12 follow viewIdMap. Slot 0 is the CoordinatorLayout root and slot 1 an
        // unmapped ConstraintLayout, hence 13 slots.
        final Object[] objects = BannerBindingBase.mapBindings(view, 13, null, AddedToBagBinding.viewIdMap);
        // Bind the included quantity layout; a missing child view is fatal.
        Object quantityRoot = objects[2];
        AppCoordinator quantityBinding;
        quantityBlock: {
            // A missing include is allowed and leaves quantityBinding null. Only a present include
            // with a missing child throws.
            if (quantityRoot != null) {
                View quantityView = (View) quantityRoot;
                ConstraintLayout quantityLayout = (ConstraintLayout) quantityView;
                // missingId tracks the lookup about to run, so the exception names the first child
                // not found. With decrement and increment present but quantity absent, it names
                // quantity.
                int missingId = R.ResourceIds.decrement_quantity;
                AppCompatImageView decrementButton = (AppCompatImageView) ViewLookup.findChildById(R.ResourceIds.decrement_quantity, quantityView);
                if (decrementButton != null) {
                    missingId = R.ResourceIds.increment_quantity;
                    AppCompatImageView incrementButton = (AppCompatImageView) ViewLookup.findChildById(R.ResourceIds.increment_quantity, quantityView);
                    if (incrementButton != null) {
                        missingId = R.ResourceIds.quantity;
                        MaterialTextView quantityText = (MaterialTextView) ViewLookup.findChildById(R.ResourceIds.quantity, quantityView);
                        if (quantityText != null) {
                            missingId = R.ResourceIds.quantity_title;
                            MaterialTextView quantityTitle = (MaterialTextView) ViewLookup.findChildById(R.ResourceIds.quantity_title, quantityView);
                            if (quantityTitle != null) {
                                // The root is passed twice, as root and as layout. The break skips
                                // the null assignment below.
                                quantityBinding = new AppCoordinator(quantityLayout, quantityLayout, decrementButton, incrementButton, quantityText, quantityTitle, 13);
                                break quantityBlock;
                            }
                        }
                    }
                }
                String resourceName = quantityView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            quantityBinding = null;
        }
        // Bind the included size layout; a missing child view is fatal.
        Object sizeRoot = objects[3];
        RichPushBuilder sizeBinding;
        sizeBlock: {
            // Same rules as the quantity block: an absent include gives null, and a missing size,
            // size_chevron or size_title child throws, naming the first one absent.
            if (sizeRoot != null) {
                View sizeView = (View) sizeRoot;
                ConstraintLayout sizeLayout = (ConstraintLayout) sizeView;
                int missingId = R.ResourceIds.size;
                MaterialTextView sizeText = (MaterialTextView) ViewLookup.findChildById(R.ResourceIds.size, sizeView);
                if (sizeText != null) {
                    missingId = R.ResourceIds.size_chevron;
                    AppCompatImageView sizeChevron = (AppCompatImageView) ViewLookup.findChildById(R.ResourceIds.size_chevron, sizeView);
                    if (sizeChevron != null) {
                        missingId = R.ResourceIds.size_title;
                        MaterialTextView sizeTitle = (MaterialTextView) ViewLookup.findChildById(R.ResourceIds.size_title, sizeView);
                        if (sizeTitle != null) {
                            sizeBinding = new RichPushBuilder(sizeLayout, sizeLayout, sizeText, sizeChevron, sizeTitle, 20);
                            break sizeBlock;
                        }
                    }
                }
                String resourceName = sizeView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            sizeBinding = null;
        }
        // Both include bindings must exist before this call because they are passed to the base
        // constructor.
        super(null, view, (MaterialTextView) objects[5], (MaterialTextView) objects[7], (MaterialButton) objects[10], (MaterialButton) objects[11], (AppCompatImageButton) objects[4], (AppCompatImageView) objects[6], (MaterialTextView) objects[8], (MaterialTextView) objects[9], (ProgressBar) objects[12], quantityBinding, sizeBinding);
        ((CoordinatorLayout) objects[0]).setTag((Object) null);
        ((ConstraintLayout) objects[1]).setTag((Object) null);
        // The keyed tag is separate from the plain tags cleared above, so clearing them does not
        // remove this binding.
        view.setTag(R.ResourceIds.dataBinding, this);
        // Runs last, after every field and tag is set.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
}
