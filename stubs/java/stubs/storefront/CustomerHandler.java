// Stand-in for the storefront API used by tests and the start command: customer register, sign
// in, reset password, personal details, addresses, change password, delete account, store credit
// and gift card redemption, and wishlists.
package stubs.storefront;

import static stubs.storefront.StorefrontServer.arr;
import static stubs.storefront.StorefrontServer.obj;
import static stubs.storefront.Shop.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class CustomerHandler {

    private final Shop shop;
    private final Catalogue cat;

    CustomerHandler(Shop shop) {
        this.shop = shop;
        this.cat = shop.cat;
    }

    void register(StorefrontServer s) {
        s.on("POST", "rest/V1/customers/?", this::registerCustomer);
        s.on("POST", "rest/V1/integration/customer/token", this::signIn);
        s.on("GET", "rest/V1/customers/me", r -> shop.customerJson(shop.requireCustomer(r.token())));
        s.on("PUT", "rest/V1/customers/me", this::update);
        s.on("PUT", "rest/V1/customers/me/password", this::changePassword);
        s.on("PUT", "rest/V1/customers/passwordmobile", this::requestReset);
        s.on("POST", "rest/V1/customers/resetPassword", this::resetPassword);
        s.on("GET", "rest/V1/customers/permissions/readonly", this::readonlySignIn);
        s.on("GET", "rest/V1/customers/me/store-credits/balance", r -> credit(shop.requireCustomer(r.token()), null));
        s.on("POST", "rest/V1/customers/me/store-credits/redeem-giftcard", this::redeemGiftCard);
        s.on("DELETE", "rest/V1/customers/(\\d+)", this::delete);
        s.on("GET", "account/wishlist/product/v1", this::wishlist);
        s.on("POST", "account/wishlist/v1", r -> wishlistChange(r, true));
        s.on("DELETE", "account/wishlist/v1", r -> wishlistChange(r, false));
    }

    // ---------------------------------------------------------------- register and sign in

    private static void checkPassword(String password) {
        if (password == null || password.length() < 8) {
            throw new StorefrontServer.Fail(400, "invalid_password", "The password needs at least 8 characters. Create a new password and try again.");
        }
        int classes = 0;
        for (String re : new String[]{".*[a-z].*", ".*[A-Z].*", ".*\\d.*", ".*[^a-zA-Z\\d].*"}) if (password.matches(re)) classes++;
        if (classes < 3) {
            throw new StorefrontServer.Fail(400, "invalid_password", "The password needs at least 3 of these kinds of characters: lower case, upper case, digits, special characters.");
        }
    }

    private static void checkEmail(String email) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new StorefrontServer.Fail(400, "invalid_email", "\"" + email + "\" is not a valid email address.");
        }
    }

    private JsonObject registerCustomer(StorefrontServer.Req r) {
        JsonObject b = r.body();
        JsonObject in = b.has("customer") && b.get("customer").isJsonObject() ? b.getAsJsonObject("customer") : b;
        checkEmail(str(in, "email"));
        String password = str(b, "password");
        String provider = attribute(in, "provider_id");
        if (provider == null) checkPassword(password);
        if (blank(str(in, "firstname")) || blank(str(in, "lastname"))) {
            throw new StorefrontServer.Fail(400, "invalid_name", "\"firstname\" and \"lastname\" are required. Enter and try again.");
        }
        Shop.Customer c = shop.register(str(in, "email"), provider == null ? password : null);
        apply(c, in);
        return shop.customerJson(c);
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static String attribute(JsonObject customer, String code) {
        if (!customer.has("custom_attributes") || !customer.get("custom_attributes").isJsonArray()) return null;
        for (JsonElement e : customer.getAsJsonArray("custom_attributes")) {
            if (code.equals(str(e.getAsJsonObject(), "attribute_code"))) return str(e.getAsJsonObject(), "value");
        }
        return null;
    }

    /** Copies the fields present in a customer body onto the customer. */
    private void apply(Shop.Customer c, JsonObject in) {
        if (str(in, "firstname") != null) c.firstname = str(in, "firstname");
        if (str(in, "lastname") != null) c.lastname = str(in, "lastname");
        if (in.has("prefix")) c.prefix = str(in, "prefix");
        if (in.has("dob")) c.dob = str(in, "dob");
        if (str(in, "gender") != null) c.gender = (long) Double.parseDouble(str(in, "gender"));
        if (in.has("custom_attributes") && in.get("custom_attributes").isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray("custom_attributes")) {
                String code = str(e.getAsJsonObject(), "attribute_code");
                if (code != null && !code.equals("provider_id")) c.attributes.put(code, str(e.getAsJsonObject(), "value"));
            }
        }
        if (in.has("extension_attributes") && in.get("extension_attributes").isJsonObject()) {
            JsonObject ext = in.getAsJsonObject("extension_attributes");
            if (ext.has("is_subscribed") && !ext.get("is_subscribed").isJsonNull()) c.subscribed = ext.get("is_subscribed").getAsBoolean();
        }
        if (in.has("addresses") && in.get("addresses").isJsonArray()) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonElement e : in.getAsJsonArray("addresses")) {
                JsonObject address = e.getAsJsonObject().deepCopy();
                String id = str(address, "id");
                boolean known = id != null && c.addresses.stream().anyMatch(x -> id.equals(str(x, "id")));
                if (!known) address.addProperty("id", shop.nextAddressId());
                address.addProperty("customer_id", c.id);
                for (String flag : new String[]{"default_shipping", "default_billing"}) {
                    if (!address.has(flag) || address.get(flag).isJsonNull()) address.addProperty(flag, false);
                }
                if (blank(str(address, "firstname")) || blank(str(address, "lastname")) || !address.has("street")) {
                    throw new StorefrontServer.Fail(400, "invalid_address", "\"firstname\", \"lastname\" and \"street\" are required for an address.");
                }
                if (!address.has("region") || !address.get("region").isJsonObject()) {
                    address.add("region", shop.region(str(address, "region_id"), null));
                }
                next.add(address);
            }
            for (String flag : new String[]{"default_shipping", "default_billing"}) {
                if (!next.isEmpty() && next.stream().noneMatch(a -> a.get(flag).getAsBoolean())) next.get(0).addProperty(flag, true);
                // the customer record holds one default of each kind: the last address marked wins
                JsonObject chosen = next.stream().filter(a -> a.get(flag).getAsBoolean()).reduce((x, y) -> y).orElse(null);
                next.forEach(a -> a.addProperty(flag, a == chosen));
            }
            c.addresses.clear();
            c.addresses.addAll(next);
        }
    }

    /** A customer token for a registered email and its password; anything else is refused. */
    private JsonPrimitive signIn(StorefrontServer.Req r) {
        Shop.Customer c = shop.customerByEmail(r.str("username"));
        String password = r.str("password");
        if (c == null || c.password == null || !c.password.equals(password)) {
            throw new StorefrontServer.Fail(401, "Sign in failed", "invalid_credentials",
                    "The account sign-in was incorrect or your account is disabled temporarily. Please wait and try again later.");
        }
        return new JsonPrimitive(shop.issueToken(c));
    }

    /**
     * Passwordless sign-in by email: the email parameter may carry a "PROVIDER_n:EMAIL_" prefix and
     * plain or base64 text. Unknown emails are refused.
     */
    private JsonObject readonlySignIn(StorefrontServer.Req r) {
        String email = r.q("email");
        if (email != null && email.contains("EMAIL_")) email = email.substring(email.indexOf("EMAIL_") + 6);
        Shop.Customer c = shop.customerByEmail(email);
        if (c == null && email != null) c = shop.customerByEmail(Shop.unb64(email));
        if (c == null) throw new StorefrontServer.Fail(404, "not_found", "No such entity with email = " + email);
        return obj("token", shop.issueToken(c), "status", "success");
    }

    // ---------------------------------------------------------------- personal details, password, deletion

    private JsonObject update(StorefrontServer.Req r) {
        Shop.Customer c = shop.requireCustomer(r.token());
        JsonObject b = r.body();
        JsonObject in = b.has("customer") && b.get("customer").isJsonObject() ? b.getAsJsonObject("customer") : b;
        String email = str(in, "email");
        if (email != null && !email.equalsIgnoreCase(c.email)) {
            checkEmail(email);
            if (shop.customerByEmail(email) != null) {
                throw new StorefrontServer.Fail(400, "customer_exists", "A customer with the same email address already exists in an associated website.");
            }
            List<String[]> saved = shop.wishlists.remove("owner:" + Shop.b64(c.email));
            if (saved != null) shop.wishlists.put("owner:" + Shop.b64(email.trim()), saved);
            c.email = email.trim();
        }
        apply(c, in);
        return shop.customerJson(c);
    }

    private JsonPrimitive changePassword(StorefrontServer.Req r) {
        Shop.Customer c = shop.requireCustomer(r.token());
        if (c.password == null || !c.password.equals(r.str("currentPassword"))) {
            throw new StorefrontServer.Fail(401, "invalid_password", "The password doesn't match this account. Verify the password and try again.");
        }
        checkPassword(r.str("newPassword"));
        c.password = r.str("newPassword");
        return new JsonPrimitive(true);
    }

    /** Records the one-time code sent to the customer, which resetPassword then has to match. */
    private JsonPrimitive requestReset(StorefrontServer.Req r) {
        Shop.Customer c = shop.customerByEmail(r.str("email"));
        if (c == null) throw new StorefrontServer.Fail(404, "not_found", "No such entity with email = " + r.str("email"));
        String code = r.str("mobiletoken");
        if (blank(code)) throw new StorefrontServer.Fail(400, "invalid_token", "A reset code is required.");
        c.resetToken = code;
        return new JsonPrimitive(true);
    }

    private JsonPrimitive resetPassword(StorefrontServer.Req r) {
        Shop.Customer c = shop.customerByEmail(r.str("email"));
        if (c == null || c.resetToken == null || !c.resetToken.equals(r.str("resetToken"))) {
            throw new StorefrontServer.Fail(400, "invalid_token", "The password token is mismatched. Reset and try again.");
        }
        checkPassword(r.str("newPassword"));
        c.password = r.str("newPassword");
        c.resetToken = null;
        return new JsonPrimitive(true);
    }

    /** Deletes an account: with the admin token of the config, or the customer's own token. */
    private JsonPrimitive delete(StorefrontServer.Req r) {
        long id = Long.parseLong(r.group(1));
        Shop.Customer c = shop.customers.get(id);
        Shop.Customer caller = shop.customer(r.token());
        boolean allowed = shop.adminToken.equals(r.token()) || caller != null && caller.id == id;
        if (!allowed) throw new StorefrontServer.Fail(401, "unauthorized", "The consumer isn't authorized to access %resources.");
        if (c == null) throw new StorefrontServer.Fail(404, "not_found", "No such entity with customerId = " + id);
        shop.deleteCustomer(c);
        return new JsonPrimitive(true);
    }

    // ---------------------------------------------------------------- store credit

    private JsonObject credit(Shop.Customer c, String message) {
        return obj("balance", cat.money(c.storeCredit), "history", arr(c.creditHistory), "message", message);
    }

    /** Moves a gift card's whole balance into the customer's store credit. */
    private JsonObject redeemGiftCard(StorefrontServer.Req r) {
        Shop.Customer c = shop.requireCustomer(r.token());
        String code = r.str("gift_code") == null ? "" : r.str("gift_code").trim().toUpperCase(Locale.ROOT);
        Double balance = shop.giftCards.get(code);
        if (balance == null || balance <= 0) throw new StorefrontServer.Fail(400, "invalid_gift_card", "The gift card code is not valid or has already been used.");
        shop.giftCards.put(code, 0.0);
        c.storeCredit = Catalogue.round(c.storeCredit + balance);
        c.creditHistory.add(0, obj("title", "Gift card " + code, "date", Shop.now(), "flag", true, "amount", cat.money(balance)));
        return credit(c, cat.money(balance) + " was added to your store credit.");
    }

    // ---------------------------------------------------------------- wishlists

    /** The wishlist owner: the owner (or guest) parameter, else the signed-in customer. */
    private String owner(StorefrontServer.Req r) {
        for (String k : List.of("owner", "guest")) {
            String v = r.q(k);
            // base64 owners may arrive with "+" decoded to a space
            if (v != null && !v.isBlank()) return k + ":" + v.trim().replace(' ', '+');
        }
        Shop.Customer c = shop.customer(r.token());
        if (c != null) return "owner:" + Shop.b64(c.email);
        throw new StorefrontServer.Fail(400, "missing_owner", "The wishlist owner is missing.");
    }

    private JsonArray items(List<String[]> list) {
        JsonArray out = new JsonArray();
        for (String[] item : list) out.add(obj("vpn", item[0], "productID", item[1]));
        return out;
    }

    private JsonObject wishlist(StorefrontServer.Req r) {
        List<String[]> list = shop.wishlists.getOrDefault(owner(r), List.of());
        int count = Catalogue.parseInt(r.q("count"), 20);
        int page = Catalogue.parseInt(r.q("page"), 0);
        int start = Math.max(0, page) * Math.max(count, 0);
        List<String[]> ordered = new ArrayList<>(list);
        if ("oldestFirst".equalsIgnoreCase(r.q("sort"))) java.util.Collections.reverse(ordered);
        List<JsonObject> products = new ArrayList<>();
        for (int i = start; count > 0 && i < Math.min(ordered.size(), start + count); i++) {
            Catalogue.Product p = cat.byVpn(ordered.get(i)[0]);
            if (p != null) products.add(cat.card(shop.base(), p));
        }
        JsonObject similar = obj("dyCampaignConfig", obj("id", "wishlist-similar", "selector", "Wishlist Similar", "productCount", 8),
                "title", "View similar", "identifier", "viewSimilar");
        JsonObject curated = obj("dyCampaignConfig", obj("id", "wishlist-curated", "selector", "Wishlist Curated", "productCount", 8),
                "title", "Curated for you", "identifier", "similarProducts");
        return obj("productList", obj("products", arr(products)), "wishlist", obj("items", items(ordered)),
                "wishlistViewSimilarCarousel", similar, "wishlistRecommendationCarousel", arr(curated),
                "maxInStockForWishlistRecommendations", 4,
                "emptyModel", list.isEmpty() ? obj("title", "Your wishlist is empty", "description", "Tap the heart on a product to save it here.",
                        "image", obj("url", shop.base() + "media/empty-wishlist.png", "width", 120, "height", 120)) : null);
    }

    private JsonObject wishlistChange(StorefrontServer.Req r, boolean add) {
        String key = owner(r);
        String vpn = r.q("vpn") != null ? r.q("vpn") : r.str("vpn");
        String productId = r.q("productID") != null ? r.q("productID") : r.str("productID");
        Catalogue.Product p = cat.byVpn(vpn);
        if (p == null && productId != null) p = cat.byId(Catalogue.parseInt(productId, -1));
        if (p == null) throw new StorefrontServer.Fail(404, "not_found", "No product " + vpn);
        List<String[]> list = shop.wishlists.computeIfAbsent(key, k -> new ArrayList<>());
        String productVpn = p.vpn;
        list.removeIf(item -> item[0].equals(productVpn));
        if (add) list.add(0, new String[]{p.vpn, String.valueOf(p.id)});
        return obj("items", items(list));
    }
}
