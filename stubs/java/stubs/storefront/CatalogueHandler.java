// Stand-in for the storefront API used by tests and the start command: start-up config, landing
// and content pages, categories, designers, search, product lists, product details, stock,
// recommendations, CMS blocks, search history, link resolving and server time.
package stubs.storefront;

import static stubs.storefront.StorefrontServer.arr;
import static stubs.storefront.StorefrontServer.obj;
import static stubs.storefront.Shop.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

final class CatalogueHandler {

    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    private final Shop shop;
    private final Catalogue cat;
    private final long version = System.currentTimeMillis();

    CatalogueHandler(Shop shop) {
        this.shop = shop;
        this.cat = shop.cat;
    }

    void register(StorefrontServer s) {
        s.on("GET", "catalog/config/client/v1", r -> config());
        s.on("GET", "catalog/home/([^/]+)/v1", r -> landing(r.group(1)));
        s.on("GET", "catalog/sis/widgets/v1", r -> landing(r.q("slug")));
        s.on("GET", "catalog/story/v1", r -> story(r.q("slug")));
        s.on("GET", "catalog/categories/(.+)/v1", r -> categoriesPage(r.group(1)));
        s.on("GET", "catalog/designers/v1", r -> designers());
        s.on("GET", "catalog/search/history/all/v1", this::history);
        s.on("DELETE", "catalog/search/history/all/v1", r -> {
            shop.searchHistory.remove(historyKey(r));
            return obj("status", true);
        });
        s.on("POST", "catalog/search/history/v1", this::saveHistory);
        s.on("DELETE", "catalog/search/history/v1", this::deleteHistory);
        s.on("GET", "catalog/search/results/v1", r -> cat.listing(shop.base(), r, p -> true,
                r.q("term") == null ? "Search results" : r.q("term"), null));
        s.on("GET", "catalog/products/categoryID/([^/]+)/v1", r -> categoryList(r));
        s.on("GET", "catalog/products/search/v1", this::productsByVpn);
        s.on("GET", "catalog/products/moreFromBrand/v1", r -> moreFromBrand(r.q("vpn"), Catalogue.parseInt(r.q("size"), 5)));
        s.on("GET", "catalog/product/vpn/([^/]+)/v1", r -> productHit(r.group(1)));
        s.on("GET", "catalog/product/vpn/v1", r -> cat.details(shop.base(), product(r.q("vpn"))));
        s.on("GET", "catalog/sizeGuide/v1", r -> sizeGuides());
        s.on("GET", "catalog/([a-z]+)/search/v1", r -> search(r.group(1), r.q("term")));
        s.on("GET", "catalog/resolve/link/v1", this::resolveLink);
        s.on("GET", "catalog/support/help/v1", r -> help());
        s.on("GET", "catalog/eGiftCard/v1", r -> eGiftCard());
        s.on("GET", "catalog/(server/)?time/v1", r -> obj("timeInterval", System.currentTimeMillis() / 1000.0));
        s.on("GET", "catalog/([a-z-]+)/v1", r -> content(r.q("identifier") != null ? r.q("identifier") : r.group(1)));
        // Only an identifier is taken from q or from the posted body, and it is looked up as an
        // exact block key, so at most one hit comes back. An Elasticsearch _search would instead
        // run the query against the index and could return several scored hits.
        s.on("GET", "es/cms_block/_search", r -> cmsSearch(cmsIdentifier(r.q("q"), null)));
        s.on("POST", "es/cms_block/_search", r -> cmsSearch(cmsIdentifier(r.q("q"), r.body())));
        s.on("GET", "es/cms_block/_search/static-content/v1", r -> content(r.q("identifier")));
        s.on("POST", "es/product/_search", this::productSearch);
        // The posted query is ignored: every call answers all six attributes with all their
        // options, whereas an Elasticsearch _search returns only the documents that the query
        // matches.
        s.on("POST", "es/attribute/_search", r -> attributes());
        s.on("POST", "rest/V1/levelshoes-pdpcustomerpromise/deliverypromisepdp", this::deliveryMessage);
        s.on("POST", "checkout/product/stockLevels/v1", this::stockLevels);
        s.on("POST", "api/v1/partners/stock-availability", this::preLovedStock);
        s.on("POST", "dy/v2/serve/user/choose", this::choose);
        s.on("POST", "dy/v2/collect/user/(event|engagement)", r -> obj());
        s.on("GET", "media/.+", r -> PIXEL);
    }

    // ---------------------------------------------------------------- config

    private JsonObject config() {
        String base = shop.base();
        JsonObject urls = obj("accountBaseUrl", base, "accountUrl", base + "account/", "catalogBaseUrl", base,
                "catalogUrl", base + "catalog/", "checkoutBaseUrl", base, "checkoutUrl", base + "checkout/",
                "elasticSearchBaseUrl", base, "elasticSearchCMSBlockSearchUrl", base + "es/cms_block/_search",
                "elasticSearchUrl", base + "es/", "magentoRestUrl", base + "rest/", "magentoUrl", base);
        JsonObject st = cat.store;
        JsonArray localized = new JsonArray();
        for (Map.Entry<String, JsonElement> e : st.getAsJsonObject("storeIds").entrySet()) {
            localized.add(obj("currency", cat.currency, "languageCode", e.getKey(),
                    "name", e.getKey().equals("ar") ? "الإمارات العربية المتحدة" : str(st, "name"),
                    "serverUrls", urls, "storeID", e.getValue().getAsInt()));
        }
        JsonObject store = obj("currencyCodeInEnglish", cat.currency, "flagSVG", base + "media/flags/" + str(st, "code") + ".svg",
                "localizedInfo", localized, "phoneCode", str(st, "phoneCode").replace("+", ""), "priceFormat", str(st, "priceFormat"),
                "priceFraction", st.get("priceFraction").getAsInt(), "region", str(st, "region"), "storeCode", str(st, "code"),
                "threeLetterAcronym", str(st, "threeLetterAcronym"), "websiteID", st.get("websiteId").getAsInt());
        List<JsonObject> stores = stores(store, base, urls);
        // The onboarding media of each store and language, under the key "<storeCode>_<languageCode>" that the app reads.
        JsonObject onboarding = new JsonObject();
        for (JsonObject each : stores) {
            for (JsonElement info : each.getAsJsonArray("localizedInfo")) {
                String key = str(each, "storeCode") + "_" + str(info.getAsJsonObject(), "languageCode");
                onboarding.add(key, obj("image", base + "media/onboarding/" + key + ".png", "video", null));
            }
        }
        return obj("config", obj("stores", arr(stores), "version", version, "magento", obj("adminToken", shop.adminToken),
                        "languages", obj("en", obj("isRightToLeft", false, "name", "English"),
                                "ar", obj("isRightToLeft", true, "name", "العربية")),
                        "dynamicYield", obj("apiKey", "storefront-dy-key", "baseURL", base + "dy/")),
                "onboarding", onboarding);
    }

    /**
     * The config's stores: [first] (the store onboarding preselects), then the catalogue's other stores. A store's phone
     * code is digits only, as in the phone options: the app's phone fields put a plus before it.
     */
    private List<JsonObject> stores(JsonObject first, String base, JsonObject urls) {
        List<JsonObject> stores = new ArrayList<>(List.of(first));
        for (JsonElement e : cat.root.getAsJsonArray("otherStores")) {
            JsonObject st = e.getAsJsonObject();
            JsonArray localized = new JsonArray();
            for (Map.Entry<String, JsonElement> id : st.getAsJsonObject("storeIds").entrySet()) {
                localized.add(obj("currency", str(st, "currency"), "languageCode", id.getKey(),
                        "name", str(st, id.getKey().equals("ar") ? "arabicName" : "name"), "serverUrls", prefixed(urls, base, str(st, "code")), "storeID", id.getValue().getAsInt()));
            }
            stores.add(obj("currencyCodeInEnglish", str(st, "currency"), "flagSVG", base + "media/flags/" + str(st, "code") + ".svg",
                    "localizedInfo", localized, "phoneCode", str(st, "phoneCode").replace("+", ""), "priceFormat", str(st, "priceFormat"),
                    "priceFraction", st.get("priceFraction").getAsInt(), "region", str(st, "region"), "storeCode", str(st, "code"),
                    "threeLetterAcronym", str(st, "threeLetterAcronym"), "websiteID", st.get("websiteId").getAsInt()));
        }
        return stores;
    }

    /** [urls] with the store's [code] as a path prefix after [base], so that the server knows the store of each request. */
    private static JsonObject prefixed(JsonObject urls, String base, String code) {
        JsonObject out = new JsonObject();
        urls.entrySet().forEach(e -> out.addProperty(e.getKey(), base + code + "/" + e.getValue().getAsString().substring(base.length())));
        return out;
    }

    // ---------------------------------------------------------------- landing and content pages

    private String genderOf(String slug) {
        String s = slug == null ? "" : slug.toLowerCase(Locale.ROOT);
        for (String g : cat.genders()) if (s.contains(g)) return g;
        return "women";
    }

    private JsonObject contentAction(Catalogue.Category c, String sort) {
        return obj("type", "plp", "categoryID", c.id, "sortType", sort, "genderType", c.gender, "slug", c.slug,
                "identifier", null, "vpn", null, "url", c.slug + ".html");
    }

    private JsonObject sisImage(String url) {
        return obj("url", url, "width", 1080, "height", 1350, "autoPlay", null, "loop", null, "autoReverse", null);
    }

    private JsonObject productNew(Catalogue.Product p) {
        JsonObject card = cat.card(shop.base(), p);
        card.add("image_app", obj("preview", card.get("image"), "x-small", card.get("image")));
        return card;
    }

    /** A landing page of one gender: hero banner, category grid and a new-in product carousel. */
    private JsonObject landing(String slug) {
        String g = genderOf(slug);
        Catalogue.Category root = cat.genderRoot(g);
        String base = shop.base();
        List<Catalogue.Category> subs = cat.categories.stream().filter(c -> c.parent != null && c.parent == root.id).toList();
        List<Catalogue.Product> newIn = cat.products.stream().filter(p -> p.gender.equals(g) && p.inStock())
                .sorted(Comparator.comparing((Catalogue.Product p) -> p.created).reversed()).toList();
        JsonArray grid = new JsonArray();
        for (Catalogue.Category c : subs) {
            grid.add(obj("identifier", "category-" + c.id, "image", sisImage(base + "media/category/" + c.id + ".png"),
                    "action", contentAction(c, "relevance"), "title", text(c.name), "subtitle", null,
                    // the tile's name, shown under its image as the app shows a grid tile's text
                    "outerContent", obj("title", obj("text", c.name, "color", "#000000")),
                    "analytics", analytics(c.name, "grid")));
        }
        JsonArray components = arr(
                obj("type", "carousel", "identifier", g + "-hero", "name", "Hero", "items", arr(obj("identifier", g + "-hero-1",
                        "image", sisImage(base + "media/banner/" + g + ".png"), "action", contentAction(root, "newest"),
                        "title", text("New in " + root.name), "subtitle", text("The latest arrivals"),
                        "callToAction", obj("content", text("Shop now"), "action", contentAction(root, "newest")),
                        // what the hero shows under its image: its title and the call to action that opens the new-in list
                        "outerContent", obj("title", obj("text", "New in " + root.name, "color", "#000000"), "callToAction", obj(
                                "content", obj("text", "Shop now", "color", "#000000"), "action", contentAction(root, "newest"))),
                        "analytics", analytics("New in", "hero")))),
                obj("type", "textContent", "identifier", g + "-categories-title", "title", text("Shop by category")),
                obj("type", "grid", "identifier", g + "-categories", "numColumns", 2, "spacing", 8, "padding", arr(0, 0, 0, 0), "items", grid),
                obj("type", "separator", "identifier", g + "-separator"),
                obj("type", "textContent", "identifier", g + "-edits-title", "title", text("The edits")),
                obj("type", "grid", "identifier", g + "-edits", "numColumns", 2, "spacing", 8, "padding", arr(0, 0, 0, 0), "items", arr(
                        edit(g + "-shop", "The " + root.name + " shop", obj("type", "sis", "identifier", "mobileapp_sis_" + g)),
                        edit(g + "-story", "The " + root.name + " story", obj("type", "stories", "slug", g + "-story")))),
                obj("type", "grid", "identifier", g + "-film", "numColumns", 1, "spacing", 0, "padding", arr(0, 0, 0, 0), "items", arr(
                        obj("identifier", g + "-film-1", "image", sisImage(base + "media/banner/" + g + "-film.png"), "video", obj("url", base + "media/video/" + g + ".mp4", "width", 1080, "height", 608),
                                "action", contentAction(root, "newest"), "outerContent", obj("title", text("The " + root.name + " film")),
                                "analytics", analytics("Film", "film")))),
                obj("type", "productCarousel", "identifier", g + "-new-in",
                        "header", obj("title", text("New in"), "trailingAction", obj("content", obj("text", "View all", "fontSize", 14),
                                "action", contentAction(root, "newest"))),
                        "vpns", arr(newIn.stream().map(p -> p.vpn).toList()),
                        "products", arr(newIn.stream().map(this::productNew).toList())));
        // Tiles of the e-gift cards, which open the e-gift card page, and of the journal, a web link for the browser.
        components.add(obj("type", "grid", "identifier", g + "-gift-card", "numColumns", 1, "spacing", 0, "padding", arr(0, 0, 0, 0),
                "items", arr(edit(g + "-gift-card", "E-gift cards", obj("type", "pdpGiftCard")))));
        components.add(obj("type", "grid", "identifier", g + "-journal", "numColumns", 1, "spacing", 0, "padding", arr(0, 0, 0, 0),
                "items", arr(edit(g + "-journal", "The journal", obj("type", "w3e", "url", base + "journal/" + g)))));
        // The men's landing ends with a spotlight banner on its loafers, whose call to action opens their list.
        subs.stream().filter(c -> g.equals("men") && c.name.equals("Loafers")).findFirst().ifPresent(c -> components.add(obj("type", "spotlightBanner",
                "identifier", g + "-spotlight", "header", obj("title", text("In the spotlight")), "items", arr(obj("identifier", g + "-spotlight-1",
                        "image", sisImage(base + "media/banner/" + g + "-spotlight.png"), "action", contentAction(c, "relevance"),
                        "title", text("The loafer edit"), "description", text("Slip into the season"),
                        "callToAction", obj("content", text("Discover loafers"), "action", contentAction(c, "relevance")),
                        "analytics", analytics("Spotlight", "spotlight"))))));
        // The kids' landing opens with an overlay banner (a bottom sheet) that leads to its new-in list.
        JsonObject banner = !g.equals("kids") ? null : obj("image", obj("url", base + "media/banner/" + g + "-popup.png", "width", 1080, "height", 1080),
                "action", contentAction(root, "newest"), "overlay", obj("title", obj("text", "Back to school", "color", "#000000"),
                        "description", obj("text", "New sneakers for the new term", "color", "#000000"),
                        "callToAction", obj("content", obj("text", "Shop kids", "color", "#FFFFFF"), "backgroundColor", "#000000",
                                "cornerRadius", 4, "horizontalPadding", 12, "verticalPadding", 6, "action", contentAction(root, "newest"))));
        return obj("components", components, "title", text(root.name), "overlayBanner", banner, "bottomBanner", null);
    }

    /** A tile of the landing's edits: an image with its title under it that opens [action]. */
    private JsonObject edit(String id, String title, JsonObject action) {
        return obj("identifier", id, "image", sisImage(shop.base() + "media/banner/" + id + ".png"), "action", action,
                "outerContent", obj("title", text(title)), "analytics", analytics(title, "edits"));
    }

    private static JsonObject text(String t) {
        return obj("text", t, "type", null, "fontSize", null, "color", null);
    }

    private static JsonObject analytics(String name, String slot) {
        return obj("creativeName", name, "locationID", slot, "promotionName", name, "promotionID", slot, "creativeSlot", slot);
    }

    /** A story of the products whose name, designer or category match the slug: one page per product, whose call to action lists them all. */
    private JsonObject story(String slug) {
        String term = slug == null ? "" : slug.replace('-', ' ');
        List<Catalogue.Product> hits = cat.products.stream().filter(p -> Catalogue.termScore(cat, p, term) > 0).toList();
        if (hits.isEmpty()) hits = cat.products.stream().filter(p -> p.gender.equals(genderOf(slug))).toList();
        JsonArray pages = new JsonArray();
        for (Catalogue.Product p : hits) {
            pages.add(obj("identifier", slug + "-" + p.vpn, "image", sisImage(shop.base() + "media/story/" + p.vpn + ".png"), "duration", 5,
                    "overlay", obj("position", "bottom", "alignment", "leading", "title", obj("text", p.name, "color", "#FFFFFF"),
                            "description", obj("text", "Story of the season", "color", "#FFFFFF"),
                            "callToAction", obj("content", obj("text", "Shop the story", "color", "#FFFFFF"),
                                    "action", obj("type", "plp", "vpnsList", arr(hits.stream().map(x -> x.vpn).toList()))))));
        }
        return obj("type", "productCarousel", "identifier", slug, "name", slug, "header", obj("title", text(slug)),
                "items", pages,
                "vpns", arr(hits.stream().map(p -> p.vpn).toList()), "products", arr(hits.stream().map(this::productNew).toList()));
    }

    private JsonObject content(String identifier) {
        JsonObject pages = cat.root.getAsJsonObject("content");
        JsonObject page = identifier == null ? null : pages.getAsJsonObject(identifier);
        if (page == null) throw new StorefrontServer.Fail(404, "not_found", "No content for " + identifier);
        JsonObject out = page.deepCopy();
        out.addProperty("identifier", identifier);
        return out;
    }

    private JsonObject help() {
        JsonObject h = cat.root.getAsJsonObject("help");
        JsonArray buttons = new JsonArray();
        for (JsonElement e : h.getAsJsonArray("buttons")) {
            JsonObject b = e.getAsJsonObject();
            buttons.add(obj("title", str(b, "title"), "isEnabled", true, "action", obj("url", str(b, "url"), "urlSlug", str(b, "urlSlug"))));
        }
        JsonArray segments = new JsonArray();
        for (JsonElement e : h.getAsJsonArray("segments")) {
            JsonObject g = e.getAsJsonObject();
            segments.add(obj("text", str(g, "text"), "icon", obj("url", shop.base() + "media/icons/" + str(g, "identifier") + ".png",
                    "width", 24, "height", 24), "action", obj("identifier", str(g, "identifier"), "type", str(g, "type"), "url", null)));
        }
        return obj("pageTitle", str(h, "pageTitle"), "guestServiceTimeInfo", str(h, "guestServiceTimeInfo"),
                "needhelpButtons", buttons, "needhelpSegments", segments);
    }

    /** The size guide's tables: the main one, then each further section (kids' sizes) of the catalogue. */
    private JsonObject sizeGuides() {
        JsonObject guide = sizeGuide(cat.root.getAsJsonObject("sizeGuide"));
        for (JsonElement section : cat.root.getAsJsonArray("sizeGuideSections"))
            guide.getAsJsonArray("content").addAll(sizeGuide(section.getAsJsonObject()).getAsJsonArray("content"));
        return guide;
    }

    private JsonObject sizeGuide(JsonObject g) {
        JsonArray head = new JsonArray();
        g.getAsJsonArray("head").forEach(h -> head.add(obj("value", h.getAsString())));
        JsonArray body = new JsonArray();
        for (JsonElement row : g.getAsJsonArray("rows")) {
            JsonArray cells = new JsonArray();
            row.getAsJsonArray().forEach(c -> cells.add(obj("value", c.getAsString())));
            body.add(obj("body", cells));
        }
        return obj("content", arr(obj("title", str(g, "title"), "content", obj("thead", head, "tbody", body))));
    }

    private JsonObject eGiftCard() {
        JsonObject g = cat.root.getAsJsonObject("eGiftCard");
        JsonArray values = new JsonArray();
        g.getAsJsonArray("values").forEach(v -> values.add(obj("text", cat.money(v.getAsDouble()), "value", v.getAsInt())));
        // the entry without a value opens the field for an amount of the shopper's own
        values.add(obj("text", "Other amount", "value", null));
        JsonObject required = obj("type", "required", "errorMessage", "This field is required", "min", null, "max", null);
        JsonObject email = obj("type", "regexEmail", "errorMessage", "Enter a valid email", "min", null, "max", null);
        return obj("images", arr(obj("url", shop.base() + "media/egift/card.png", "height", 400, "width", 640, "gender", null)),
                "giftCardValues", values,
                "customGiftCardValue", input("number", "Other amount", "numberPad", "amount", "Amount",
                        arr(obj("type", "numberBetween", "errorMessage", "Enter an amount between " + cat.money(g.get("min").getAsDouble())
                                + " and " + cat.money(g.get("max").getAsDouble()), "min", g.get("min").getAsInt(), "max", g.get("max").getAsInt()))),
                "recipientEmail", input("email", "Recipient email", "emailAddress", "recipientEmail", "Recipient email", arr(required, email)),
                "recipientName", input("text", "Recipient name", null, "recipientName", "Recipient name", arr(required)),
                "senderEmail", input("email", "Your email", "emailAddress", "senderEmail", "Your email", arr(required, email)),
                "senderName", input("text", "Your name", null, "senderName", "Your name", arr(required)),
                "message", input("text", "Message", null, "message", "Message", arr()),
                "note", "E-gift cards are sent by email and can be used online and in store.",
                "currency", cat.currency(), "description", "Send an e-gift card", "vpn", str(g, "vpn"));
    }

    private static JsonObject input(String type, String placeholder, String keyboard, String key, String label, JsonArray validations) {
        return obj("type", type, "placeholder", placeholder, "keyboardType", keyboard, "key", key, "label", label, "validations", validations);
    }

    // ---------------------------------------------------------------- categories, designers, search

    private JsonObject categoryNode(Catalogue.Category c) {
        List<JsonObject> children = cat.categories.stream().filter(x -> x.parent != null && x.parent == c.id).map(this::categoryNode).toList();
        return obj("id", c.id, "isHighlighted", false, "name", c.name, "children", arr(children), "styling", null,
                "action", obj("type", "plp", "customActionType", null, "url", c.slug + ".html", "categoryID", c.id,
                        "sortType", "relevance", "filters", obj("gender", arr(c.gender), "category", arr()), "slug", c.slug,
                        "identifier", null, "genderType", c.gender, "gender", c.gender));
    }

    private JsonObject categoriesPage(String slug) {
        Catalogue.Category root = cat.genderRoot(genderOf(slug));
        Catalogue.Category exact = cat.categoryBySlug(slug);
        Catalogue.Category top = exact != null ? exact : root;
        List<JsonObject> nodes = cat.categories.stream().filter(c -> c.parent != null && c.parent == top.id).map(this::categoryNode).collect(Collectors.toList());
        if (nodes.isEmpty()) nodes = List.of(categoryNode(top));
        // a category with sub-categories opens their list (the search tab's sub-category screen), not its products
        nodes.forEach(n -> { if (n.getAsJsonArray("children").size() > 0) n.getAsJsonObject("action").addProperty("type", "custom"); });
        // a gender's top level also lists the e-gift card, which opens its own form
        if (top == root) nodes.add(obj("id", cat.root.getAsJsonObject("eGiftCard").get("id").getAsInt(), "isHighlighted", false, "name", "E-gift cards",
                "children", arr(), "styling", null, "action", obj("type", "pdpGiftCard", "customActionType", null, "url", null, "categoryID", null)));
        return obj("categories", arr(nodes), "sections", arr(), "voiceSearchList", arr(), "dataModel", arr(), "title", top.name);
    }

    private JsonObject designerEntry(Catalogue.Designer d, String gender) {
        return obj("id", d.id, "name", d.name, "isHighlighted", cat.products.stream().filter(p -> p.designer == d.id).mapToInt(p -> p.popularity).max().orElse(0) >= 90,
                "action", obj("type", "plp", "customActionType", null, "url", null, "categoryID", d.id, "sortType", "relevance",
                        "filters", obj("gender", arr(gender), "category", arr()), "slug", d.name.toLowerCase(Locale.ROOT).replace(' ', '-'),
                        "identifier", null, "genderType", gender, "gender", gender));
    }

    private JsonObject designers() {
        JsonObject out = new JsonObject();
        for (String g : cat.genders()) {
            List<JsonObject> list = cat.designers.stream().filter(d -> cat.products.stream().anyMatch(p -> p.designer == d.id && p.gender.equals(g)))
                    .sorted(Comparator.comparing(d -> d.name)).map(d -> designerEntry(d, g)).toList();
            out.add(g, arr(list));
        }
        return out;
    }

    private JsonObject categoryItem(String label, JsonObject action) {
        return obj("result", label, "name", label, "title", label, "action", action);
    }

    /** The search page of a gender: with a term, matching categories, designers and products. */
    private JsonObject search(String gender, String term) {
        String g = genderOf(gender);
        Catalogue.Category root = cat.genderRoot(g);
        JsonArray sections = new JsonArray();
        if (term == null || term.isBlank()) {
            List<Catalogue.Product> popular = cat.products.stream().filter(p -> p.gender.equals(g) && p.inStock())
                    .sorted(Comparator.comparingInt((Catalogue.Product p) -> -p.popularity)).limit(6).toList();
            sections.add(obj("type", "recommendations", "uiType", "products", "header", obj("title", "Trending now", "accessory", null),
                    "products", arr(popular.stream().map(p -> cat.card(shop.base(), p)).toList()), "items", arr()));
            JsonObject page = categoriesPage(g);
            page.add("sections", sections);
            return page;
        }
        String t = term.toLowerCase(Locale.ROOT);
        List<JsonObject> cats = cat.categories.stream().filter(c -> c.gender.equals(g) && c.parent != null && t.contains(singular(c.name)))
                .map(c -> categoryItem(c.name, categoryNode(c).getAsJsonObject("action"))).toList();
        List<JsonObject> brands = cat.designers.stream().filter(d -> d.name.toLowerCase(Locale.ROOT).contains(t) || t.contains(d.name.toLowerCase(Locale.ROOT)))
                .map(d -> categoryItem(d.name, designerEntry(d, g).getAsJsonObject("action"))).toList();
        List<Catalogue.Product> found = cat.products.stream().map(p -> Map.entry(p, Catalogue.termScore(cat, p, term)))
                .filter(e -> e.getValue() > 0).sorted((a, b) -> b.getValue() - a.getValue()).map(Map.Entry::getKey).toList();
        if (!cats.isEmpty()) sections.add(obj("type", "categories", "uiType", "list", "header", obj("title", "Categories"), "items", arr(cats)));
        if (!brands.isEmpty()) sections.add(obj("type", "brands", "uiType", "list", "header", obj("title", "Designers"), "items", arr(brands)));
        // The products found are of every gender, so their full list names none.
        JsonObject seeAll = obj("title", term, "accessory", obj("text", "View all", "actionType", "searchResultsPLP", "shouldSaveInHistory", false,
                "navigation", obj("type", "searchResultsPLP", "searchTerm", term, "gender", null, "genderType", null, "url", null,
                        "sortType", "relevance", "filters", null, "categoryID", null, "vpn", null)));
        if (!found.isEmpty()) {
            sections.add(obj("type", "products", "uiType", "products", "header", seeAll,
                    "products", arr(found.stream().map(p -> cat.card(shop.base(), p)).toList()), "items", arr()));
        } else {
            List<Catalogue.Product> popular = cat.products.stream().filter(p -> p.gender.equals(g) && p.inStock())
                    .sorted(Comparator.comparingInt((Catalogue.Product p) -> -p.popularity)).limit(4).toList();
            sections.add(obj("type", "productsFallback", "uiType", "products", "header", obj("title", "No results for \"" + term + "\". You may like", "accessory", null),
                    "products", arr(popular.stream().map(p -> cat.card(shop.base(), p)).toList()), "items", arr()));
        }
        return obj("sections", sections, "categories", arr(), "voiceSearchList", arr(), "dataModel", arr(), "title", root.name);
    }

    private static String singular(String s) {
        String l = s.toLowerCase(Locale.ROOT);
        return l.endsWith("s") ? l.substring(0, l.length() - 1) : l;
    }

    private JsonObject categoryList(StorefrontServer.Req r) {
        int id = Catalogue.parseInt(r.group(1), -1);
        Catalogue.Category c = cat.category(id);
        Catalogue.Designer d = cat.designer(id);
        if (c == null && d == null) throw new StorefrontServer.Fail(404, "not_found", "No category " + r.group(1));
        String title = c != null ? (c.parent == null ? c.name : cat.category(c.parent).name + " " + c.name) : d.name;
        String path = c != null ? c.slug + ".html" : "designers/" + d.name.toLowerCase(Locale.ROOT).replace(' ', '-') + ".html";
        return cat.listing(shop.base(), r, p -> cat.inCategory(p, id), title, path);
    }

    private Catalogue.Product product(String vpn) {
        Catalogue.Product p = cat.find(vpn);
        if (p == null) throw new StorefrontServer.Fail(404, "not_found", "No product " + vpn);
        return p;
    }

    private JsonObject productHit(String vpn) {
        return Catalogue.hits(List.of(cat.hit(shop.base(), product(vpn))));
    }

    /** Products by vpn (vpn=, vpn[]= or productIds[]=), keyed by vpn, without sold-out ones unless asked. */
    private JsonObject productsByVpn(StorefrontServer.Req r) {
        Set<String> wanted = new LinkedHashSet<>();
        for (String k : List.of("vpn", "vpn[]", "productIds[]", "productIds", "sku[]")) {
            for (String v : r.qs(k)) for (String part : v.split(",")) if (!part.isBlank()) wanted.add(part.trim());
        }
        boolean withSoldOut = "1".equals(r.q("returnOutOfStockProducts"));
        int limit = Catalogue.parseInt(r.q("size"), Integer.MAX_VALUE);
        JsonObject products = new JsonObject();
        for (String v : wanted) {
            Catalogue.Product p = cat.find(v);
            if (p == null || (!withSoldOut && !p.inStock()) || products.size() >= limit) continue;
            products.add(p.vpn, cat.card(shop.base(), p));
        }
        return obj("products", products, "requestedVPNs", arr(new ArrayList<>(wanted)));
    }

    private JsonObject moreFromBrand(String vpn, int size) {
        Catalogue.Product p = product(vpn);
        List<Catalogue.Product> same = cat.products.stream().filter(x -> x.designer == p.designer && x.id != p.id)
                .sorted(Comparator.comparing((Catalogue.Product x) -> !x.inStock()).thenComparingInt(x -> -x.popularity))
                .limit(size).toList();
        return obj("products", arr(same.stream().map(x -> cat.card(shop.base(), x)).toList()));
    }

    private JsonObject resolveLink(StorefrontServer.Req r) {
        for (Map.Entry<String, List<String>> e : r.query.entrySet()) {
            String key = e.getKey();
            String value = e.getValue().isEmpty() ? "" : e.getValue().get(0);
            String v = value.replaceAll("^.*/", "").replace(".html", "");
            Catalogue.Product p = cat.find(value) != null ? cat.find(value)
                    : cat.products.stream().filter(x -> x.vpn.equalsIgnoreCase(v)).findFirst().orElse(null);
            if (p != null) return obj("action", obj("type", "pdp", "vpn", p.vpn, "title", p.name, "gender", p.gender, "genderType", p.gender));
            String slug = value.replaceAll("^https?://[^/]+/", "").replace(".html", "").replaceAll("^/|/$", "");
            Catalogue.Category c = key.toLowerCase(Locale.ROOT).contains("category") ? cat.category(Catalogue.parseInt(value, -1)) : cat.categoryBySlug(slug);
            if (c != null) {
                return obj("action", obj("type", "plp", "categoryID", c.id, "title", c.name, "sortType", "relevance", "genderType", c.gender,
                        "gender", c.gender, "slug", c.slug, "url", c.slug + ".html"));
            }
            if (cat.root.getAsJsonObject("content").has(slug)) {
                return obj("action", obj("type", "static-content", "identifier", slug, "slug", slug, "title", str(content(slug), "title")));
            }
            if (!v.isBlank() && key.toLowerCase(Locale.ROOT).matches("term|search|q")) {
                return obj("action", obj("type", "searchResultsPLP", "title", value, "url", "term=" + value));
            }
        }
        throw new StorefrontServer.Fail(404, "not_found", "Nothing to resolve for " + r.rawQuery);
    }

    // ---------------------------------------------------------------- search history

    private static String historyKey(StorefrontServer.Req r) {
        for (String k : List.of("owner", "guest", "customer", "customerId", "deviceId", "email", "userId")) {
            if (r.q(k) != null && !r.q(k).isBlank()) return k + ":" + r.q(k);
        }
        String token = r.token();
        return token != null ? "token:" + token : "anonymous";
    }

    private JsonObject history(StorefrontServer.Req r) {
        String gender = r.q("gender");
        List<JsonObject> items = shop.searchHistory.getOrDefault(historyKey(r), List.of()).stream()
                .filter(h -> gender == null || gender.isBlank() || str(h, "gender") == null || gender.equalsIgnoreCase(str(h, "gender"))).toList();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : items) {
            JsonObject action = h.has("action") && h.get("action").isJsonObject() ? h.getAsJsonObject("action") : new JsonObject();
            rows.add(obj("result", str(h, "searchTerm"), "name", str(h, "searchTerm"), "title", str(h, "searchTerm"), "action", action, "history", h,
                    "identifier", str(h, "identifier"), "trailingAccessory", obj("text", null, "actionType", "clearSearchHistory")));
        }
        JsonObject page = search(gender == null ? "women" : gender, null);
        JsonArray sections = new JsonArray();
        if (!rows.isEmpty()) sections.add(obj("type", "searchHistory", "uiType", "list", "header", obj("title", "Recent searches",
                "accessory", obj("text", "Clear all", "actionType", "clearAllSearchHistory")), "items", arr(rows)));
        page.getAsJsonArray("sections").forEach(sections::add);
        page.add("sections", sections);
        page.add("searchHistory", arr(items));
        return page;
    }

    private JsonObject saveHistory(StorefrontServer.Req r) {
        JsonObject h = r.body().deepCopy();
        String term = str(h, "searchTerm");
        JsonObject action = h.has("action") && h.get("action").isJsonObject() ? h.getAsJsonObject("action") : new JsonObject();
        String vpn = str(action, "vpn");
        if ((term == null || term.isBlank()) && vpn == null) throw new StorefrontServer.Fail(400, "invalid", "A search term or vpn is required");
        List<JsonObject> list = shop.searchHistory.computeIfAbsent(historyKey(r), k -> new ArrayList<>());
        list.removeIf(x -> sameEntry(x, term, vpn));
        h.addProperty("identifier", vpn != null ? vpn : term);
        h.addProperty("createdAt", Shop.now());
        list.add(0, h);
        while (list.size() > 10) list.remove(list.size() - 1);
        return h;
    }

    private static boolean sameEntry(JsonObject entry, String term, String vpn) {
        JsonObject action = entry.has("action") && entry.get("action").isJsonObject() ? entry.getAsJsonObject("action") : new JsonObject();
        return vpn != null ? vpn.equals(str(action, "vpn")) : term != null && term.equalsIgnoreCase(str(entry, "searchTerm")) && str(action, "vpn") == null;
    }

    private JsonObject deleteHistory(StorefrontServer.Req r) {
        String id = r.str("identifier");
        List<JsonObject> list = shop.searchHistory.getOrDefault(historyKey(r), new ArrayList<>());
        boolean removed = list.removeIf(x -> id != null && (id.equalsIgnoreCase(str(x, "identifier")) || sameEntry(x, id, null) || sameEntry(x, null, id)));
        return obj("status", removed);
    }

    // ---------------------------------------------------------------- CMS blocks and search-engine style answers

    /** The block identifier from "q=identifier:x" or a match/term clause of a posted query. */
    private static String cmsIdentifier(String q, JsonObject body) {
        if (q != null && !q.isBlank()) {
            int i = q.indexOf("identifier:");
            return (i >= 0 ? q.substring(i + 11) : q).replace("\"", "").trim();
        }
        return body == null ? null : findKey(body, "identifier");
    }

    private static String findKey(JsonElement e, String key) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (en.getKey().equals(key) && en.getValue().isJsonPrimitive()) return en.getValue().getAsString();
                String inner = findKey(en.getValue(), key);
                if (inner != null) return inner;
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                String inner = findKey(x, key);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    private JsonObject cmsSearch(String identifier) {
        JsonObject blocks = cat.root.getAsJsonObject("cmsBlocks");
        List<JsonObject> hits = new ArrayList<>();
        JsonObject block = identifier == null ? null : blocks.getAsJsonObject(identifier);
        // another store's own blocks (its cities) stand in for the default store's
        JsonObject own = cat.requestStore().getAsJsonObject("cmsBlocks");
        if (own != null && identifier != null && own.has(identifier)) block = own.getAsJsonObject(identifier);
        if (block == null && identifier != null && identifier.startsWith("mobileapp_landing_")) block = landingBlock(identifier);
        if (block == null && identifier != null && identifier.startsWith("mobileapp_sis_")) block = shopInShopBlock(identifier);
        if (block != null) {
            JsonElement content = block.get("content");
            String text = content.isJsonPrimitive() ? content.getAsString() : content.toString();
            hits.add(obj("_index", "cms_block", "type", "cms_block", "_id", identifier, "_score", 1.0,
                    "_source", obj("identifier", identifier, "title", str(block, "title"), "text", str(block, "text") != null ? str(block, "text") : str(block, "title"),
                            "content", text, "version_no", String.valueOf(version), "is_active", true)));
        }
        return Catalogue.hits(hits);
    }

    /** The CMS landing block of a gender (mobileapp_landing_<gender>): its categories and a product edit, as JSON content. */
    private JsonObject landingBlock(String identifier) {
        String g = genderOf(identifier.substring("mobileapp_landing_".length()));
        Catalogue.Category root = cat.genderRoot(g);
        JsonArray items = new JsonArray();
        for (Catalogue.Category c : cat.categories) {
            if (c.parent == null || c.parent != root.id) continue;
            items.add(obj("boxType", "category_view", "title", c.name, "category_id", c.id, "url", c.slug + ".html",
                    "image", shop.base() + "media/category/" + c.id + ".png"));
        }
        List<String> vpns = cat.products.stream().filter(p -> p.gender.equals(g) && p.inStock()).map(p -> p.sku).toList();
        items.add(obj("boxType", "product_view", "title", "New in", "productIds", obj("primary_vpn", arr(vpns), "vpn_data", null)));
        return obj("title", root.name, "content", items.toString());
    }

    /**
     * The shop-in-shop page of a gender: a heading, its in-stock products and a grid of its categories, as JSON content.
     * A tile's link names its gender by the catalogue's gender id ("genders"), as the app's links do.
     */
    private JsonObject shopInShopBlock(String identifier) {
        String g = genderOf(identifier.substring("mobileapp_sis_".length()));
        Catalogue.Category root = cat.genderRoot(g);
        List<String> vpns = cat.products.stream().filter(p -> p.gender.equals(g) && p.inStock()).map(p -> p.vpn).toList();
        JsonArray components = arr(
                obj("type", "textContent", "identifier", identifier + "-title", "padding", arr(0, 16, 0, 16),
                        "title", obj("text", "The " + root.name + " shop", "color", "#000000"),
                        "description", obj("text", "Our edit of the season", "color", "#000000")),
                // a call to action (a link of the app, not a web link) to the shop-in-shop page of another gender
                obj("type", "textContent", "identifier", identifier + "-other-shop", "padding", arr(0, 16, 0, 16), "callToAction", obj(
                        "content", obj("text", "Visit the " + cat.genderRoot(g.equals("women") ? "men" : "women").name + " shop"),
                        "action", obj("type", "sis", "target", "mobileapp_sis_" + (g.equals("women") ? "men" : "women")))),
                obj("type", "productCarousel", "identifier", identifier + "-products", "padding", arr(0, 16, 0, 16), "vpns", arr(vpns),
                        "leading", obj("content", obj("text", "Shop the edit"))));
        // a grid of the gender's categories, each tile opening the product list of its category
        JsonArray tiles = new JsonArray();
        for (Catalogue.Category c : cat.categories) if (c.parent != null && c.parent == root.id)
            tiles.add(obj("identifier", identifier + "-category-" + c.id, "name", c.name, "cornerRadius", 0,
                    "image", sisImage(shop.base() + "media/category/" + c.id + ".png"),
                    "action", obj("type", "plp", "categoryId", c.id, "title", c.name, "genderType", c.gender, "genders", cat.genderId(c.gender))));
        components.add(obj("type", "grid", "identifier", identifier + "-categories", "numColumns", 2, "spacing", 8,
                "padding", arr(0, 16, 0, 16), "items", tiles));
        return obj("title", "The " + root.name + " shop", "content", obj("title", obj("text", "The " + root.name + " shop", "color", "#000000"),
                "components", components).toString());
    }

    /** Product hits for the skus or ids of a posted search, in the order asked. */
    private JsonObject productSearch(StorefrontServer.Req r) {
        List<String> wanted = new ArrayList<>();
        // Only sku, id and sortOrder values found anywhere in the posted body are read and looked
        // up as products. Any other clause, such as a filter, a sort or a from offset, is ignored,
        // and only size trims the hits. Elasticsearch, by contrast, applies the whole query to the
        // index.
        collectTerms(r.body(), wanted);
        List<JsonObject> hits = new ArrayList<>();
        Set<Integer> seen = new LinkedHashSet<>();
        for (String w : wanted) {
            Catalogue.Product p = cat.find(w);
            if (p != null && seen.add(p.id)) hits.add(cat.hit(shop.base(), p));
        }
        int size = r.body().has("size") ? r.body().get("size").getAsInt() : hits.size();
        return Catalogue.hits(hits.subList(0, Math.min(size, hits.size())));
    }

    private static void collectTerms(JsonElement e, List<String> out) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if ((en.getKey().equals("sku") || en.getKey().equals("id") || en.getKey().equals("sortOrder")) && en.getValue().isJsonArray()) {
                    en.getValue().getAsJsonArray().forEach(x -> out.add(x.getAsString()));
                } else if (en.getKey().equals("sku") && en.getValue().isJsonPrimitive()) {
                    out.add(en.getValue().getAsString());
                } else {
                    collectTerms(en.getValue(), out);
                }
            }
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> collectTerms(x, out));
        }
    }

    /** The filterable attributes with their options (color 306, size 83, designer 93, material 308, category 285, origin 114). */
    private JsonObject attributes() {
        Map<String, List<JsonObject>> options = new LinkedHashMap<>();
        options.put("306", cat.colors.entrySet().stream().map(e -> obj("label", e.getValue(), "value", e.getKey())).toList());
        options.put("83", cat.products.stream().flatMap(p -> p.sizes.stream()).map(s -> s.size).distinct().sorted()
                .map(s -> obj("label", String.valueOf(s), "value", String.valueOf(8300 + s))).toList());
        options.put("93", cat.designers.stream().map(d -> obj("label", d.name, "value", String.valueOf(d.id))).toList());
        options.put("308", cat.materials.entrySet().stream().map(e -> obj("label", e.getValue(), "value", e.getKey())).toList());
        options.put("285", cat.categories.stream().map(c -> obj("label", c.name, "value", String.valueOf(c.id))).toList());
        options.put("114", cat.products.stream().map(p -> p.origin).distinct().map(o -> obj("label", o, "value", o)).toList());
        List<JsonObject> hits = new ArrayList<>();
        options.forEach((id, opts) -> hits.add(obj("_index", "attribute", "type", "attribute", "_id", id, "_score", 1.0,
                "_source", obj("options", arr(opts)))));
        return Catalogue.hits(hits);
    }

    // ---------------------------------------------------------------- stock and delivery messages

    private String deliveryDate(int days) {
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH));
    }

    /** Delivery and stock message of each posted product or size (postitems keyed by sku). */
    private JsonObject deliveryMessage(StorefrontServer.Req r) {
        JsonObject posted = r.body().has("postitems") && r.body().get("postitems").isJsonObject() ? r.body().getAsJsonObject("postitems") : new JsonObject();
        JsonObject items = new JsonObject();
        int total = 0;
        List<String> keys = new ArrayList<>(posted.keySet());
        if (keys.isEmpty() && str(r.body(), "product") != null) keys.add(str(r.body(), "product"));
        for (String sku : keys) {
            Catalogue.Product p = cat.find(sku);
            if (p == null) continue;
            Catalogue.Size s = cat.size(p, sku);
            List<Catalogue.Size> sizes = s != null ? List.of(s) : p.sizes;
            for (Catalogue.Size z : sizes) {
                total += z.stock;
                items.add(z.sku(), obj("sku", z.sku(), "qty", z.stock, "id", z.id,
                        "message", z.stock > 0 ? "Get it by " + deliveryDate(2) : "Out of stock", "message_image", null,
                        "size_message", z.stock > 0 && z.stock <= 2 ? "Only " + z.stock + " left" : null, "ksa_available", false));
            }
        }
        return obj("status", total > 0, "message", total > 0 ? "Get it by " + deliveryDate(2) : "Out of stock",
                "message_image", null, "total_stock", total, "items", items);
    }

    /** Stock of each asked sku and its sibling sizes. */
    private JsonObject stockLevels(StorefrontServer.Req r) {
        JsonObject levels = new JsonObject();
        int total = 0;
        JsonArray items = r.body().has("items") && r.body().get("items").isJsonArray() ? r.body().getAsJsonArray("items") : new JsonArray();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            String sku = str(it, "sku");
            Catalogue.Size s = sku == null ? null : cat.sizeBySku(sku);
            int qty = s != null ? s.stock : 0;
            if (s == null && "gift-card".equalsIgnoreCase(str(it, "type"))) qty = 9999;
            total += qty;
            JsonArray siblings = new JsonArray();
            if (it.has("siblingSKUs") && it.get("siblingSKUs").isJsonArray()) {
                for (JsonElement sib : it.getAsJsonArray("siblingSKUs")) {
                    Catalogue.Size z = cat.sizeBySku(str(sib.getAsJsonObject(), "sku"));
                    int q = z == null ? 0 : z.stock;
                    siblings.add(obj("sku", str(sib.getAsJsonObject(), "sku"), "stockInfo", obj("status", q > 0 ? "inStock" : "outOfStock", "quantity", q)));
                    // each sibling size is answered under its own sku too, as the size choices read it
                    if (!levels.has(str(sib.getAsJsonObject(), "sku"))) levels.add(str(sib.getAsJsonObject(), "sku"), obj("quantity", q, "sku", str(sib.getAsJsonObject(), "sku"), "siblings", new JsonArray()));
                }
            }
            levels.add(sku, obj("quantity", qty, "sku", sku, "siblings", siblings));
        }
        return obj("skuLevelStocks", levels, "totalStock", total, "source", "storefront");
    }

    private JsonObject preLovedStock(StorefrontServer.Req r) {
        JsonArray out = new JsonArray();
        JsonElement ids = r.body().get("product_ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                Catalogue.Product p = cat.find(id.getAsString());
                out.add(obj("id", id.getAsString(), "quantity", p == null ? 0 : p.stock()));
            }
        }
        return obj("data", out);
    }

    // ---------------------------------------------------------------- recommendations

    /**
     * Recommendation campaigns: for each selector, products related to the page's products (same
     * category, then same gender), most popular first; session cookies are handed out and kept.
     */
    private JsonObject choose(StorefrontServer.Req r) {
        JsonObject body = r.body();
        List<Catalogue.Product> context = new ArrayList<>();
        JsonObject page = body.has("context") ? body.getAsJsonObject("context").getAsJsonObject("page") : null;
        if (page != null && page.has("data") && page.get("data").isJsonArray()) {
            for (JsonElement d : page.getAsJsonArray("data")) {
                Catalogue.Product p = cat.find(d.getAsString());
                if (p != null) context.add(p);
            }
        }
        List<Catalogue.Product> recs = cat.products.stream().filter(p -> p.inStock() && !context.contains(p))
                .sorted(Comparator.comparingInt((Catalogue.Product p) -> context.stream().anyMatch(c -> c.category == p.category) ? 0
                        : context.stream().anyMatch(c -> c.gender.equals(p.gender)) ? 1 : 2).thenComparingInt(p -> -p.popularity))
                .limit(8).toList();
        JsonArray choices = new JsonArray();
        JsonArray names = body.has("selector") && body.getAsJsonObject("selector").has("names")
                ? body.getAsJsonObject("selector").getAsJsonArray("names") : new JsonArray();
        // a selector named for the brand answers the page product's designer's other products
        List<Catalogue.Product> brandRecs = cat.products.stream().filter(p -> p.inStock() && !context.contains(p)
                && context.stream().anyMatch(c -> c.designer == p.designer)).sorted(Comparator.comparingInt(p -> -p.popularity)).limit(8).toList();
        int i = 1;
        for (JsonElement n : names) {
            boolean brand = n.getAsString().toLowerCase(Locale.ROOT).contains("brand") && !context.isEmpty();
            String title = brand ? "More from " + cat.designerName(context.get(0)) : "You may also like";
            JsonArray slots = new JsonArray();
            int k = 0;
            for (Catalogue.Product p : brand ? brandRecs : recs) slots.add(obj("sku", p.sku, "slotId", "slot-" + i + "-" + k++));
            choices.add(obj("id", i, "name", n.getAsString(), "decisionId", "decision-" + i,
                    "variations", arr(obj("id", 100 + i, "payload", obj("type", "RECS_DECISION",
                            "data", obj("type", "RECS", "slots", slots, "custom", obj("title", title)))))));
            i++;
        }
        String session = body.has("session") ? str(body.getAsJsonObject("session"), "dy") : null;
        String user = body.has("user") ? str(body.getAsJsonObject("user"), "dyid") : null;
        return obj("choices", choices, "cookies", arr(
                obj("name", "_dyjsession", "value", session != null ? session : UUID.randomUUID().toString(), "maxAge", "1800"),
                obj("name", "_dyid_server", "value", user != null ? user : UUID.randomUUID().toString(), "maxAge", "31540000")));
    }
}
