/*
 * Stateless marker; the int constructor only delegates to the private one.
 */
package app.wishlist2;

public final class PrivateMarker {
    private PrivateMarker(){

    }

    public  PrivateMarker(final int i){
        this();
    }
}
