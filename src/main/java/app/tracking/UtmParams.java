/*
 * Key lists for UTM campaign parameters, one per parameter; each holds the utm_-prefixed name
 * first and the bare name second, for example utm_source and source.
 */
package app.tracking;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UtmParams {
    public static final List<String> sourceKeys = CollectionsKt.listOf(new String[]{"utm_source", "source"});
    public static final List<String> campaignKeys = CollectionsKt.listOf(new String[]{"utm_campaign", "campaign"});
    public static final List<String> mediumKeys = CollectionsKt.listOf(new String[]{"utm_medium", "medium"});
    public static final List<String> idKeys = CollectionsKt.listOf(new String[]{"utm_id", "id"});
    public static final List<String> contentKeys = CollectionsKt.listOf(new String[]{"utm_content", "content"});
    public static final List<String> termKeys = CollectionsKt.listOf(new String[]{"utm_term", "term"});
}
