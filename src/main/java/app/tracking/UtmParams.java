package app.tracking;

import java.util.List;

import collections.ViewListFactory;

/**
 * Each list pairs the utm_ prefixed query key with its bare form. The prefixed key comes first.
 */
public abstract class UtmParams {
    public static final List<String> sourceKeys = ViewListFactory.listOf(new String[]{"utm_source", "source"});
    public static final List<String> campaignKeys = ViewListFactory.listOf(new String[]{"utm_campaign", "campaign"});
    public static final List<String> mediumKeys = ViewListFactory.listOf(new String[]{"utm_medium", "medium"});
    public static final List<String> idKeys = ViewListFactory.listOf(new String[]{"utm_id", "id"});
    public static final List<String> contentKeys = ViewListFactory.listOf(new String[]{"utm_content", "content"});
    public static final List<String> termKeys = ViewListFactory.listOf(new String[]{"utm_term", "term"});
}
