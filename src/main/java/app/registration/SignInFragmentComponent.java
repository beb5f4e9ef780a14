/*
 * Empty interface; the sign-in Hilt base casts its component to it.
 */
package app.registration;

public interface SignInFragmentComponent {
}
