/*
 * A coroutine body that runs a product search for the stored query and reports the first hit on
 * the given live data. It posts loading first, then executes the search. A successful response
 * with at least one hit posts success carrying that hit. An unsuccessful response, a null body,
 * null hits or an empty hit list each posts bad request, and a thrown error is caught and reported
 * the same way.
 */
package app.account;

import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.Unit;
import retrofit2.Response;
import app.network2.ApiResource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadMyAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final androidx.lifecycle.MutableLiveData liveData;
    public final MyAccountViewModel viewModel;
    public final String query;


    /**
     * The live data is passed in rather than read from the view model, so the caller chooses which
     * observable receives the result.
     */
    public LoadMyAccountCoroutine(androidx.lifecycle.MutableLiveData lvMyAccount, MyAccountViewModel myAccountViewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.liveData = lvMyAccount;
        this.viewModel = myAccountViewModel;
        this.query = query;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        MyAccountViewModel myAccountViewModel = this.viewModel;
        String str = this.query;
        LoadMyAccountCoroutine coroutine = new LoadMyAccountCoroutine(
                this.liveData,
                myAccountViewModel, str, continuation);
        // The scope passed to create is stored on the new instance, where invokeSuspend reads it
        // back.
        coroutine.scope = obj;
        return coroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMyAccountCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        androidx.lifecycle.MutableLiveData lvMyAccount = this.liveData;
        MyAccountViewModel myAccountViewModel = this.viewModel;
        String str = this.query;
        try {
            Result.Companion resultMarker = Result.Companion;
            ApiResource.Companion companion = ApiResource.Companion;
            companion.getClass();
            lvMyAccount.postValue(ApiResource.loading());
            // The search result is used as returned, with no suspension point in between.
            Response response = myAccountViewModel.getProductRepository().executeSearch(str);
            Object body = response.body();
            if (response.isSuccessful()) {
                // The body is cast to BaseModel only when the response succeeded; a body of
                // another type throws ClassCastException, which the catch turns into bad request.
                BaseModel baseModel = (BaseModel) body;
                BaseModel.Hit hit = null;
                BaseModel.Hits hits;
                Collection hitList;
                if (baseModel != null && (hits = baseModel.getHits()) != null) {
                    hitList = hits.getHits();
                } else {
                    hitList = null;
                }
                // Example: a successful reply holding three hits takes this branch and posts the
                // first; an empty list or missing hits posts bad request instead.
                if (hitList != null && !hitList.isEmpty()) {
                    if (baseModel != null) {
                        BaseModel.Hits currentHits = baseModel.getHits();
                        if (currentHits != null) {
                            ArrayList hitItems = currentHits.getHits();
                            if (hitItems != null) {
                                // Index 0 is safe because the emptiness check above already read
                                // the same hits list.
                                hit = (BaseModel.Hit) hitItems.get(0);
                            }
                        }
                    }
                    // The code stored is the literal 200 whatever the actual success code was.
                    lvMyAccount.postValue(ApiResource.success(200, hit));
                } else {
                    lvMyAccount.postValue(ApiResource.badRequest());
                }
            } else {
                lvMyAccount.postValue(ApiResource.badRequest());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion resultMarker = Result.Companion;
            kotlin.ResultKt.createFailure(th);
            // Any failure, including the search call itself throwing, ends as bad request, so
            // observers see no separate error state.
            lvMyAccount.postValue(ApiResource.badRequest());
        }
        return Unit.INSTANCE;
    }
}
