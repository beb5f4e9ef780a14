/*
 * Collects a flow of UiResult values and mirrors each into Compose state. Loading turns the
 * loading flag on. Success runs the done callback and turns the flag off. Error posts a snack-bar
 * message built from the throwable and turns the flag off. Any other value changes nothing, and
 * emit always returns Unit at once, so it never suspends.
 */
package app.wishlist2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.FlowCollector;

import app.background.MessageStyle;
import app.background.TopSnackBarMessage;
import app.background.WishlistRoute;
import app.analytics4.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import ui.model.ErrorResult;
import ui.model.LoadingResult;
import ui.model.SuccessResult;
import ui.model.UiResult;

public final class StateCollector implements FlowCollector {
    public final MutableState loadingState;
    
    public final Function0 onLoadingDone;
    
    public final Context context;
    
    public final MutableState errorState;
    
    public StateCollector(MutableState loadingState, Function0 onLoadingDone, Context context, MutableState errorState){
        this.loadingState=loadingState;
        this.onLoadingDone=onLoadingDone;
        this.context=context;
        this.errorState=errorState;
    }
    
    @java.lang.Override
    public final Object emit(Object t, Continuation continuation) {
        UiResult state = (UiResult) t;
        if(state instanceof LoadingResult){
            loadingState.setValue(true);
        }else if(state instanceof SuccessResult){
            // The callback runs before the flag clears, so it still sees loading as true.
            onLoadingDone.invoke();
            loadingState.setValue(false);
        }else if (state instanceof ErrorResult){
            Throwable throwable = ((ErrorResult) state).getThrowable();
            // A null throwable, or a null second element from errorTitleAndMessage, produces an
            // empty message instead of null.
            String message = throwable != null ?
                    (String) ((kotlin.Pair) AppUtils.errorTitleAndMessage(context, throwable)).getSecond() : null;
            errorState.setValue(new TopSnackBarMessage(message != null ? message : "", WishlistRoute.NONE, MessageStyle.ERROR,10));
            loadingState.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
