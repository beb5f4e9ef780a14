/*
 * An empty interface that the account fragment base casts its component to.
 */
package app.account;

public interface MyAccountComponent {
}
