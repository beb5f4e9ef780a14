/*
 * Declares a tracking contract with no implementation here: sessions are listed through a
 * SessionFilter, requests are fetched or resolved into result objects, and canRetry and
 * shouldRetry each judge a RetryRequest.
 */
package app.service;

import app.config2.ValueContainer;

import java.util.List;

import app.model.FetchRequest;
import app.model.ResolveRequest;
import app.model.RetryRequest;
import app.config3.SdkConfig;
import app.model.SessionFilter;
import app.network.SyncResponse;

public interface TrackingService {
    List listSessions(SessionFilter sessionFilter);

    ValueContainer fetchResult(FetchRequest fetchRequest);

    SdkConfig getConfig();

    boolean isRegistered(String key);

    SyncResponse resolveRequest(ResolveRequest resolveRequest);

    boolean canRetry(RetryRequest retryRequest);

    boolean shouldRetry(RetryRequest retryRequest);
}
