// Stand-in for the storefront API used by tests and the start command: the catalogue read from
// storefront/catalogue.json, with its lookups, filters, sorting and the product JSON shapes.
package stubs.storefront;

import static stubs.storefront.StorefrontServer.arr;
import static stubs.storefront.StorefrontServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Reads catalogue.json from the class path into products, categories, designers and colour and
 * material names, and links each size back to its product so that size skus can be built from the
 * product id. Lookups scan these lists in order and return the first match or null. Prices and
 * currencies follow requestStore(), which uses the store held in REQUEST_STORE for the current
 * thread and otherwise the catalogue's own store. card, source, hit and details build nested
 * product JSON through the server's obj, arr and tree helpers. listing narrows the products by
 * scope, term, gender, selected facets and price. It then counts each facet against the other
 * selections, sorts, and cuts one page.
 */
final class Catalogue {

    static final class Product {
        int id;
        String vpn;
        String sku;
        String name;
        int designer;
        String gender;
        int category;
        int color;
        int material;
        double price;
        Double special;
        String created;
        int popularity;
        String origin;
        String description;
        Boolean returnable;
        /** The pre-loved product type (preloved-reflaunt, ...) of a pre-loved item, or null; its condition. */
        String preloved;
        JsonObject condition;
        /** The expected delivery date (yyyy-MM-dd) of a pre-order item, or null. */
        String preOrder;
        List<Size> sizes = new ArrayList<>();

        double unitPrice() {
            return special != null ? special : price;
        }

        boolean inStock() {
            return sizes.stream().anyMatch(s -> s.stock > 0);
        }

        int stock() {
            return sizes.stream().mapToInt(s -> s.stock).sum();
        }

        boolean isReturnable() {
            return returnable == null || returnable;
        }
    }

    static final class Size {
        int id;
        int size;
        int stock;
        transient Product product;

        String label() {
            return String.valueOf(size);
        }

        /** The size attribute's option id. */
        int sizeId() {
            return 8300 + size;
        }

        /** A size's own sku: the shop's item number (LS and the product id) and the size; a parent's sku is its vpn. */
        String sku() {
            return "LS" + product.id + "-" + size;
        }
    }

    static final class Category {
        int id;
        String name;
        String slug;
        String gender;
        Integer parent;
    }

    static final class Designer {
        int id;
        String name;
    }

    final JsonObject root;
    final JsonObject store;
    final List<Product> products;
    final List<Category> categories;
    final List<Designer> designers;
    final Map<String, String> colors = new LinkedHashMap<>();
    final Map<String, String> materials = new LinkedHashMap<>();
    final String currency;

    private Catalogue(JsonObject root) {
        this.root = root;
        this.store = root.getAsJsonObject("store");
        this.currency = store.get("currency").getAsString();
        this.products = List.of(StorefrontServer.GSON.fromJson(root.get("products"), Product[].class));
        this.categories = List.of(StorefrontServer.GSON.fromJson(root.get("categories"), Category[].class));
        this.designers = List.of(StorefrontServer.GSON.fromJson(root.get("designers"), Designer[].class));
        root.getAsJsonObject("colors").entrySet().forEach(e -> colors.put(e.getKey(), e.getValue().getAsString()));
        root.getAsJsonObject("materials").entrySet().forEach(e -> materials.put(e.getKey(), e.getValue().getAsString()));
        for (Product p : products) p.sizes.forEach(s -> s.product = p);
    }

    static Catalogue load() {
        try (InputStream in = Catalogue.class.getResourceAsStream("/storefront/catalogue.json")) {
            if (in == null) throw new IllegalStateException("storefront/catalogue.json is not on the class path");
            return new Catalogue(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    double num(String key) {
        return requestStore().get(key).getAsDouble();
    }

    // ---------------------------------------------------------------- lookups

    Product byVpn(String vpn) {
        return vpn == null ? null : products.stream().filter(p -> p.vpn.equalsIgnoreCase(vpn)).findFirst().orElse(null);
    }

    Product byId(long id) {
        return products.stream().filter(p -> p.id == id).findFirst().orElse(null);
    }

    /** A product by vpn, parent sku, child sku or id. */
    Product find(String key) {
        if (key == null) return null;
        for (Product p : products) {
            if (p.vpn.equalsIgnoreCase(key) || p.sku.equalsIgnoreCase(key) || String.valueOf(p.id).equals(key)) return p;
            for (Size s : p.sizes) if (s.sku().equalsIgnoreCase(key)) return p;
        }
        return null;
    }

    /** A size by child sku, child product id or size option id within the given product. */
    Size size(Product p, String key) {
        if (p == null || key == null) return null;
        for (Size s : p.sizes) {
            if (s.sku().equalsIgnoreCase(key) || String.valueOf(s.id).equals(key) || String.valueOf(s.sizeId()).equals(key)
                    || s.label().equals(key)) return s;
        }
        return null;
    }

    Size sizeBySku(String sku) {
        for (Product p : products) for (Size s : p.sizes) if (s.sku().equalsIgnoreCase(sku) || String.valueOf(s.id).equals(sku)) return s;
        return null;
    }

    Category category(int id) {
        return categories.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    Category categoryBySlug(String slug) {
        return categories.stream().filter(c -> c.slug.equalsIgnoreCase(slug) || c.name.equalsIgnoreCase(slug)).findFirst().orElse(null);
    }

    Designer designer(int id) {
        return designers.stream().filter(d -> d.id == id).findFirst().orElse(null);
    }

    String designerName(Product p) {
        Designer d = designer(p.designer);
        return d == null ? "" : d.name;
    }

    boolean inCategory(Product p, int categoryId) {
        if (p.category == categoryId || p.designer == categoryId) return true;
        // the product's category, its parent and so on up to the gender's root
        for (Category c = category(p.category); c != null && c.parent != null; c = category(c.parent)) {
            if (c.parent == categoryId) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- formatting

    String money(double value) {
        boolean whole = Math.abs(value - Math.rint(value)) < 0.005;
        String n = String.format(Locale.US, whole ? "%,.0f" : "%,.2f", value);
        return requestStore().get("priceFormat").getAsString().replace("{currency}", requestStore().get("currency").getAsString()).replace("{price}", n);
    }

    /** The other store a request is answered for, set from its path prefix while it is handled; null for the UAE store. */
    static final ThreadLocal<JsonObject> REQUEST_STORE = new ThreadLocal<>();

    /** The other store whose code is the first segment of [path] (the prefix of its server addresses), or null. */
    JsonObject storeOf(String path) {
        for (var e : root.getAsJsonArray("otherStores")) if (path.startsWith(e.getAsJsonObject().get("code").getAsString() + "/")) return e.getAsJsonObject();
        return null;
    }

    /** The store whose currency and price format the request being handled is answered in. */
    JsonObject requestStore() {
        return REQUEST_STORE.get() == null ? store : REQUEST_STORE.get();
    }

    /** The currency code of the store the request being handled is answered for. */
    String currency() {
        return requestStore().get("currency").getAsString();
    }

    /** The regions (emirates, provinces, governorates) of the store the request being handled is answered for. */
    JsonArray regions() {
        return (requestStore().has("regions") ? requestStore() : root).getAsJsonArray("regions");
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    String imageUrl(String baseUrl, Product p, int n) {
        return baseUrl + "media/catalog/product/" + p.vpn.toLowerCase(Locale.ROOT) + "_" + n + ".png";
    }

    JsonObject image(String baseUrl, Product p, int n) {
        return obj("url", imageUrl(baseUrl, p, n), "width", 600, "height", 800);
    }

    String discountLabel(Product p) {
        return p.special == null ? null : "-" + Math.round((1 - p.special / p.price) * 100) + "%";
    }

    // ---------------------------------------------------------------- product JSON shapes

    JsonObject analytics(Product p) {
        Category c = category(p.category);
        return obj("brand", designerName(p), "category1", p.gender, "category2", c == null ? null : c.name,
                "category3", null, "category4", null, "category5", null, "gender", p.gender, "item_id", p.vpn, "list", "plp",
                "name", p.name, "sku", p.sku, "variant", colors.get(String.valueOf(p.color)), "price", p.unitPrice(),
                "originalPrice", p.price, "discount", round(p.price - p.unitPrice()), "quantity", 1,
                "grandTotal", p.unitPrice());
    }

    JsonObject action(Product p) {
        return obj("type", "pdp", "vpn", p.vpn, "url", p.vpn.toLowerCase(Locale.ROOT) + ".html", "gender", p.gender,
                "genderType", p.gender, "searchTerm", null);
    }

    /** A product card, read as a list product, a recommended product, a wishlist product and a story product. */
    JsonObject card(String baseUrl, Product p) {
        JsonObject img = image(baseUrl, p, 1);
        return obj("id", p.id, "vpn", p.vpn, "sku", p.sku, "name", p.name, "brandName", designerName(p),
                "productType", "configurable", "product_type", "configurable", "category", p.category,
                "originalPrice", money(p.price), "salePrice", p.special == null ? null : money(p.special),
                "discountPercentage", discountLabel(p), "regular_price", p.price, "final_price", p.unitPrice(),
                "image", img, "imagePreviewGallery", arr(img, image(baseUrl, p, 2)), "action", action(p),
                "analytics", analytics(p), "topBadges", p.special == null ? arr() : arr(obj("text", "Sale")),
                "bottomBadges", p.inStock() ? arr() : arr(obj("text", "Sold out")),
                "badges", p.special == null ? arr() : arr(obj("text", "Sale")), "isInStock", p.inStock(),
                "dropInfo", null, "videos", arr());
    }

    /** The full product source of a product hit (sizes as configurable children). */
    JsonObject source(String baseUrl, Product p) {
        Category c = category(p.category);
        JsonArray children = new JsonArray();
        JsonArray sizeValues = new JsonArray();
        for (Size s : p.sizes) {
            children.add(obj("id", s.id, "sku", s.sku(), "name", p.name, "description", p.description, "size", s.sizeId(),
                    "size_label", s.label(), "stock", obj("is_in_stock", s.stock > 0, "qty", s.stock, "min_qty", 0),
                    "manufacturer_label", designerName(p), "final_price", p.unitPrice(), "price", String.valueOf(p.price),
                    "regular_price", p.price, "is_pre_order", p.preOrder != null, "pre_order_expected_date", p.preOrder, "is_preloved", p.preloved != null, "status", 1));
            sizeValues.add(obj("value_index", s.sizeId(), "label", s.label()));
        }
        JsonObject src = card(baseUrl, p);
        String relImage = "/" + p.vpn.toLowerCase(Locale.ROOT) + "_1.png";
        JsonObject imgApp = obj("url", imageUrl(baseUrl, p, 1), "width", 600, "height", 800);
        src.add("image", tree(relImage));
        src.add("thumbnail", tree(relImage));
        for (Object[] kv : new Object[][]{
                {"type_id", "configurable"}, {"primaryvpn", p.vpn}, {"manufacturer", p.designer},
                {"manufacturer_label", designerName(p)}, {"designerId", p.designer}, {"designer_id", p.designer},
                {"price", p.price}, {"special_price", p.special}, {"description", p.description},
                {"short_description", p.description}, {"meta_description", p.description},
                {"about_the_product", arr(obj("text", p.description))}, {"color", p.color},
                {"color_label", colors.get(String.valueOf(p.color))}, {"material", p.material},
                {"material_label", materials.get(String.valueOf(p.material))}, {"gender_label", p.gender},
                {"category_ids", arr(p.category, c == null || c.parent == null ? p.category : c.parent)},
                {"lvl_category_label", c == null ? null : c.name}, {"url_key", p.vpn.toLowerCase(Locale.ROOT)},
                {"url_path", p.vpn.toLowerCase(Locale.ROOT) + ".html"}, {"status", 1}, {"visibility", 4},
                {"is_pre_order", false}, {"is_preloved", p.preloved != null}, {"lvl_non_purchasable", 0},
                {"is_returnable", p.isReturnable()}, {"muse", museEarn(p)},
                {"product_type", p.preloved != null ? p.preloved : "configurable"}, {"preloved_product_condition", p.condition},
                {"dy_campaign_configs", arr(obj("id", "pdpRecommendations", "selector", "PDP Recommendations", "productCount", 8),
                        obj("id", "moreFromBrandsProducts", "selector", "PDP More From Brand", "productCount", 8))},
                {"country_of_manufacture", p.origin}, {"created_at", p.created},
                {"stock", obj("is_in_stock", p.inStock(), "qty", p.stock())},
                {"image_app", obj("medium", imgApp, "preview", imgApp, "small", imgApp, "original", imgApp, "gallery", arr(obj("preview", imgApp, "original", imgApp), obj("preview", image(baseUrl, p, 2), "original", image(baseUrl, p, 2))))},
                {"media_gallery", arr(obj("image", relImage, "pos", 1, "typ", "image"),
                        obj("image", "/" + p.vpn.toLowerCase(Locale.ROOT) + "_2.png", "pos", 2, "typ", "image"))},
                {"configurable_children", children},
                {"configurable_options", arr(obj("attribute_code", "size", "attribute_id", 83, "label", "Size", "values", sizeValues))}}) {
            src.add((String) kv[0], tree(kv[1]));
        }
        return src;
    }

    /** The loyalty points that a product earns in each tier, as the order earns them (earnPerUnit for each unit of its price). */
    JsonObject museEarn(Product p) {
        JsonObject loyalty = root.getAsJsonObject("loyalty");
        int points = (int) Math.floor(p.unitPrice() * loyalty.get("earnPerUnit").getAsDouble());
        JsonObject tiers = new JsonObject();
        for (JsonElement t : loyalty.getAsJsonArray("tiers")) {
            tiers.add(t.getAsJsonObject().get("id").getAsString(), obj("earn_text", String.format(Locale.US, "%,d points", points), "value", points));
        }
        return tiers;
    }

    private static com.google.gson.JsonElement tree(Object o) {
        return StorefrontServer.tree(o);
    }

    /** One search hit carrying a product source. */
    JsonObject hit(String baseUrl, Product p) {
        return obj("_index", "product", "type", "product", "_id", String.valueOf(p.id), "_score", 1.0, "_source", source(baseUrl, p));
    }

    /** The hits wrapper of a search answer. */
    static JsonObject hits(List<JsonObject> hits) {
        return obj("hits", obj("total", hits.size(), "max_score", 1.0, "hits", arr(hits)));
    }

    /** The sizes of a product with their stock, as the product details answer. */
    JsonObject details(String baseUrl, Product p) {
        JsonArray options = new JsonArray();
        for (Size s : p.sizes) {
            options.add(obj("id", s.id, "isInStock", s.stock > 0, "label", s.label(), "sku", s.sku(), "productType", "simple",
                    "sizeID", s.sizeId(), "quantity", s.stock));
        }
        return obj("detail", obj("sizeOptions", options,
                        "sizeAndFitModel", obj("title", "Size and fit", "lineItems", arr(obj("text", "Fits true to size"),
                                obj("text", "Upper: " + materials.get(String.valueOf(p.material))),
                                obj("text", "Made in " + p.origin))),
                        "sizeGuideInfo", obj("apiURL", baseUrl + "catalog/sizeGuide/v1?vpn=" + p.vpn)),
                "image", image(baseUrl, p, 1));
    }

    // ---------------------------------------------------------------- listing with filters and sorting

    /** The facets a listing can filter by, in the order the filter screen shows them. */
    static final String[] FACETS = {"lvl_category", "gender", "manufacturer", "color", "size", "material"};

    List<String> facetValues(Product p, String facet) {
        return switch (facet) {
            case "lvl_category" -> List.of(String.valueOf(p.category));
            case "gender" -> List.of(p.gender);
            case "manufacturer" -> List.of(String.valueOf(p.designer));
            case "color" -> List.of(String.valueOf(p.color));
            case "material" -> List.of(String.valueOf(p.material));
            case "size" -> p.sizes.stream().filter(s -> s.stock > 0).map(Size::label).toList();
            default -> List.of();
        };
    }

    String facetLabel(String facet, String value) {
        return switch (facet) {
            case "lvl_category" -> {
                Category c = category(Integer.parseInt(value));
                yield c == null ? value : c.name;
            }
            case "manufacturer" -> {
                Designer d = designer(Integer.parseInt(value));
                yield d == null ? value : d.name;
            }
            case "color" -> colors.getOrDefault(value, value);
            case "material" -> materials.getOrDefault(value, value);
            case "gender" -> value.substring(0, 1).toUpperCase(Locale.ROOT) + value.substring(1);
            default -> value;
        };
    }

    /** Whether one of the selected values (ids or labels) names the product's value for a facet. */
    private boolean facetMatches(Product p, String facet, List<String> selected) {
        List<String> mine = facetValues(p, facet);
        for (String sel : selected) {
            for (String v : sel.split(",")) {
                v = v.trim();
                if (v.isEmpty()) continue;
                for (String m : mine) {
                    if (m.equalsIgnoreCase(v) || facetLabel(facet, m).equalsIgnoreCase(v)) return true;
                    if (facet.equals("size") && String.valueOf(8300 + Integer.parseInt(m)).equals(v)) return true;
                }
            }
        }
        return false;
    }

    /** Price bounds from price[] (one "min-max" value or a min and a max) or minPrice/maxPrice. */
    private static double[] priceRange(StorefrontServer.Req r) {
        List<String> vals = new ArrayList<>(r.qs("price[]"));
        if (vals.isEmpty()) vals.addAll(r.qs("price"));
        double lo = -1, hi = -1;
        if (vals.size() == 1 && vals.get(0).matches("\\s*[\\d.]+\\s*[-_:,]\\s*[\\d.]+\\s*")) {
            String[] parts = vals.get(0).split("[-_:,]");
            lo = Double.parseDouble(parts[0].trim());
            hi = Double.parseDouble(parts[1].trim());
        } else if (vals.size() >= 2) {
            lo = Double.parseDouble(vals.get(0).trim());
            hi = Double.parseDouble(vals.get(1).trim());
        }
        if (r.q("minPrice") != null) lo = Double.parseDouble(r.q("minPrice"));
        if (r.q("maxPrice") != null) hi = Double.parseDouble(r.q("maxPrice"));
        return lo < 0 && hi < 0 ? null : new double[]{lo < 0 ? 0 : lo, hi < 0 ? Double.MAX_VALUE : hi};
    }

    static int termScore(Catalogue cat, Product p, String term) {
        if (term == null || term.isBlank()) return 1;
        Category c = cat.category(p.category);
        String hay = String.join(" ", p.name, cat.designerName(p), c == null ? "" : c.name, p.gender, p.vpn, p.sku,
                cat.colors.getOrDefault(String.valueOf(p.color), ""), cat.materials.getOrDefault(String.valueOf(p.material), ""))
                .toLowerCase(Locale.ROOT);
        int score = 0;
        for (String w : term.toLowerCase(Locale.ROOT).split("[\\s+]+")) {
            if (w.isEmpty()) continue;
            String stem = w.length() > 3 && w.endsWith("s") ? w.substring(0, w.length() - 1) : w;
            if (!hay.contains(stem)) return 0;
            score += p.name.toLowerCase(Locale.ROOT).contains(stem) ? 3 : 1;
        }
        return score;
    }

    static final List<String[]> SORTS = List.of(new String[]{"relevance", "Relevance"}, new String[]{"newest", "New in"},
            new String[]{"priceAsc", "Price: low to high"}, new String[]{"priceDesc", "Price: high to low"},
            new String[]{"discount", "Biggest discount"});

    Comparator<Product> sorter(String sort, String term) {
        String s = sort == null ? "relevance" : sort.toLowerCase(Locale.ROOT).replace("_", "").replace("-", "");
        Comparator<Product> byPopularity = Comparator.comparingInt((Product p) -> -p.popularity);
        return switch (s) {
            case "newest", "new", "newin", "newestfirst" -> Comparator.comparing((Product p) -> p.created).reversed();
            case "priceasc", "lowtohigh", "pricelowtohigh", "price" -> Comparator.comparingDouble(Product::unitPrice);
            case "pricedesc", "hightolow", "pricehightolow" -> Comparator.comparingDouble(Product::unitPrice).reversed();
            case "discount" -> Comparator.comparingDouble((Product p) -> p.unitPrice() / p.price).thenComparing(byPopularity);
            case "popularity" -> byPopularity;
            default -> Comparator.comparingInt((Product p) -> -termScore(this, p, term)).thenComparing(byPopularity);
        };
    }

    /**
     * A product list answer: the products in scope, narrowed by the selected facets, price and
     * term, with facet counts, sort options and one page of products.
     */
    JsonObject listing(String baseUrl, StorefrontServer.Req r, Predicate<Product> scope, String title, String urlPath) {
        String term = r.q("term") != null ? r.q("term") : r.q("q");
        String navGender = r.q("genderType") != null ? r.q("genderType") : r.q("gender");
        List<Product> inScope = products.stream().filter(scope)
                .filter(p -> termScore(this, p, term) > 0)
                .filter(p -> navGender == null || navGender.isBlank() || navGender.equalsIgnoreCase("kids") && p.gender.equals("kids")
                        || p.gender.equalsIgnoreCase(navGender) || navGender.equalsIgnoreCase("null"))
                .toList();
        Map<String, List<String>> selected = new LinkedHashMap<>();
        for (String f : FACETS) {
            List<String> v = r.qs(f + "[]");
            if (!v.isEmpty()) selected.put(f, v);
        }
        double[] range = priceRange(r);
        Predicate<Product> priceOk = p -> range == null || p.unitPrice() >= range[0] && p.unitPrice() <= range[1];

        List<Product> matching = inScope.stream().filter(priceOk)
                .filter(p -> selected.entrySet().stream().allMatch(e -> facetMatches(p, e.getKey(), e.getValue()))).collect(Collectors.toList());
        String sort = r.q("sort") != null ? r.q("sort") : r.q("sortType");
        matching.sort(sorter(sort, term));

        JsonArray facets = new JsonArray();
        JsonObject applied = new JsonObject();
        for (String f : FACETS) {
            // each facet counts over the products matching every other selected facet
            List<Product> base = inScope.stream().filter(priceOk).filter(p -> selected.entrySet().stream()
                    .filter(e -> !e.getKey().equals(f)).allMatch(e -> facetMatches(p, e.getKey(), e.getValue()))).toList();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Product p : base) for (String v : facetValues(p, f)) counts.merge(v, 1, Integer::sum);
            if (counts.isEmpty()) continue;
            List<String> keys = new ArrayList<>(counts.keySet());
            if (f.equals("size")) keys.sort(Comparator.comparingInt(Integer::parseInt));
            JsonArray options = new JsonArray();
            JsonArray appliedOptions = new JsonArray();
            for (String k : keys) {
                boolean on = selected.containsKey(f) && facetMatches(productWith(f, k), f, selected.get(f));
                options.add(obj("selected", on, "value", k, "name", facetLabel(f, k), "url", null, "count", counts.get(k)));
                if (on) appliedOptions.add(obj("name", facetLabel(f, k), "value", k, "facetType", f));
            }
            facets.add(obj("key", f, "label", facetTitle(f), "options", options, "min", null, "max", null));
            if (appliedOptions.size() > 0) applied.add(f, appliedOptions);
        }
        List<Product> priced = inScope.stream().filter(p -> selected.entrySet().stream()
                .allMatch(e -> facetMatches(p, e.getKey(), e.getValue()))).toList();
        if (!priced.isEmpty()) {
            double min = priced.stream().mapToDouble(Product::unitPrice).min().orElse(0);
            double max = priced.stream().mapToDouble(Product::unitPrice).max().orElse(0);
            facets.add(obj("key", "price", "label", "Price", "options", arr(), "min", String.valueOf((long) Math.floor(min)),
                    "max", String.valueOf((long) Math.ceil(max))));
            if (range != null) {
                applied.add("price", arr(obj("name", money(range[0]) + " - " + money(Math.min(range[1], max)),
                        "value", (long) range[0] + "-" + (long) Math.min(range[1], max), "facetType", "price")));
            }
        }

        int count = parseInt(r.q("count"), parseInt(r.q("pageSize"), 24));
        int page = Math.max(0, parseInt(r.q("page"), 0));
        List<Product> pageItems = count <= 0 ? List.of()
                : matching.subList(Math.min(page * count, matching.size()), Math.min(page * count + count, matching.size()));
        JsonArray sortOptions = new JsonArray();
        for (String[] s : SORTS) sortOptions.add(obj("name", s[1], "value", s[0]));
        return obj("products", arr(pageItems.stream().map(p -> card(baseUrl, p)).toList()), "urlPath", urlPath,
                "facets", facets, "appliedFilters", applied,
                "emptyModel", matching.isEmpty() ? obj("title", "No results", "description", "Try removing some filters.") : null,
                "title", title, "selectedSort", sort == null ? "relevance" : sort,
                "pagination", obj("page", page, "size", count, "totalCount", matching.size()),
                "sortOptions", sortOptions, "banner", null);
    }

    /** A product whose value for the facet is the given one, to test a selection against one value. */
    private Product productWith(String facet, String value) {
        Product p = new Product();
        p.sku = "";
        switch (facet) {
            case "lvl_category" -> p.category = Integer.parseInt(value);
            case "gender" -> p.gender = value;
            case "manufacturer" -> p.designer = Integer.parseInt(value);
            case "color" -> p.color = Integer.parseInt(value);
            case "material" -> p.material = Integer.parseInt(value);
            case "size" -> {
                Size s = new Size();
                s.size = Integer.parseInt(value);
                s.stock = 1;
                s.product = p;
                p.sizes.add(s);
            }
            default -> {
            }
        }
        return p;
    }

    static String facetTitle(String f) {
        return switch (f) {
            case "lvl_category" -> "Category";
            case "manufacturer" -> "Designer";
            case "gender" -> "Gender";
            case "color" -> "Colour";
            case "size" -> "Size";
            case "material" -> "Material";
            default -> f;
        };
    }

    static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The genders that have products, in catalogue order. */
    Set<String> genders() {
        Set<String> out = new LinkedHashSet<>();
        for (Category c : categories) out.add(c.gender);
        return out;
    }

    /** The catalogue's id of [gender] (61 women, 39 men, 1610 kids), or null. */
    String genderId(String gender) {
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("genders").entrySet()) {
            if (e.getValue().getAsString().equalsIgnoreCase(gender)) return e.getKey();
        }
        return null;
    }

    Category genderRoot(String gender) {
        return categories.stream().filter(c -> c.parent == null && c.gender.equalsIgnoreCase(gender)).findFirst().orElse(null);
    }
}
