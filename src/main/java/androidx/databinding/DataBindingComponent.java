package androidx.databinding;

/**
 * The component that binding adapters with instance methods would be reached through. No binding
 * adapter of this app is an instance method, so it declares no getter.
 */
public interface DataBindingComponent {
}
