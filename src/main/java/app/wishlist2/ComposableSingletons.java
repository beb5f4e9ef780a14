/*
 * Creates one shared instance and one composable lambda wrapping
 * WishListComposableSingleton.INSTANCE when the class loads, untracked and under a fixed key, so
 * every use shares it.
 */
package app.wishlist2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableLambda composableLambda;


    public static final ComposableSingletons instance;

    static{

        instance=new ComposableSingletons();

        composableLambda= ComposableLambdaKt.composableLambdaInstance(-899973295,false,WishListComposableSingleton.INSTANCE);
    }
}
