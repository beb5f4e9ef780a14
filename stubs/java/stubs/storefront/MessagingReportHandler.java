// Stand-in for the messaging SDK's server, which no registry here serves: the report endpoint that
// the SDK's sync sends its batches of tracked events to, on the storefront server replacement. It
// keeps every batch it takes, by app id, for tests to read, and hands out the in-app campaigns that a test sets.
package stubs.storefront;

import static stubs.storefront.StorefrontServer.obj;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MessagingReportHandler {

    private static final Map<String, List<String>> reports = new LinkedHashMap<>();
    private static final Set<String> requestIds = new HashSet<>();
    private static volatile String inAppCampaigns = "{\"campaigns\":[]}";

    /** Sets the in-app campaigns that the SDK's campaign sync gets, as JSON: {"campaigns": [...]}; none until then. */
    public static void setInAppCampaigns(String json) {
        inAppCampaigns = json;
    }

    /** The batches taken for appId, oldest first, as the JSON texts that the SDK sent. */
    public static synchronized List<String> reports(String appId) {
        return new ArrayList<>(reports.getOrDefault(appId, List.of()));
    }

    void register(StorefrontServer s) {
        s.on("POST", "v1/sdk/report/([^/]+)", MessagingReportHandler::report);
        s.on("POST", "v1/sdk/inapp/campaigns/([^/]+)", r -> com.google.gson.JsonParser.parseString(inAppCampaigns));
    }

    /** Takes one batch; a batch whose Request-Id was taken before is answered alike and kept once. */
    private static synchronized Object report(StorefrontServer.Req r) {
        String requestId = r.headers.getFirst("Request-Id");
        if (requestId == null || requestIds.add(requestId)) {
            reports.computeIfAbsent(r.group(1), appId -> new ArrayList<>()).add(r.text);
        }
        return obj("status", "success");
    }
}
