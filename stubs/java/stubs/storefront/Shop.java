// Stand-in for the storefront API used by tests and the start command: the in-memory state
// (customers, tokens, carts, gift cards, wishlists, orders) and the cart totals worked out from it.
package stubs.storefront;

import static stubs.storefront.StorefrontServer.arr;
import static stubs.storefront.StorefrontServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

final class Shop {

    final Catalogue cat;
    private final Supplier<String> baseUrl;
    final String adminToken = "admin-" + UUID.randomUUID();

    final Map<Long, Customer> customers = new LinkedHashMap<>();
    final Map<String, Long> tokens = new LinkedHashMap<>();
    final Map<String, Cart> carts = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Double> giftCards = new LinkedHashMap<>();
    final Map<String, List<String[]>> wishlists = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> searchHistory = new LinkedHashMap<>();
    private long nextCustomer = 1;
    private long nextAddress = 1;
    private int nextItem = 1;
    private long nextOrder = 100000001L;

    Shop(Catalogue cat, Supplier<String> baseUrl) {
        this.cat = cat;
        this.baseUrl = baseUrl;
        cat.root.getAsJsonArray("giftCards").forEach(g -> giftCards.put(g.getAsJsonObject().get("code").getAsString().toUpperCase(Locale.ROOT),
                g.getAsJsonObject().get("balance").getAsDouble()));
    }

    String base() {
        return baseUrl.get() + (Catalogue.REQUEST_STORE.get() == null ? "" : str(Catalogue.REQUEST_STORE.get(), "code") + "/");
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static String unb64(String s) {
        try {
            return new String(Base64.getDecoder().decode(s.trim()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    // ---------------------------------------------------------------- customers

    static final class Customer {
        long id;
        String email;
        String password;
        String firstname;
        String lastname;
        String prefix;
        long gender;
        String dob;
        String createdAt = now();
        boolean subscribed;
        final Map<String, String> attributes = new LinkedHashMap<>();
        final List<JsonObject> addresses = new ArrayList<>();
        double storeCredit;
        final List<JsonObject> creditHistory = new ArrayList<>();
        String resetToken;
        String cartId;
        String museMemberId;
        int musePoints;
        int museLifetime;
        String museOtp;
        String museTelephone;
    }

    Customer register(String email, String password) {
        if (customerByEmail(email) != null) {
            throw new StorefrontServer.Fail(400, "customer_exists", "A customer with the same email address already exists in an associated website.");
        }
        Customer c = new Customer();
        c.id = nextCustomer++;
        c.email = email.trim();
        c.password = password;
        customers.put(c.id, c);
        return c;
    }

    Customer customerByEmail(String email) {
        if (email == null) return null;
        return customers.values().stream().filter(c -> c.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    String issueToken(Customer c) {
        String token = "cust-" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, c.id);
        return token;
    }

    Customer customer(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : customers.get(id);
    }

    Customer requireCustomer(String token) {
        Customer c = customer(token);
        if (c == null) throw new StorefrontServer.Fail(401, "unauthorized", "The consumer isn't authorized to access %resources.");
        return c;
    }

    void deleteCustomer(Customer c) {
        customers.remove(c.id);
        tokens.values().removeIf(id -> id == c.id);
        if (c.cartId != null) carts.remove(c.cartId);
        wishlists.remove("owner:" + b64(c.email));
    }

    long nextAddressId() {
        return nextAddress++;
    }

    String tier(Customer c) {
        String tier = "T1";
        for (JsonElement t : cat.root.getAsJsonObject("loyalty").getAsJsonArray("tiers")) {
            if (c.museLifetime >= t.getAsJsonObject().get("from").getAsInt()) tier = t.getAsJsonObject().get("id").getAsString();
        }
        return tier;
    }

    double pointValue() {
        return cat.root.getAsJsonObject("loyalty").get("pointValue").getAsDouble();
    }

    JsonObject museDetail(Customer c) {
        if (c.museMemberId == null) return null;
        return obj("lvl_muse_redeemable_points", c.musePoints, "lvl_muse_tier", tier(c),
                "lvl_muse_redeemable_amount", (int) Math.floor(c.musePoints * pointValue()), "lvl_muse_member_id", c.museMemberId,
                "telephone", c.museTelephone, "member_status", 1);
    }

    /** The customer as the REST customer answer. */
    JsonObject customerJson(Customer c) {
        JsonArray attrs = new JsonArray();
        c.attributes.forEach((k, v) -> attrs.add(obj("attribute_code", k, "value", v)));
        String defShip = null;
        String defBill = null;
        for (JsonObject a : c.addresses) {
            if (a.has("default_shipping") && a.get("default_shipping").getAsBoolean()) defShip = str(a, "id");
            if (a.has("default_billing") && a.get("default_billing").getAsBoolean()) defBill = str(a, "id");
        }
        // the app reads muse_detail as a JSON object: a customer who is no member gets no key at all
        JsonObject extension = obj("is_subscribed", c.subscribed, "muse_detail", museDetail(c),
                "muse_reward", c.museMemberId == null ? null : c.musePoints,
                "available_store_credits", c.storeCredit);
        if (extension.get("muse_detail").isJsonNull()) extension.remove("muse_detail");
        return obj("id", c.id, "group_id", cat.requestStore().get("customerGroupId").getAsLong(), "default_billing", defBill,
                "default_shipping", defShip, "created_at", c.createdAt, "updated_at", now(), "dob", c.dob, "email", c.email,
                "firstname", c.firstname, "lastname", c.lastname, "prefix", c.prefix, "gender", c.gender,
                "store_id", 1, "website_id", cat.requestStore().get("websiteId").getAsInt(), "addresses", arr(c.addresses),
                "disable_auto_group_change", 0,
                "extension_attributes", extension,
                "custom_attributes", attrs);
    }

    // ---------------------------------------------------------------- addresses

    /** A REST address from a checkout address model (name, phone, addressLine1, regionID...). */
    JsonObject restAddress(JsonObject model, long id, Long customerId) {
        JsonObject name = model.has("name") && model.get("name").isJsonObject() ? model.getAsJsonObject("name") : new JsonObject();
        JsonObject phone = model.has("phone") && model.get("phone").isJsonObject() ? model.getAsJsonObject("phone") : new JsonObject();
        JsonObject city = model.has("cityAndPostCode") && model.get("cityAndPostCode").isJsonObject() ? model.getAsJsonObject("cityAndPostCode") : new JsonObject();
        String regionId = str(model, "regionID") != null ? str(model, "regionID") : str(model, "regionId");
        JsonObject region = region(regionId, str(model, "region"));
        String first = str(name, "firstName") != null ? str(name, "firstName") : str(model, "firstName");
        String last = str(name, "lastName") != null ? str(name, "lastName") : str(model, "lastName");
        String line1 = str(model, "addressLine1");
        String line2 = str(model, "addressLine2");
        List<String> street = new ArrayList<>();
        if (line1 != null && !line1.isBlank()) street.add(line1);
        if (line2 != null && !line2.isBlank()) street.add(line2);
        String code = str(phone, "phoneCode") != null ? str(phone, "phoneCode") : cat.requestStore().get("phoneCode").getAsString();
        if (!code.startsWith("+")) code = "+" + code; // a code sent back from an address model has no plus
        String number = str(phone, "phoneNumber") != null ? str(phone, "phoneNumber") : str(model, "phoneNumber");
        return obj("id", id, "customer_id", customerId, "region", region, "region_id", region.get("region_id"),
                "country_id", str(model, "country") != null && str(model, "country").length() == 2 ? str(model, "country") : cat.requestStore().get("code").getAsString().toUpperCase(Locale.ROOT),
                "street", arr(street), "company", null, "telephone", number == null ? null : code + number, "prefix", null,
                "postcode", str(city, "postCode"), "city", str(city, "city") != null ? str(city, "city") : str(region, "region"),
                "firstname", first, "lastname", last, "default_shipping", false, "default_billing", false,
                "custom_attributes", arr(obj("attribute_code", "email", "value", str(model, "email"))));
    }

    JsonObject region(String regionId, String label) {
        for (JsonElement e : cat.regions()) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "id").equals(regionId) || str(r, "identifier").equalsIgnoreCase(String.valueOf(regionId))
                    || str(r, "label").equalsIgnoreCase(String.valueOf(label))) {
                return obj("region_code", str(r, "identifier"), "region", str(r, "label"), "region_id", r.get("id").getAsLong());
            }
        }
        return obj("region_code", null, "region", label, "region_id", null);
    }

    /** A checkout address (text, name, model) from a REST address. */
    JsonObject reviewAddress(JsonObject address) {
        String first = str(address, "firstname");
        String last = str(address, "lastname");
        JsonArray street = address.has("street") && address.get("street").isJsonArray() ? address.getAsJsonArray("street") : new JsonArray();
        String line1 = street.size() > 0 ? street.get(0).getAsString() : null;
        String line2 = street.size() > 1 ? street.get(1).getAsString() : null;
        JsonObject region = address.has("region") && address.get("region").isJsonObject() ? address.getAsJsonObject("region") : new JsonObject();
        String tel = str(address, "telephone");
        String code = cat.requestStore().get("phoneCode").getAsString();
        String number = tel != null && tel.startsWith(code) ? tel.substring(code.length()) : tel;
        String email = null;
        if (address.has("custom_attributes") && address.get("custom_attributes").isJsonArray()) {
            for (JsonElement e : address.getAsJsonArray("custom_attributes")) {
                if ("email".equals(str(e.getAsJsonObject(), "attribute_code"))) email = str(e.getAsJsonObject(), "value");
            }
        }
        String text = String.join(", ", java.util.stream.Stream.of(line1, line2, str(address, "city"), str(region, "region"))
                .filter(s -> s != null && !s.isBlank()).toList());
        // the model's phone code is digits only: the app shows it after a plus of its own
        return obj("addressText", text, "id", str(address, "id"), "name", (first == null ? "" : first) + " " + (last == null ? "" : last),
                "note", tel, "model", obj("name", obj("firstName", first, "lastName", last), "email", email,
                        "phone", obj("phoneNumber", number, "phoneCode", code.replace("+", "")), "region", str(region, "region"),
                        "regionID", str(region, "region_id"), "addressLine1", line1, "addressLine2", line2,
                        "country", str(address, "country_id"), "cityAndPostCode", obj("city", str(address, "city"), "postCode", str(address, "postcode"))));
    }

    // ---------------------------------------------------------------- carts

    static final class Line {
        int itemId;
        Catalogue.Product product;
        Catalogue.Size size;
        int qty;
        double giftAmount;
        JsonObject giftCardData;

        boolean isGiftCard() {
            return product == null;
        }

        double unit() {
            return isGiftCard() ? giftAmount : product.unitPrice();
        }

        double original() {
            return isGiftCard() ? giftAmount : product.price;
        }
    }

    static final class Cart {
        String id;
        Long customerId;
        final List<Line> lines = new ArrayList<>();
        final List<String> promoCodes = new ArrayList<>();
        final List<String> giftCards = new ArrayList<>();
        boolean useStoreCredit;
        double museRequested;
        boolean giftWrap;
        String giftMessage = "";
        String packagingId = "standard";
        String fulfilment = "homeDelivery";
        String deliveryAddressId;
        String billingAddressId;
        String pickupStoreId;
        String slotId = "standard";
        String timeSlotId;
        String regionId;
        String paymentMethod;
        /** The one who collects a click and collect order, as its form gave them (name, email, phone). */
        JsonObject pickupContact;
        final List<JsonObject> guestAddresses = new ArrayList<>();
    }

    Cart newCart(Long customerId) {
        Cart c = new Cart();
        c.id = UUID.randomUUID().toString().replace("-", "");
        c.customerId = customerId;
        carts.put(c.id, c);
        return c;
    }

    /** The customer's active cart, made on first use. */
    Cart cartOf(Customer c) {
        Cart cart = c.cartId == null ? null : carts.get(c.cartId);
        if (cart == null) {
            cart = newCart(c.id);
            c.cartId = cart.id;
        }
        return cart;
    }

    /**
     * The cart a token names: a customer's token gives that customer's cart, a guest's token is
     * the quote id. An unknown guest token gets a new empty cart under that id when {@code create}.
     */
    Cart cart(String token, Boolean guest, boolean create) {
        Customer c = customer(token);
        if (c != null) return cartOf(c);
        if (Boolean.FALSE.equals(guest)) throw new StorefrontServer.Fail(401, "unauthorized", "The consumer isn't authorized to access %resources.");
        Cart cart = token == null ? null : carts.get(token);
        if (cart == null && token != null && create) {
            cart = new Cart();
            cart.id = token;
            carts.put(token, cart);
        }
        if (cart == null) {
            cart = new Cart();
            cart.id = token == null ? "" : token;
        }
        return cart;
    }

    List<JsonObject> addresses(Cart cart) {
        Customer c = cart.customerId == null ? null : customers.get(cart.customerId);
        return c != null ? c.addresses : cart.guestAddresses;
    }

    JsonObject address(Cart cart, String id) {
        if (id == null) return null;
        return addresses(cart).stream().filter(a -> id.equals(str(a, "id"))).findFirst().orElse(null);
    }

    int nextItemId() {
        return nextItem++;
    }

    JsonObject promo(String code) {
        for (JsonElement e : cat.root.getAsJsonArray("promoCodes")) {
            if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject packaging(String id) {
        for (JsonElement e : cat.root.getAsJsonArray("packagingOptions")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Money worked out from a cart's lines, codes, options and the balances applied to it. */
    static final class Totals {
        double original;
        double subtotal;
        double discount;
        double shipping;
        double giftWrap;
        double packaging;
        double total;
        double muse;
        double giftCards;
        final Map<String, Double> giftCardUse = new LinkedHashMap<>();
        double storeCredit;
        double grandTotal;
        double tax;
        int qty;
        double storeCreditAvailable;
        double museAvailable;
    }

    Totals totals(Cart cart, boolean checkout) {
        Totals t = new Totals();
        double merchandise = 0;
        for (Line l : cart.lines) {
            t.original += l.original() * l.qty;
            t.subtotal += l.unit() * l.qty;
            t.qty += l.qty;
            if (!l.isGiftCard()) merchandise += l.unit() * l.qty;
        }
        for (String code : cart.promoCodes) {
            JsonObject p = promo(code);
            if (p == null || merchandise < p.get("minSubtotal").getAsDouble()) continue;
            t.discount += "percent".equals(str(p, "type")) ? merchandise * p.get("value").getAsDouble() / 100 : p.get("value").getAsDouble();
        }
        t.discount = Catalogue.round(Math.min(t.discount, merchandise));
        if (checkout && merchandise > 0 && "homeDelivery".equals(cart.fulfilment)) {
            t.shipping = "express".equals(cart.slotId) ? cat.num("expressShipping")
                    : merchandise - t.discount >= cat.num("freeShippingFrom") ? 0 : cat.num("standardShipping");
        }
        if (cart.giftWrap && merchandise > 0) t.giftWrap = cat.num("giftWrapPrice");
        JsonObject pack = packaging(cart.packagingId);
        if (pack != null && merchandise > 0) t.packaging = pack.get("price").getAsDouble();
        t.total = Catalogue.round(t.subtotal - t.discount + t.shipping + t.giftWrap + t.packaging);
        double left = t.total;
        Customer c = cart.customerId == null ? null : customers.get(cart.customerId);
        if (c != null && c.museMemberId != null) {
            t.museAvailable = Catalogue.round(Math.floor(c.musePoints * pointValue()));
            t.muse = Catalogue.round(Math.min(Math.min(cart.museRequested, t.museAvailable), left));
            left -= t.muse;
        }
        for (String code : cart.giftCards) {
            double use = Catalogue.round(Math.min(giftCards.getOrDefault(code, 0.0), left));
            t.giftCardUse.put(code, use);
            t.giftCards += use;
            left -= use;
        }
        if (c != null) {
            t.storeCreditAvailable = c.storeCredit;
            if (cart.useStoreCredit) {
                t.storeCredit = Catalogue.round(Math.min(c.storeCredit, left));
                left -= t.storeCredit;
            }
        }
        t.grandTotal = Catalogue.round(Math.max(0, left));
        double rate = cat.num("vatRate");
        t.tax = Catalogue.round(t.total * rate / (1 + rate));
        t.subtotal = Catalogue.round(t.subtotal);
        return t;
    }

    // ---------------------------------------------------------------- orders

    static final class OrderLine {
        String detailId;
        Catalogue.Product product;
        Catalogue.Size size;
        String name;
        int qty;
        double unit;
        int returned;
        String status = "confirmed";
    }

    static final class Order {
        String id;
        String email;
        String customerName;
        String telephone;
        Long customerId;
        String date = now();
        String status;
        String paymentMethod;
        Totals totals;
        JsonObject delivery;
        JsonObject billing;
        String pickupStoreId;
        /** The delivery slot and time slot of a home-delivery order, null for others. */
        String slotId;
        String timeSlotId;
        String quoteId;
        int earnedPoints;
        final List<OrderLine> lines = new ArrayList<>();
        final List<String> coupons = new ArrayList<>();
        final List<JsonObject> returns = new ArrayList<>();
    }

    Order newOrder(Cart cart, String paymentMethod) {
        Order o = new Order();
        o.id = String.valueOf(nextOrder++);
        o.quoteId = cart.id;
        o.customerId = cart.customerId;
        o.paymentMethod = paymentMethod;
        o.status = "pending_payment";
        o.totals = totals(cart, true);
        o.coupons.addAll(cart.promoCodes);
        o.delivery = address(cart, cart.deliveryAddressId);
        o.billing = cart.billingAddressId == null ? o.delivery : address(cart, cart.billingAddressId);
        o.pickupStoreId = "clickAndCollect".equals(cart.fulfilment) ? cart.pickupStoreId : null;
        o.slotId = "homeDelivery".equals(cart.fulfilment) && o.delivery != null ? cart.slotId : null;
        o.timeSlotId = o.slotId == null ? null : cart.timeSlotId;
        Customer c = cart.customerId == null ? null : customers.get(cart.customerId);
        JsonObject model = o.delivery == null ? null : reviewAddress(o.delivery).getAsJsonObject("model");
        o.email = c != null ? c.email : model == null ? null : str(model, "email");
        o.customerName = c != null ? c.firstname + " " + c.lastname : o.delivery == null ? null : str(o.delivery, "firstname") + " " + str(o.delivery, "lastname");
        o.telephone = o.delivery == null ? null : str(o.delivery, "telephone");
        // a click and collect order without a delivery address is the pick-up contact's
        JsonObject contact = o.pickupStoreId == null || o.delivery != null ? null : cart.pickupContact;
        if (contact != null) {
            JsonObject name = contact.getAsJsonObject("name"), phone = contact.getAsJsonObject("phone");
            if (c == null) {
                o.email = str(contact, "email");
                o.customerName = str(name, "firstName") + " " + str(name, "lastName");
            }
            o.telephone = "+" + str(phone, "phoneCode") + " " + str(phone, "phoneNumber");
        }
        int n = 1;
        for (Line l : cart.lines) {
            OrderLine ol = new OrderLine();
            ol.detailId = o.id + "-" + n++;
            ol.product = l.product;
            ol.size = l.size;
            ol.name = l.isGiftCard() ? cat.root.getAsJsonObject("eGiftCard").get("name").getAsString() : l.product.name;
            ol.qty = l.qty;
            ol.unit = l.unit();
            o.lines.add(ol);
        }
        orders.put(o.id, o);
        return o;
    }

    /** Checks the stock of every line; the first line short of stock fails the order. */
    void checkStock(Cart cart) {
        for (Line l : cart.lines) {
            if (!l.isGiftCard() && l.size.stock < l.qty) {
                throw new StorefrontServer.Fail(409, "Out of stock", "not_enough_stock_to_fulfill_order",
                        l.product.name + " in size " + l.size.label() + " has only " + l.size.stock + " left.");
            }
        }
    }

    /**
     * Completes a paid order: takes the stock, spends the gift cards, store credit and points it
     * used, credits the points it earns and empties the cart.
     */
    void completeOrder(Order o, Cart cart, String status) {
        checkStock(cart);
        for (Line l : cart.lines) if (!l.isGiftCard()) l.size.stock -= l.qty;
        o.totals.giftCardUse.forEach((code, used) -> giftCards.computeIfPresent(code, (k, bal) -> Catalogue.round(bal - used)));
        for (Line l : cart.lines) {
            if (l.isGiftCard()) {
                String code = "GIFT-" + o.id + "-" + l.itemId;
                giftCards.put(code, l.giftAmount * l.qty);
                l.giftCardData.addProperty("code", code);
            }
        }
        Customer c = cart.customerId == null ? null : customers.get(cart.customerId);
        if (c != null) {
            if (o.totals.storeCredit > 0) {
                c.storeCredit = Catalogue.round(c.storeCredit - o.totals.storeCredit);
                c.creditHistory.add(0, obj("title", "Order #" + o.id, "date", now(), "flag", false, "amount", cat.money(o.totals.storeCredit)));
            }
            if (c.museMemberId != null) {
                c.musePoints -= (int) Math.round(o.totals.muse / pointValue());
                o.earnedPoints = (int) Math.floor(o.totals.grandTotal * cat.root.getAsJsonObject("loyalty").get("earnPerUnit").getAsDouble());
                c.musePoints += o.earnedPoints;
                c.museLifetime += o.earnedPoints;
            }
        }
        o.status = status;
        cart.lines.clear();
        cart.promoCodes.clear();
        cart.giftCards.clear();
        cart.useStoreCredit = false;
        cart.museRequested = 0;
        cart.giftWrap = false;
        cart.giftMessage = "";
        cart.paymentMethod = null;
    }

    Order order(String id) {
        return id == null ? null : orders.get(id.replace("#", "").trim());
    }
}
