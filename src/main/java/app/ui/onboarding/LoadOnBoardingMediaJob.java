/*
 * Runs as a coroutine body that chooses the onboarding image and video for a country and language
 * and publishes the store options. It reads the configuration from the view model's repository and
 * keeps the requested language only if the configuration lists it. It then looks up media by a
 * "country_language" key with a fixed fallback, and posts a MediaUiState and the store option list
 * to the view model's live data. invoke builds a fresh job with the same inputs and runs it once
 * without suspending.
 */
package app.ui.onboarding;

import com.garnelia.levelshoes.data.models.config.ConfigurationFileResponse;
import com.garnelia.levelshoes.data.models.config.Media;
import com.garnelia.levelshoes.data.models.config.Store;
import com.garnelia.levelshoes.ui.onboarding.OnBoardingViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.analytics4.AppUtils;
import app.selection.MediaUiState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadOnBoardingMediaJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnBoardingViewModel viewModel;
    /**
     * This is the requested language; it replaces the view model's language only when the
     * configuration lists it.
     */
    public final String languageCode;
    public final String countryCode;

    public LoadOnBoardingMediaJob(OnBoardingViewModel viewModel, String s, String s1, Continuation continuation) {
        super(2, continuation);

        this.viewModel = viewModel;
        this.languageCode = s;
        this.countryCode = s1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new job keeps the view model and both codes, and the value argument is unused.
        return new LoadOnBoardingMediaJob(viewModel, languageCode, countryCode, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadOnBoardingMediaJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(o);

        ConfigurationFileResponse configurationFileResponse = viewModel.configurationRepository.getConfiguration();

        String languageCode;

        // If the requested language is missing from the configuration, the view model keeps its
        // previous language. That language is then used for both the media key and the store
        // options.
        if (configurationFileResponse.getConfig().getLanguages().containsKey(this.languageCode)) {
            viewModel.languageCode = this.languageCode;
        }

        languageCode = viewModel.languageCode;

        // For example, country "gb" with accepted language "en" gives the key "gb_en".
        String mediaKey = new StringBuilder().append(countryCode).append("_").append(languageCode).toString();
        Media media = (Media) configurationFileResponse.getOnBoarding().get(mediaKey);

        // Fall back to the default media when none matches the country and language.
        if (media == null) {
            // If this fallback key is missing as well, media stays null, and both image and video
            // are posted as null.
            media = (Media) configurationFileResponse.getOnBoarding().get("ae_en");
        }
        // postValue queues the update for the main thread, so observers may see it after this job
        // has returned.
        viewModel.mutableUiState.postValue(new MediaUiState(media != null ? media.getImage() : null, media != null ? media.getVideo() : null));
        List<Store> storeList = configurationFileResponse.getConfig().getStores();

        // The options are built with the view model's language after the check above, not the raw
        // requested code.
        ArrayList storeOptions = AppUtils.toStoreOptions(viewModel.languageCode, storeList);
        viewModel.mutableEvents.postValue(storeOptions);

        return Unit.INSTANCE;
    }
}
