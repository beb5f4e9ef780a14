/*
 * A Kotlin suspend lambda that loads the designer A–Z lists. It fetches from the view model's
 * configuration repository, appends the women, men and kids lists from a successful response to
 * the view model's lists, sorts each list, stores them in the caller's map under three fixed keys,
 * and posts that map as a success resource to the designers LiveData. create copies the captured
 * view model and map into a new instance and stores the scope in L$0, and invoke then runs
 * invokeSuspend. The body never suspends, and after it the letter index is rebuilt from the women
 * list whether or not the load succeeded.
 */
package app.designers;

import com.garnelia.levelshoes.data.models.AtoZResponse;
import com.garnelia.levelshoes.data.models.GenderBasedDesigner;
import com.garnelia.levelshoes.ui.designers.AToZViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.network2.ApiResource;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Result;
import kotlin.Unit;
import retrofit2.Response;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadAToZDesignersCoroutine extends SuspendLambda
    implements Function2<Object, Object, Object> {
  public Object L$0;
  public final AToZViewModel viewModel;
  /**
   * The caller's map, filled in place; this same instance is what gets posted.
   */
  public final HashMap<String, ArrayList<GenderBasedDesigner>> $result;

  public LoadAToZDesignersCoroutine(AToZViewModel viewModel, HashMap<String, ArrayList<GenderBasedDesigner>> result, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.$result = result;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    LoadAToZDesignersCoroutine coroutine = new LoadAToZDesignersCoroutine(this.viewModel, this.$result,
        continuation);
    // Keeps the scope value given to create for invokeSuspend to read.
    coroutine.L$0 = value;
    return coroutine;
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    // create runs first, so each call gets its own instance with L$0 set.
    return ((LoadAToZDesignersCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(
        Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    AToZViewModel viewModel = this.viewModel;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resume value holds a failure; invoke passes Unit, so nothing is thrown on
    // that path.
    kotlin.ResultKt.throwOnFailure(obj);
    CoroutineScope scope = (CoroutineScope) this.L$0;
    Map<String, ArrayList<GenderBasedDesigner>> result = this.$result;
    // Any failure is swallowed; the letter index is rebuilt either way.
    try {
      Result.Companion resultCompanion = Result.Companion;
      ApiResource resource = viewModel.getConfigurationRepository().fetchDesigners();

      // Designers are appended to whatever these lists already hold; nothing here clears them
      // first.
      ArrayList<GenderBasedDesigner> filteredKidsDesigners = viewModel.getKidsDesigners();
      ArrayList<GenderBasedDesigner> filteredMenDesigners = viewModel.getMenDesigners();
      ArrayList<GenderBasedDesigner> filteredWomenDesigners = viewModel.getWomenDesigners();
      Object apiResponse = resource.getData();
      // If the data is null or the response is not successful, all three merges are skipped, but
      // the lists are still sorted, stored and posted.
      if (apiResponse != null && ((Response) apiResponse).isSuccessful()) {
        AtoZResponse atoZResponse = (AtoZResponse) ((Response) apiResponse).body();
        if (atoZResponse != null) {
          List<GenderBasedDesigner> list = atoZResponse.getWomen();
          if (list != null) {
            Iterator<GenderBasedDesigner> it = list.iterator();
            while (it.hasNext()) {
              filteredWomenDesigners.add(it.next());
            }
          }
        }
        // The body is read again for each gender; a null body or a null gender list adds nothing.
        AtoZResponse atoZResponse2 = (AtoZResponse) ((Response) apiResponse).body();
        if (atoZResponse2 != null) {
          List<GenderBasedDesigner> list2 = atoZResponse2.getMen();
          if (list2 != null) {
            Iterator<GenderBasedDesigner> it2 = list2.iterator();
            while (it2.hasNext()) {
              filteredMenDesigners.add(it2.next());
            }
          }
        }
        AtoZResponse atoZResponse3 = (AtoZResponse) ((Response) apiResponse).body();
        if (atoZResponse3 != null) {
          List<GenderBasedDesigner> list3 = atoZResponse3.getKids();
          if (list3 != null) {
            Iterator<GenderBasedDesigner> it3 = list3.iterator();
            while (it3.hasNext()) {
              filteredKidsDesigners.add(it3.next());
            }
          }
        }
      }
      // Lists of zero or one entry are left as they are; longer lists are sorted in place with
      // that gender's comparator.
      if (filteredWomenDesigners.size() > 1) {
        CollectionsKt.sortWith(filteredWomenDesigners, new WomenDesignerComparator());
      }
      // Each gender has a fixed key, so an earlier entry under that key is replaced.
      result.put("mobileapp_landing_women", filteredWomenDesigners);
      if (filteredMenDesigners.size() > 1) {
        CollectionsKt.sortWith(filteredMenDesigners, new MenDesignerComparator());
      }
      result.put("mobileapp_landing_men", filteredMenDesigners);
      if (filteredKidsDesigners.size() > 1) {
        CollectionsKt.sortWith(filteredKidsDesigners, new KidsDesignerComparator());
      }
      result.put("mobileapp_landing_kids", filteredKidsDesigners);

      // Uses postValue rather than setValue, so this line may run off the main thread; the value
      // wraps the caller's own map.
      viewModel.getDesignersLiveData().postValue(ApiResource.ok(this.$result));
      Unit unit = Unit.INSTANCE;
      Result.Companion resultCompanion2 = Result.Companion;
    } catch (Throwable err) {
      Result.Companion resultCompanion3 = Result.Companion;
      // Any throwable from the fetch, the casts or the sorts ends up here.
      kotlin.ResultKt.createFailure(err);
    }
    // Runs on both paths with the women list as it is: merged and sorted on success, or as far as
    // the body got before it threw.
    viewModel.buildLetterIndex(viewModel.getWomenDesigners());
    return Unit.INSTANCE;
  }
}
