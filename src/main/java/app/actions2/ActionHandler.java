/*
 * Declares six builders, each turning one request object into a ValueContainer. buildActionItem
 * may throw RequestBuildException and JSONException, and buildRatingItem and buildTextItem may
 * throw JSONException, so callers of those must handle checked failures.
 */
package app.actions2;

import app.config2.ValueContainer;
import app.errors.RequestBuildException;
import app.requests.CampaignsRequest;
import app.requests.GenericRequest;
import app.requests.StatsRequest;
import app.requests.NortaVanRequest;
import app.requests.TrackEventRequest;

import org.json.JSONException;

public interface ActionHandler {
    ValueContainer buildActionItem(TrackEventRequest trackEventRequest) throws RequestBuildException, JSONException;

    ValueContainer buildInputItem(CampaignsRequest campaignsRequest);

    ValueContainer buildNavigationItem(StatsRequest statsRequest);

    ValueContainer buildRatingItem(NortaVanRequest nortaVanRequest) throws JSONException;

    ValueContainer buildTextItem(GenericRequest genericRequest) throws JSONException;

    /**
     * Takes the same request type as buildActionItem but declares no checked exceptions.
     */
    ValueContainer buildTrackItem(TrackEventRequest trackEventRequest);
}
