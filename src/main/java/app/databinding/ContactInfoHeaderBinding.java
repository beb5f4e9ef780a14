package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.garnelia.levelshoes.utils.ContactInfoExpandableHeader;

public abstract class ContactInfoHeaderBinding extends ViewDataBinding {
    /** The layout's root view, the same one getRoot() returns; view holders read it as a field. */
    public final View root = getRoot();

    public final ContactInfoExpandableHeader header;

    public ContactInfoHeaderBinding(Object bindingComponent, View root, ContactInfoExpandableHeader header
        ) {
        super(bindingComponent, root, defaultIndex);
        this.header = header;
    }

    /**
     * Assigned in a static block, so it is not a compile-time constant and callers read it at
     * runtime.
     */
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /** The contact header under the name the landing adapter binds it by. */
    public ContactInfoExpandableHeader getContactInfo() { return header; }

    /** Inflates item_contact_info, whose root is the contact header. */
    public static ContactInfoHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(com.levelshoes.R.layout.item_contact_info, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ContactInfoHeaderBindingImpl(view);
    }
}
