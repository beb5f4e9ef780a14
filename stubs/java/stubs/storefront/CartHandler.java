// Stand-in for the storefront API used by tests and the start command: carts (lines, codes, gift
// cards, store credit, loyalty points, gift wrap, packaging, addresses, delivery slot, fulfilment),
// checkout review and payment. Payments answer unpaid unless StorefrontServer.setPaymentsPaid(true).
package stubs.storefront;

import static stubs.storefront.StorefrontServer.arr;
import static stubs.storefront.StorefrontServer.obj;
import static stubs.storefront.Shop.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class CartHandler {

    private static final String[][] TIME_SLOTS = {{"09-13", "09:00 - 13:00"}, {"13-17", "13:00 - 17:00"}, {"17-21", "17:00 - 21:00"}};

    private final Shop shop;
    private final Catalogue cat;

    CartHandler(Shop shop) {
        this.shop = shop;
        this.cat = shop.cat;
    }

    void register(StorefrontServer s) {
        // REST carts: guest quote, merge into a customer's cart, add and update lines
        s.on("POST", "rest/V1/guest-carts/?", r -> new JsonPrimitive(shop.newCart(null).id));
        s.on("PUT", "rest/V1/guest-carts/([^/]+)", this::assignGuestCart);
        s.on("POST", "rest/V1/(guest-carts/([^/]+)|carts/mine)/items", this::restAddItem);
        s.on("PUT", "rest/V1/(guest-carts/([^/]+)|carts/mine)/items/(\\d+)", this::restUpdateItem);
        // checkout carts
        s.on("GET", "checkout/cart/v1", r -> cartJson(cart(r, false), null));
        s.on("GET", "checkout/cart/cached/([^/]+)/v1", r -> cartJson(cachedCart(r), null));
        s.on("GET", "checkout/cart/empty/v1", r -> emptyModel());
        s.on("POST", "checkout/cart/add/item/v1", this::addToBag);
        s.on("POST", "checkout/cart/add/eGiftCard/v1", this::addGiftCardProduct);
        s.on("POST", "checkout/cart/item/remove/v1", r -> change(r, c -> line(c, r).qty = 0));
        s.on("POST", "checkout/cart/item/updateQuantity/v1", r -> change(r, c -> setQuantity(line(c, r), intOf(r.body(), "quantity", "qty"))));
        s.on("POST", "checkout/cart/item/updateSize/v1", r -> change(r, c -> setSize(c, line(c, r), r.body())));
        s.on("POST", "checkout/cart/(promoCode/add|couponCode/apply)/v1", r -> change(r, c -> addPromo(c, r.str("code"))));
        s.on("POST", "checkout/cart/(promoCode|couponCode)/remove/v1", r -> change(r, c -> removeCode(c.promoCodes, r.str("code"), "promo code")));
        s.on("POST", "checkout/cart/giftCard/add/v1", r -> change(r, c -> addGiftCard(c, r.str("code"))));
        s.on("POST", "checkout/cart/giftCard/remove/v1", r -> change(r, c -> removeCode(c.giftCards, r.str("code"), "gift card")));
        s.on("POST", "checkout/cart/storeCredit/(redeem|remove)/v1", r -> storeCredit(r, r.group(1).equals("redeem")));
        s.on("POST", "checkout/cart/muse/(redeem|remove)/v1", r -> muse(r, r.group(1).equals("redeem")));
        s.on("POST", "checkout/cart/muse/simulation/v1", this::museSimulation);
        s.on("POST", "checkout/cart/deliveryPromise/v1", this::deliveryPromise);
        // checkout review and its options
        s.on("GET", "checkout/cart/review/v1", r -> review(cart(r, false)));
        s.on("GET", "checkout/inputForm/v1", r -> inputForm(r.q("context")));
        s.on("POST", "checkout/cart/address/save/v1", this::saveAddress);
        s.on("POST", "checkout/cart/(deliveryAddress|billingAddress)/select/v1", this::selectAddress);
        s.on("POST", "checkout/cart/billingAddress/set/v1", this::setBillingAddress);
        s.on("POST", "checkout/cart/deliverySlot/set/v1", r -> reviewChange(r, c -> setSlot(c, r.body())));
        s.on("POST", "checkout/cart/fulfillmentType/set/v1", r -> reviewChange(r, c -> setFulfilment(c, r.str("fulfillmentType"))));
        s.on("POST", "checkout/cart/clickAndCollect/select/v1", r -> reviewChange(r, c -> setPickupStore(c, r.str("addressID"))));
        s.on("POST", "checkout/cart/giftWrap/set/v1", r -> reviewChange(r, c -> {
            c.giftWrap = r.body().has("enabled") && r.body().get("enabled").getAsBoolean();
            c.giftMessage = r.str("message") == null ? "" : r.str("message");
        }));
        s.on("POST", "checkout/cart/packagingOption/set/v1", r -> reviewChange(r, c -> setPackaging(c, r.str("identifier"))));
        s.on("POST", "checkout/cart/paymentMethod/set/v1", r -> reviewChange(r, c -> c.paymentMethod = r.str("paymentMethodID")));
        // payment
        s.on("POST", "checkout/payment/start/v1", this::startPayment);
        s.on("POST", "checkout/payment/cancel/v1", this::cancelPayment);
        s.on("GET", "checkout/payment/creditCardForm/v1", r -> creditCardForm());
        s.on("POST", "checkout/payment/process/googlePay/v1", this::googlePay);
        s.on("GET", "checkout/payment/page/v1", this::paymentPage);
        s.on("POST", "(tamara/)?checkout", this::instalmentSession);
    }

    interface CartChange {
        void apply(Shop.Cart cart);
    }

    // ---------------------------------------------------------------- cart lookup and changes

    private Shop.Cart cart(StorefrontServer.Req r, boolean create) {
        return shop.cart(r.token(), r.guestFlag(), create);
    }

    /** The cart named by a cached-cart key: base64 of "platform::version::isGuest::base64(token)". */
    private Shop.Cart cachedCart(StorefrontServer.Req r) {
        String[] parts = Shop.unb64(r.group(1)).split("::");
        String token = parts.length >= 4 ? Shop.unb64(parts[3]) : r.token();
        Boolean guest = parts.length >= 3 ? Boolean.valueOf(parts[2]) : r.guestFlag();
        return shop.cart(StorefrontServer.Req.clean(token), guest, false);
    }

    private JsonObject change(StorefrontServer.Req r, CartChange change) {
        Shop.Cart c = cart(r, true);
        change.apply(c);
        c.lines.removeIf(l -> l.qty <= 0);
        return cartJson(c, null);
    }

    private JsonObject reviewChange(StorefrontServer.Req r, CartChange change) {
        Shop.Cart c = cart(r, true);
        change.apply(c);
        return review(c);
    }

    private Shop.Line line(Shop.Cart c, StorefrontServer.Req r) {
        int id = intOf(r.body(), "itemID", "cartItemID", "itemId", "cartItemId");
        return c.lines.stream().filter(l -> l.itemId == id).findFirst()
                .orElseThrow(() -> new StorefrontServer.Fail(404, "item_not_found", "This item is no longer in your bag."));
    }

    private static int intOf(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsInt();
        }
        throw new StorefrontServer.Fail(400, "invalid_request", "Missing " + keys[0]);
    }

    private void setQuantity(Shop.Line l, int qty) {
        if (qty < 0) throw new StorefrontServer.Fail(400, "invalid_quantity", "The quantity must be positive.");
        if (!l.isGiftCard() && qty > l.size.stock) {
            throw new StorefrontServer.Fail(400, "Not enough stock", "not_enough_stock", "Only " + l.size.stock + " left in this size.");
        }
        l.qty = qty;
    }

    private void setSize(Shop.Cart c, Shop.Line l, JsonObject body) {
        if (l.isGiftCard()) throw new StorefrontServer.Fail(400, "invalid_request", "A gift card has no size.");
        String key = str(body, "sizeID") != null ? str(body, "sizeID") : str(body, "sku");
        Catalogue.Size size = cat.size(l.product, key);
        if (size == null) throw new StorefrontServer.Fail(400, "invalid_size", "This size is not available.");
        Shop.Line same = c.lines.stream().filter(x -> x != l && x.size == size).findFirst().orElse(null);
        int qty = l.qty + (same == null ? 0 : same.qty);
        if (qty > size.stock) throw new StorefrontServer.Fail(400, "Not enough stock", "not_enough_stock", "Only " + size.stock + " left in size " + size.label() + ".");
        if (same != null) same.qty = 0;
        l.size = size;
        l.qty = qty;
    }

    /** Adds a size of a product to the cart, merging with a line of the same size, within stock. */
    private Shop.Line addLine(Shop.Cart c, Catalogue.Product p, Catalogue.Size size, int qty) {
        if (qty <= 0) throw new StorefrontServer.Fail(400, "invalid_quantity", "The quantity must be positive.");
        Shop.Line line = c.lines.stream().filter(l -> l.size == size).findFirst().orElse(null);
        int want = qty + (line == null ? 0 : line.qty);
        if (want > size.stock) {
            throw new StorefrontServer.Fail(400, "Not enough stock", "not_enough_stock",
                    size.stock == 0 ? "This size is out of stock." : "Only " + size.stock + " left in size " + size.label() + ".");
        }
        if (line == null) {
            line = new Shop.Line();
            line.itemId = shop.nextItemId();
            line.product = p;
            line.size = size;
            c.lines.add(line);
        }
        line.qty = want;
        return line;
    }

    private void addPromo(Shop.Cart c, String code) {
        JsonObject p = code == null ? null : shop.promo(code.trim());
        if (p == null) throw new StorefrontServer.Fail(400, "Invalid code", "invalid_code", "The promo code " + code + " is not valid.");
        String norm = str(p, "code");
        if (c.promoCodes.contains(norm)) throw new StorefrontServer.Fail(400, "Invalid code", "code_applied", "The promo code " + norm + " is already applied.");
        if (c.promoCodes.size() >= 1) throw new StorefrontServer.Fail(400, "Invalid code", "too_many_codes", "Only one promo code can be used per order.");
        double merch = c.lines.stream().filter(l -> !l.isGiftCard()).mapToDouble(l -> l.unit() * l.qty).sum();
        if (merch < p.get("minSubtotal").getAsDouble()) {
            throw new StorefrontServer.Fail(400, "Invalid code", "minimum_not_met", "The promo code " + norm + " needs a subtotal of "
                    + cat.money(p.get("minSubtotal").getAsDouble()) + ".");
        }
        c.promoCodes.add(norm);
    }

    private void addGiftCard(Shop.Cart c, String code) {
        String norm = code == null ? "" : code.trim().toUpperCase(Locale.ROOT);
        Double balance = shop.giftCards.get(norm);
        if (balance == null || balance <= 0) throw new StorefrontServer.Fail(400, "Invalid gift card", "invalid_gift_card", "The gift card " + code + " is not valid or has no balance.");
        if (c.giftCards.contains(norm)) throw new StorefrontServer.Fail(400, "Invalid gift card", "code_applied", "The gift card " + norm + " is already applied.");
        if (c.giftCards.size() >= 3) throw new StorefrontServer.Fail(400, "Invalid gift card", "too_many_codes", "Up to 3 gift cards can be used per order.");
        c.giftCards.add(norm);
    }

    private static void removeCode(List<String> codes, String code, String what) {
        if (code == null || !codes.removeIf(x -> x.equalsIgnoreCase(code.trim()))) {
            throw new StorefrontServer.Fail(400, "invalid_code", "The " + what + " " + code + " is not applied.");
        }
    }

    // ---------------------------------------------------------------- REST cart endpoints

    /** Moves a guest cart's lines and codes into the customer's cart. */
    private Object assignGuestCart(StorefrontServer.Req r) {
        String quote = StorefrontServer.Req.clean(r.group(1));
        Shop.Cart guest = quote == null ? null : shop.carts.get(quote);
        if (guest == null) throw new StorefrontServer.Fail(404, "not_found", "No such entity with cartId = " + quote);
        long customerId = r.body().has("customerId") ? r.body().get("customerId").getAsLong() : -1;
        Shop.Customer c = shop.customers.get(customerId);
        if (c == null) c = shop.requireCustomer(r.token());
        Shop.Cart mine = shop.cartOf(c);
        if (mine != guest) {
            for (Shop.Line l : guest.lines) {
                if (l.isGiftCard()) {
                    mine.lines.add(l);
                } else {
                    Shop.Line existing = mine.lines.stream().filter(x -> x.size == l.size).findFirst().orElse(null);
                    if (existing == null) mine.lines.add(l);
                    else existing.qty = Math.min(existing.qty + l.qty, l.size.stock);
                }
            }
            guest.promoCodes.stream().filter(code -> !mine.promoCodes.contains(code)).forEach(mine.promoCodes::add);
            guest.giftCards.stream().filter(code -> !mine.giftCards.contains(code)).forEach(mine.giftCards::add);
            shop.carts.remove(guest.id);
        }
        return new JsonPrimitive(true);
    }

    private Shop.Cart restCart(StorefrontServer.Req r) {
        String quote = StorefrontServer.Req.clean(r.group(2));
        if (r.group(2) != null) {
            Shop.Cart c = shop.carts.get(quote);
            if (c == null) throw new StorefrontServer.Fail(404, "not_found", "No such entity with cartId = " + quote);
            return c;
        }
        return shop.cartOf(shop.requireCustomer(r.token()));
    }

    private Object restAddItem(StorefrontServer.Req r) {
        Shop.Cart c = restCart(r);
        JsonObject item = r.body().has("cartItem") ? r.body().getAsJsonObject("cartItem") : r.body();
        JsonObject ext = item.has("extension_attributes") && item.get("extension_attributes").isJsonObject() ? item.getAsJsonObject("extension_attributes") : new JsonObject();
        String realSku = str(ext, "real_sku");
        Catalogue.Product p = cat.find(realSku != null ? realSku : str(item, "sku"));
        if (p == null) throw new StorefrontServer.Fail(400, "not_found", "The product that was requested doesn't exist. Verify the product and try again.");
        Catalogue.Size size = cat.size(p, realSku);
        if (size == null) size = cat.size(p, findOptionValue(item));
        if (size == null) size = cat.size(p, str(item, "sku"));
        if (size == null) throw new StorefrontServer.Fail(400, "size_required", "You need to choose options for your item.");
        int qty = item.has("qty") && !item.get("qty").isJsonNull() ? item.get("qty").getAsInt() : 1;
        return restItem(c, addLine(c, p, size, qty));
    }

    private static String findOptionValue(JsonObject item) {
        try {
            JsonArray opts = item.getAsJsonObject("product_option").getAsJsonObject("extension_attributes").getAsJsonArray("configurable_item_options");
            return opts.isEmpty() ? null : str(opts.get(0).getAsJsonObject(), "option_value");
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Object restUpdateItem(StorefrontServer.Req r) {
        Shop.Cart c = restCart(r);
        int id = Integer.parseInt(r.group(3));
        Shop.Line l = c.lines.stream().filter(x -> x.itemId == id).findFirst()
                .orElseThrow(() -> new StorefrontServer.Fail(404, "not_found", "The " + id + " Cart doesn't contain the item."));
        JsonObject item = r.body().has("cartItem") ? r.body().getAsJsonObject("cartItem") : r.body();
        setQuantity(l, intOf(item, "qty", "quantity"));
        JsonObject out = restItem(c, l);
        c.lines.removeIf(x -> x.qty <= 0);
        return out;
    }

    private JsonObject restItem(Shop.Cart c, Shop.Line l) {
        double rate = cat.num("vatRate");
        double row = l.unit() * l.qty;
        return obj("item_id", String.valueOf(l.itemId), "sku", l.isGiftCard() ? str(cat.root.getAsJsonObject("eGiftCard"), "sku") : l.size.sku(),
                "qty", l.qty, "name", l.isGiftCard() ? "E-Gift Card" : l.product.name, "price", l.unit(), "base_price", l.unit(),
                "tax_amount", Catalogue.round(row * rate / (1 + rate)), "tax_percent", rate * 100, "discount_amount", 0,
                "price_incl_tax", l.unit(), "base_price_incl_tax", l.unit(), "product_type", l.isGiftCard() ? "giftcard" : "configurable",
                "quote_id", c.id, "extension_attributes", l.isGiftCard() ? obj("sku", "LSEGIFT") : obj("sku", l.product.sku,
                        "brand_name", cat.designerName(l.product), "original_price", l.product.price, "final_price", l.unit(),
                        "regular_price", l.product.price, "primaryvpn", l.product.vpn, "size", l.size.label(), "oms_qty", l.size.stock,
                        "image", cat.imageUrl(shop.base(), l.product, 1), "quote_id", c.id, "is_subscribed", false),
                "product", l.isGiftCard() ? null : cat.hit(shop.base(), l.product));
    }

    // ---------------------------------------------------------------- add to bag

    private JsonObject addToBag(StorefrontServer.Req r) {
        Shop.Cart c = cart(r, true);
        JsonObject b = r.body();
        Catalogue.Product p = cat.find(str(b, "vpn"));
        if (p == null) p = cat.find(str(b, "sku"));
        if (p == null) return messages("error", "This product is no longer available.");
        Catalogue.Size size = cat.size(p, str(b, "sizeID"));
        if (size == null) size = cat.size(p, str(b, "sku"));
        if (size == null) return messages("error", "Please choose a size.");
        int qty = b.has("quantity") ? b.get("quantity").getAsInt() : 1;
        try {
            addLine(c, p, size, qty);
        } catch (StorefrontServer.Fail f) {
            return messages("error", f.getMessage());
        }
        return messages("success", p.name + " was added to your bag.");
    }

    private static JsonObject messages(String type, String text) {
        return obj("messages", arr(obj("type", type, "text", text)));
    }

    private JsonObject addGiftCardProduct(StorefrontServer.Req r) {
        // a guest without a cart gets a new one, whose id the answer hands back as the quote id
        Shop.Customer customer = shop.customer(r.token());
        Shop.Cart c = customer != null ? shop.cartOf(customer)
                : r.token() != null && shop.carts.containsKey(r.token()) ? shop.carts.get(r.token()) : shop.newCart(null);
        JsonObject b = r.body();
        JsonObject g = cat.root.getAsJsonObject("eGiftCard");
        double amount = b.has("amount") && !b.get("amount").isJsonNull() ? b.get("amount").getAsDouble() : 0;
        if (amount < g.get("min").getAsDouble() || amount > g.get("max").getAsDouble()) {
            throw new StorefrontServer.Fail(400, "Invalid amount", "invalid_amount", "Choose an amount between " + cat.money(g.get("min").getAsDouble())
                    + " and " + cat.money(g.get("max").getAsDouble()) + ".");
        }
        String email = str(b, "recipientEmail");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StorefrontServer.Fail(400, "Invalid email", "invalid_email", "Enter a valid recipient email.");
        Shop.Line l = new Shop.Line();
        l.itemId = shop.nextItemId();
        l.qty = 1;
        l.giftAmount = amount;
        l.giftCardData = obj("toName", str(b, "recipientName"), "toEmail", email, "fromName", str(b, "senderName"),
                "fromEmail", str(b, "senderEmail"), "message", str(b, "message"));
        c.lines.add(l);
        return obj("cart_item_count", c.lines.stream().mapToInt(x -> x.qty).sum(),
                "cart_items", obj("extension_attributes", obj("quote_id", c.id)));
    }

    // ---------------------------------------------------------------- cart answers

    private JsonObject itemJson(Shop.Line l) {
        String base = shop.base();
        if (l.isGiftCard()) {
            JsonObject g = cat.root.getAsJsonObject("eGiftCard");
            return obj("brandName", "Gift card", "image", obj("height", 400, "url", base + "media/egift/card.png", "width", 640),
                    "discountPercentage", null, "isReturnable", false, "name", str(g, "name"), "originalPrice", cat.money(l.giftAmount),
                    "quantity", l.qty, "salePrice", null, "sizes", arr(), "sku", str(g, "sku"), "vpn", str(g, "vpn"),
                    "sizeGuideRegionLabel", null, "sizeLabel", "", "productType", "gift-card", "cartItemID", l.itemId, "id", g.get("id").getAsInt(),
                    "analytics", lineAnalytics(null, null, str(g, "name"), l.giftAmount, l.qty),
                    "giftCardData", l.giftCardData, "dropInfo", obj("authInvalidationDate", null, "isDrop", false));
        }
        Catalogue.Product p = l.product;
        JsonArray sizes = new JsonArray();
        for (Catalogue.Size s : p.sizes) sizes.add(obj("id", s.id, "label", s.label(), "sizeID", s.sizeId(), "sku", s.sku(), "quantity", s.stock));
        JsonObject analytics = lineAnalytics(p, l.size, null, l.unit(), l.qty);
        JsonObject img = cat.image(base, p, 1);
        return obj("brandName", cat.designerName(p), "image", obj("height", img.get("height"), "url", img.get("url"), "width", img.get("width")),
                "discountPercentage", cat.discountLabel(p), "isReturnable", p.isReturnable(), "name", p.name,
                "originalPrice", cat.money(p.price), "quantity", l.qty, "salePrice", p.special == null ? null : cat.money(p.special),
                "sizes", sizes, "sku", l.size.sku(), "vpn", p.vpn, "sizeGuideRegionLabel", "EU", "sizeLabel", l.size.label(),
                "productType", "configurable", "cartItemID", l.itemId, "id", p.id, "analytics", analytics,
                "giftCardData", obj("toName", null, "toEmail", null, "fromName", null, "fromEmail", null, "message", null),
                "dropInfo", obj("authInvalidationDate", null, "isDrop", false),
                "stockInfo", obj("status", l.size.stock >= l.qty ? "inStock" : "outOfStock", "quantity", l.size.stock,
                        "badge", l.size.stock > 0 && l.size.stock <= 2 ? obj("text", "Only " + l.size.stock + " left") : null));
    }

    private JsonObject price(String title, String subtitle, String type, double value, boolean minus) {
        return obj("title", title, "subtitle", subtitle, "type", type, "value", (minus && value > 0 ? "-" : "") + cat.money(value), "amount", value);
    }

    private List<JsonObject> breakdown(Shop.Cart c, Shop.Totals t, boolean checkout) {
        List<JsonObject> out = new ArrayList<>();
        out.add(price("Subtotal", t.qty + (t.qty == 1 ? " item" : " items"), "subtotal", t.subtotal, false));
        if (t.discount > 0) out.add(price("Discount", String.join(", ", c.promoCodes), "discount", t.discount, true));
        if (checkout) out.add(price("Delivery", t.shipping == 0 ? "Free" : null, "shipping", t.shipping, false));
        if (t.giftWrap > 0) out.add(price("Gift wrapping", null, "giftWrap", t.giftWrap, false));
        if (t.packaging > 0) out.add(price("Packaging", null, "packaging", t.packaging, false));
        if (t.muse > 0) out.add(price("Loyalty points", Math.round(t.muse / shop.pointValue()) + " points", "muse", t.muse, true));
        if (t.giftCards > 0) out.add(price("Gift cards", String.join(", ", c.giftCards), "giftCard", t.giftCards, true));
        if (t.storeCredit > 0) out.add(price("Store credit", null, "storeCredit", t.storeCredit, true));
        out.add(price("Total", "Including VAT of " + cat.money(t.tax), "grandTotal", t.grandTotal, false));
        return out;
    }

    private Shop.Customer owner(Shop.Cart c) {
        return c.customerId == null ? null : shop.customers.get(c.customerId);
    }

    private JsonObject valueText(double v) {
        return obj("value", v, "text", cat.money(v));
    }

    private JsonObject points(int pts) {
        return obj("points", obj("value", pts, "text", pts + " points"), "amount", valueText(Catalogue.round(pts * shop.pointValue())));
    }

    private JsonObject musePoints(Shop.Cart c, Shop.Totals t) {
        Shop.Customer o = owner(c);
        if (o == null || o.museMemberId == null) return obj("enabled", false, "applied", null, "available", null, "remaining", null);
        int applied = (int) Math.round(t.muse / shop.pointValue());
        return obj("enabled", o.musePoints > 0, "applied", points(applied), "available", points(o.musePoints), "remaining", points(o.musePoints - applied));
    }

    private JsonObject storeCreditJson(Shop.Cart c, Shop.Totals t) {
        Shop.Customer o = owner(c);
        if (o == null) return obj("enabled", false, "applied", null, "available", null, "remaining", null);
        return obj("enabled", o.storeCredit > 0, "applied", valueText(t.storeCredit), "available", valueText(o.storeCredit),
                "remaining", valueText(Catalogue.round(o.storeCredit - t.storeCredit)));
    }

    private JsonObject museInfo(Shop.Cart c, Shop.Totals t) {
        Shop.Customer o = owner(c);
        JsonArray items = new JsonArray();
        double rate = cat.num("vatRate");
        for (Shop.Line l : c.lines) {
            double row = l.unit() * l.qty;
            double share = t.subtotal == 0 ? 0 : row / t.subtotal;
            items.add(obj("museAmount", Catalogue.round(t.muse * share), "museUnitPrice", l.unit(),
                    "name", l.isGiftCard() ? "E-Gift Card" : l.product.name, "quantity", l.qty,
                    "sku", l.isGiftCard() ? "LSEGIFT" : l.size.sku(), "vpn", l.isGiftCard() ? "EGIFTCARD" : l.product.vpn,
                    "museLineDiscount", Catalogue.round(t.discount * share), "museLineTax", Catalogue.round(row * rate / (1 + rate))));
        }
        return obj("grandTotal", t.total, "quoteID", c.id, "museMemberID", o == null ? null : o.museMemberId, "museItems", items,
                "paymentDetails", obj("cash", t.grandTotal, "discount", t.discount, "giftCard", t.giftCards, "storeCredits", t.storeCredit),
                "taxAmount", t.tax, "museAppliedAmount", t.muse);
    }

    private JsonObject analytics(Shop.Cart c, Shop.Totals t, String orderId) {
        JsonArray items = new JsonArray();
        for (Shop.Line l : c.lines) items.add(itemJson(l).get("analytics"));
        JsonObject addr = shop.address(c, c.deliveryAddressId);
        return obj("orderId", orderId, "orderValue", t.total, "grandTotal", t.grandTotal, "taxAmount", t.tax, "museApplied", t.muse,
                "affiliation", "app", "currency", cat.currency(), "shippingAmount", t.shipping, "quoteID", c.id, "storeCredit", t.storeCredit,
                "deliveryTier", c.slotId, "egcApplied", t.giftCards, "giftMessage", c.giftMessage, "giftWrap", c.giftWrap,
                "orderAddressCity", addr == null ? null : str(addr, "city"), "packageType", c.packagingId.equals("standard") ? 0 : 1,
                "shippingTier", c.slotId, "couponCode", c.promoCodes.isEmpty() ? null : c.promoCodes.get(0), "items", items);
    }

    private JsonObject emptyModel() {
        JsonObject actions = new JsonObject();
        for (String g : cat.genders()) {
            Catalogue.Category root = cat.genderRoot(g);
            List<JsonObject> list = new ArrayList<>();
            for (Catalogue.Category c : cat.categories) {
                if (c.parent != null && c.parent == root.id) {
                    list.add(obj("label", c.name, "action", obj("categoryID", c.id, "sortType", "relevance", "title", root.name + " " + c.name, "type", "plp")));
                }
            }
            actions.add(g, arr(list));
        }
        return obj("title", "Your bag is empty", "description", "Items you add to your bag will appear here.",
                "image", obj("height", 120, "url", shop.base() + "media/empty-bag.png", "width", 120), "actions", actions);
    }

    JsonObject cartJson(Shop.Cart c, String message) {
        Shop.Totals t = shop.totals(c, false);
        JsonArray payments = new JsonArray();
        for (JsonElement m : cat.root.getAsJsonArray("paymentMethods")) {
            String id = str(m.getAsJsonObject(), "id");
            payments.add(obj("icon", obj("height", 24, "url", shop.base() + "media/payment/" + id + ".png", "width", 40),
                    "available", !id.equals("cashOnDelivery") || t.grandTotal <= cat.num("codLimit")));
        }
        String base = shop.base();
        return obj("_clientMessage", message, "items", arr(c.lines.stream().map(this::itemJson).toList()),
                "promoCodes", obj("maxCount", 1, "values", arr(c.promoCodes.stream().map(code -> obj("code", code)).toList())),
                "giftCards", obj("maxCount", 3, "values", arr(c.giftCards.stream().map(code -> obj("code", code,
                        "amount", cat.money(t.giftCardUse.getOrDefault(code, 0.0)))).toList())),
                "priceBreakdown", arr(breakdown(c, t, false)), "paymentMethods", payments,
                "footer", obj("blocks", arr(
                        obj("title", "Free delivery", "description", "On orders of " + cat.money(cat.num("freeShippingFrom")) + " or more",
                                "icon", obj("height", 24, "url", base + "media/icons/delivery.png", "width", 24)),
                        obj("title", "Free returns", "description", "Within 14 days of delivery",
                                "icon", obj("height", 24, "url", base + "media/icons/returns.png", "width", 24)))),
                "emptyModel", c.lines.isEmpty() ? emptyModel() : null, "musePoints", musePoints(c, t), "storeCredit", storeCreditJson(c, t),
                "museInfoDetail", museInfo(c, t), "analytics", analytics(c, t, null),
                "generic", obj("grandTotal", t.grandTotal, "checkoutType", "internal"));
    }

    // ---------------------------------------------------------------- store credit and loyalty points

    private JsonObject storeCredit(StorefrontServer.Req r, boolean redeem) {
        Shop.Cart c = cart(r, false);
        Shop.Customer o = shop.requireCustomer(r.token());
        if (redeem && o.storeCredit <= 0) throw new StorefrontServer.Fail(400, "No store credit", "no_store_credit", "You have no store credit.");
        c.useStoreCredit = redeem;
        Shop.Totals t = shop.totals(c, false);
        return obj("storeCredit", storeCreditJson(c, t), "priceBreakdown", arr(breakdown(c, t, false)),
                "_clientMessage", redeem ? cat.money(t.storeCredit) + " of store credit applied" : "Store credit removed",
                "museInfoDetail", museInfo(c, t), "musePoints", musePoints(c, t));
    }

    private JsonObject muse(StorefrontServer.Req r, boolean redeem) {
        Shop.Cart c = cart(r, false);
        Shop.Customer o = shop.requireCustomer(r.token());
        if (o.museMemberId == null) throw new StorefrontServer.Fail(400, "Not a member", "not_a_member", "Join the loyalty programme to use points.");
        if (redeem) {
            double avail = Math.floor(o.musePoints * shop.pointValue());
            if (avail <= 0) throw new StorefrontServer.Fail(400, "No points", "no_points", "You have no points to redeem.");
            JsonObject b = r.body();
            c.museRequested = b.has("museAppliedAmount") && b.get("museAppliedAmount").getAsDouble() > 0 ? b.get("museAppliedAmount").getAsDouble() : avail;
        } else {
            c.museRequested = 0;
        }
        Shop.Totals t = shop.totals(c, false);
        return obj("musePoints", musePoints(c, t), "priceBreakdown", arr(breakdown(c, t, false)), "museInfoDetail", museInfo(c, t),
                "_clientMessage", redeem ? Math.round(t.muse / shop.pointValue()) + " points applied" : "Points removed",
                "storeCredit", storeCreditJson(c, t));
    }

    /** Points the cart would earn: one per currency unit paid. */
    private JsonObject museSimulation(StorefrontServer.Req r) {
        Shop.Cart c = cart(r, false);
        Shop.Totals t = shop.totals(c, false);
        double earn = Math.floor(t.grandTotal * cat.root.getAsJsonObject("loyalty").get("earnPerUnit").getAsDouble());
        return obj("earnPointsBalance", earn, "earnPointsBalanceText", "Earn " + (long) earn + " points with this order");
    }

    // ---------------------------------------------------------------- delivery promise

    private JsonObject regionOf(String id) {
        JsonArray regions = cat.regions();
        for (JsonElement e : regions) {
            JsonObject x = e.getAsJsonObject();
            if (str(x, "id").equals(id) || str(x, "identifier").equalsIgnoreCase(String.valueOf(id))) return x;
        }
        return regions.get(0).getAsJsonObject();
    }

    private static String date(int days) {
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH));
    }

    private JsonObject deliveryPromise(StorefrontServer.Req r) {
        Shop.Cart c = cart(r, false);
        JsonObject b = r.body();
        String asked = str(b, "regionID");
        JsonObject region = regionOf(asked != null && !asked.isBlank() ? asked : c.regionId);
        c.regionId = str(region, "id");
        int lead = region.get("leadDays").getAsInt();
        JsonObject items = new JsonObject();
        JsonArray list = b.has("items") && b.get("items").isJsonArray() ? b.getAsJsonArray("items") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject it = e.getAsJsonObject();
            String sku = str(it, "sku");
            Catalogue.Size s = sku == null ? null : cat.sizeBySku(sku);
            int qty = s == null ? ("gift-card".equalsIgnoreCase(str(it, "productType")) ? 9999 : 0) : s.stock;
            int want = it.has("quantity") ? it.get("quantity").getAsInt() : 1;
            JsonArray siblings = new JsonArray();
            if (it.has("siblings") && it.get("siblings").isJsonArray()) {
                for (JsonElement sib : it.getAsJsonArray("siblings")) {
                    Catalogue.Size z = cat.sizeBySku(str(sib.getAsJsonObject(), "sku"));
                    int q = z == null ? 0 : z.stock;
                    siblings.add(obj("sku", str(sib.getAsJsonObject(), "sku"), "stockInfo", stockInfo(q)));
                }
            }
            String msg = qty >= want ? (s == null ? "Delivered by email" : "Delivery by " + date(lead))
                    : qty == 0 ? "Out of stock" : "Only " + qty + " left";
            items.add(sku, obj("message", msg, "enableCitySelection", true, "displayCityName", true, "stockInfo", stockInfo(qty), "siblings", siblings));
        }
        JsonArray regions = new JsonArray();
        if (!b.has("needRegionList") || b.get("needRegionList").getAsBoolean()) {
            for (JsonElement e : cat.regions()) {
                JsonObject x = e.getAsJsonObject();
                regions.add(obj("id", x.get("id").getAsInt(), "identifier", str(x, "identifier"), "label", str(x, "label"),
                        "selected", str(x, "id").equals(c.regionId)));
            }
        }
        return obj("selectedRegionID", str(region, "identifier"), "items", items, "regions", regions);
    }

    private static JsonObject stockInfo(int qty) {
        return obj("status", qty > 0 ? "inStock" : "outOfStock", "quantity", qty,
                "badge", qty > 0 && qty <= 2 ? obj("text", "Only " + qty + " left") : null);
    }

    // ---------------------------------------------------------------- checkout review

    private JsonObject review(Shop.Cart c) {
        Shop.Customer o = owner(c);
        List<JsonObject> addresses = shop.addresses(c);
        if (c.deliveryAddressId == null || shop.address(c, c.deliveryAddressId) == null) {
            c.deliveryAddressId = addresses.stream().filter(a -> a.has("default_shipping") && a.get("default_shipping").getAsBoolean())
                    .map(a -> str(a, "id")).findFirst().orElse(addresses.isEmpty() ? null : str(addresses.get(0), "id"));
        }
        if (c.billingAddressId != null && shop.address(c, c.billingAddressId) == null) c.billingAddressId = null;
        Shop.Totals t = shop.totals(c, true);
        String base = shop.base();
        JsonObject region = regionOf(c.regionId);
        JsonObject delivery = shop.address(c, c.deliveryAddressId);
        if (delivery != null && delivery.get("region_id") != null && !delivery.get("region_id").isJsonNull()) region = regionOf(str(delivery, "region_id"));
        int lead = region.get("leadDays").getAsInt();
        double merch = c.lines.stream().filter(l -> !l.isGiftCard()).mapToDouble(l -> l.unit() * l.qty).sum() - t.discount;
        double standardCost = merch >= cat.num("freeShippingFrom") ? 0 : cat.num("standardShipping");
        JsonArray timeSlots = new JsonArray();
        for (String[] ts : TIME_SLOTS) timeSlots.add(obj("id", ts[0], "label", ts[1], "available", true));
        List<JsonObject> products = c.lines.stream().map(l -> obj("sku", l.isGiftCard() ? "LSEGIFT" : l.size.sku(),
                "vpn", l.isGiftCard() ? "EGIFTCARD" : l.product.vpn, "quantity", l.qty,
                "image", l.isGiftCard() ? obj("url", base + "media/egift/card.png", "width", 640, "height", 400) : cat.image(base, l.product, 1))).toList();
        JsonObject shipment = obj("id", "shipment-1", "title", "Shipment 1 of 1", "products", arr(products),
                "deliverySlots", arr(
                        obj("available", true, "cost", standardCost == 0 ? "Free" : cat.money(standardCost), "id", "standard",
                                "label", "Standard delivery", "subtitle", "Get it by " + date(lead + 2), "timeSlots", null,
                                "shippingIcon", obj("url", base + "media/icons/standard.png", "width", 24, "height", 24)),
                        obj("available", lead <= 1, "cost", cat.money(cat.num("expressShipping")), "id", "express",
                                "label", "Express delivery", "subtitle", "Get it by " + date(lead), "timeSlots", timeSlots,
                                "shippingIcon", obj("url", base + "media/icons/express.png", "width", 24, "height", 24))),
                "selectedDeliverySlot", obj("slotID", c.slotId, "timeSlotID", c.timeSlotId));
        JsonArray stores = new JsonArray();
        for (JsonElement e : cat.root.getAsJsonArray("pickupStores")) {
            JsonObject st = e.getAsJsonObject();
            JsonArray hours = new JsonArray();
            st.getAsJsonArray("hours").forEach(h -> hours.add(obj("text", h.getAsString())));
            stores.add(obj("id", str(st, "id"), "text", str(st, "text"), "storeHours", hours, "note", "Ready for collection in 2 hours",
                    "directionsAction", obj("title", "Directions", "url", "https://maps.google.com/?q=" + st.get("latitude") + "," + st.get("longitude")),
                    "icon", obj("url", base + "media/icons/store.png", "width", 24, "height", 24),
                    "geoLocation", obj("longitude", st.get("longitude").getAsDouble(), "latitude", st.get("latitude").getAsDouble())));
        }
        JsonArray payments = new JsonArray();
        for (JsonElement m : cat.root.getAsJsonArray("paymentMethods")) {
            JsonObject pm = m.getAsJsonObject();
            String id = str(pm, "id");
            if (id.equals("cashOnDelivery") && (t.grandTotal > cat.num("codLimit") || !"homeDelivery".equals(c.fulfilment))) continue;
            String bnpl = id.equals("tabby") ? "4 interest-free payments of " + cat.money(Catalogue.round(t.grandTotal / 4))
                    : id.equals("tamara") ? "3 interest-free payments of " + cat.money(Catalogue.round(t.grandTotal / 3)) : null;
            payments.add(obj("bnplBreakdown", bnpl, "subTypes", arr(), "icon", obj("url", base + "media/payment/" + id + ".png", "width", 40, "height", 24),
                    "id", id, "name", str(pm, "name"), "note", null, "type", str(pm, "type")));
        }
        // KNET, Kuwait's debit card network, is offered in the Kuwait store alone
        if ("kw".equals(str(cat.requestStore(), "code"))) payments.add(obj("bnplBreakdown", null, "subTypes", arr(),
                "icon", obj("url", base + "media/payment/knet.png", "width", 40, "height", 24), "id", "knet", "name", "KNET", "note", null, "type", "knet"));
        JsonArray packaging = new JsonArray();
        for (JsonElement e : cat.root.getAsJsonArray("packagingOptions")) {
            JsonObject p = e.getAsJsonObject();
            packaging.add(obj("id", str(p, "id"), "title", str(p, "title"), "note", str(p, "note"),
                    "price", p.get("price").getAsDouble() == 0 ? "Free" : cat.money(p.get("price").getAsDouble()),
                    "image", obj("height", 80, "url", base + "media/packaging/" + str(p, "id") + ".png", "width", 80),
                    "giftWrapping", obj("message", c.giftMessage, "selected", c.giftWrap && str(p, "id").equals(c.packagingId))));
        }
        JsonObject contact = delivery == null ? null : shop.reviewAddress(delivery).getAsJsonObject("model");
        return obj("fulfilmentOptions", arr(obj("id", "homeDelivery", "title", "Home delivery"), obj("id", "clickAndCollect", "title", "Click and collect")),
                "selectedFulfilmentType", c.fulfilment,
                "footer", obj("underlinedText", "Terms and conditions", "text", "By placing your order you agree to our Terms and conditions"),
                // only the chosen fulfilment's section is sent: the app shows the sections it gets
                "homeDelivery", !"homeDelivery".equals(c.fulfilment) ? null : obj("shouldShowAddresses", true, "shouldShowBillingAddress", true,
                        "selectedAddressID", c.deliveryAddressId, "selectedBillingAddressID", c.billingAddressId != null ? c.billingAddressId : c.deliveryAddressId,
                        "addresses", arr(addresses.stream().map(shop::reviewAddress).toList()),
                        "shipments", c.lines.isEmpty() ? arr() : arr(shipment)),
                "clickAndCollect", !"clickAndCollect".equals(c.fulfilment) ? null : obj("selectedAddressID", c.pickupStoreId, "addresses", stores,
                        "pickUpContact", c.pickupContact != null ? c.pickupContact : contact == null ? (o == null ? null : obj("email", o.email, "phone", null, "name", obj("firstName", o.firstname, "lastName", o.lastname)))
                                : obj("email", contact.get("email"), "phone", contact.get("phone"), "name", contact.get("name"))),
                "paymentMethods", payments, "selectedPaymentMethodID", c.paymentMethod,
                "summary", obj("priceBreakdown", arr(breakdown(c, t, true)), "products", arr(products)),
                "selectedPackagingOptionID", c.packagingId, "packagingOptions", packaging,
                "generic", obj("grandTotal", t.grandTotal), "analytics", analytics(c, t, null),
                "checkoutConfigModel", obj("checkoutPublicKey", "pk_storefront_stand_in", "countryCode", str(cat.requestStore(), "code").toUpperCase(Locale.ROOT),
                        "currencyCode", cat.currency()));
    }

    private void setSlot(Shop.Cart c, JsonObject b) {
        String slot = str(b, "deliverySlotID");
        if (!"standard".equals(slot) && !"express".equals(slot)) throw new StorefrontServer.Fail(400, "invalid_slot", "This delivery option is not available.");
        String time = str(b, "timeSlotID");
        if ("express".equals(slot)) {
            if (regionOf(c.regionId).get("leadDays").getAsInt() > 1) throw new StorefrontServer.Fail(400, "invalid_slot", "Express delivery is not available in your area.");
            boolean known = false;
            for (String[] ts : TIME_SLOTS) known |= ts[0].equals(time);
            if (!known) time = TIME_SLOTS[0][0];
        } else {
            time = null;
        }
        c.slotId = slot;
        c.timeSlotId = time;
    }

    private void setFulfilment(Shop.Cart c, String type) {
        if (!"homeDelivery".equals(type) && !"clickAndCollect".equals(type)) throw new StorefrontServer.Fail(400, "invalid_fulfilment", "Unknown fulfilment type " + type);
        c.fulfilment = type;
        if (type.equals("clickAndCollect") && c.pickupStoreId == null) {
            c.pickupStoreId = str(cat.root.getAsJsonArray("pickupStores").get(0).getAsJsonObject(), "id");
        }
    }

    private void setPickupStore(Shop.Cart c, String id) {
        for (JsonElement e : cat.root.getAsJsonArray("pickupStores")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                c.pickupStoreId = id;
                return;
            }
        }
        throw new StorefrontServer.Fail(400, "invalid_store", "Unknown store " + id);
    }

    private void setPackaging(Shop.Cart c, String id) {
        if (shop.packaging(id) == null) throw new StorefrontServer.Fail(400, "invalid_packaging", "Unknown packaging option " + id);
        c.packagingId = id;
    }

    // ---------------------------------------------------------------- addresses at checkout

    private JsonObject inputForm(String context) {
        JsonArray regionOptions = new JsonArray();
        boolean first = true;
        for (JsonElement e : cat.regions()) {
            JsonObject x = e.getAsJsonObject();
            regionOptions.add(obj("code", str(x, "identifier"), "id", str(x, "id"), "isDefault", first, "name", str(x, "label"),
                    "popularityIndex", x.get("id").getAsInt(), "nonEditablePrefix", "", "validationRegex", ".*"));
            first = false;
        }
        String phoneCode = str(cat.requestStore(), "phoneCode");
        // an option's code is digits only, as an address model's phone code: the app puts a plus before it
        JsonArray phoneOptions = arr(obj("code", phoneCode.replace("+", ""), "id", phoneCode, "isDefault", true, "name", phoneCode,
                "popularityIndex", 1, "nonEditablePrefix", phoneCode, "validationRegex", str(cat.requestStore(), "mobilePattern")));
        JsonObject required = validation("required", "This field is required", 0, null, null);
        JsonArray sections = arr(
                obj("title", "Contact details", "subtitle", "We use these to keep you updated about your order", "fields", arr(
                        field("group", "name", null, null, arr(), null, arr(
                                field("text", "firstName", "First name", null, arr(required, validation("stringLength", "Too long", 50, null, null)), 0.5, null),
                                field("text", "lastName", "Last name", null, arr(required, validation("stringLength", "Too long", 50, null, null)), 0.5, null))),
                        field("text", "email", "Email", "emailAddress", arr(required, validation("regexEmail", "Enter a valid email", 0, null,
                                "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")), 1.0, null),
                        field("group", "phone", null, null, arr(), null, arr(
                                field("picker", "phoneCode", "Code", null, arr(required), 0.3, phoneOptions),
                                field("text", "phoneNumber", "Mobile number", "numberPad", arr(required, validation("numbersOnly", "Numbers only", 0, null, null),
                                        validation("regexFromOptions", "Enter a valid mobile number", 0, "phoneCode", null)), 0.7, null))))),
                obj("title", "Address", "subtitle", "Where should we deliver?", "fields", arr(
                        field("picker", "regionID", str(cat.requestStore(), "regionLabel"), null, arr(required), 1.0, regionOptions),
                        field("text", "addressLine1", "Street and building", null, arr(required, validation("stringLength", "Too long", 100, null, null)), 1.0, null),
                        field("text", "addressLine2", "Apartment or villa (optional)", null, arr(validation("stringLength", "Too long", 100, null, null)), 1.0, null),
                        field("group", "cityAndPostCode", null, null, arr(), null, arr(
                                field("text", "city", "Area", null, arr(required), 0.6, null),
                                field("text", "postCode", "Postcode (optional)", "numberPad", arr(), 0.4, null))))));
        boolean billing = context != null && context.toLowerCase(Locale.ROOT).contains("billing");
        // the pick-up contact's form (click and collect) asks for the contact details alone
        boolean contact = isPickUpContact(context);
        return obj("apiURL", shop.base() + "checkout/cart/address/save/v1?context=" + (context == null ? "delivery" : context),
                "generic", obj("submitActionTitle", contact ? "Save contact" : "Save address", "title", billing ? "Billing address" : contact ? "Pick-up contact" : "Delivery address"),
                "sections", contact ? arr(sections.get(0)) : sections, "footer", null);
    }

    private static JsonObject validation(String type, String message, int max, String sourceKey, String regex) {
        return obj("errorMessage", message, "max", max, "type", type, "regexSourceFieldKey", sourceKey, "regex", regex);
    }

    private static JsonObject field(String type, String key, String placeholder, String keyboard, JsonArray validations, Double width, JsonArray optionsOrFields) {
        boolean group = type.equals("group");
        return obj("fields", group ? optionsOrFields : null, "type", type, "placeholder", placeholder, "validations", validations, "key", key,
                "options", group ? null : optionsOrFields, "widthRatio", width, "keyboardType", keyboard, "userInputValue", null, "spacing", 8);
    }

    /** Saves (or, with addressID, edits) an address from the input form and selects it. */
    private JsonObject saveAddress(StorefrontServer.Req r) {
        Shop.Cart c = cart(r, true);
        JsonObject model = r.body().has("model") && r.body().get("model").isJsonObject() ? r.body().getAsJsonObject("model") : new JsonObject();
        String context = r.q("context");
        // a pick-up contact is kept on the cart as the one who collects the order, no address
        if (isPickUpContact(context)) {
            c.pickupContact = obj("email", model.get("email"), "phone", model.get("phone"), "name", model.get("name"));
            return review(c);
        }
        requireAddress(model);
        String editId = r.str("addressID");
        List<JsonObject> list = shop.addresses(c);
        JsonObject existing = shop.address(c, editId);
        long id = existing != null ? existing.get("id").getAsLong() : shop.nextAddressId();
        JsonObject rest = shop.restAddress(model, id, c.customerId);
        if (existing != null) {
            rest.add("default_shipping", existing.get("default_shipping"));
            rest.add("default_billing", existing.get("default_billing"));
            list.set(list.indexOf(existing), rest);
        } else {
            if (list.isEmpty()) {
                rest.addProperty("default_shipping", true);
                rest.addProperty("default_billing", true);
            }
            list.add(rest);
        }
        if (context != null && context.toLowerCase(Locale.ROOT).contains("billing")) c.billingAddressId = String.valueOf(id);
        else c.deliveryAddressId = String.valueOf(id);
        if (r.str("selectedBillingAddressID") != null) c.billingAddressId = r.str("selectedBillingAddressID");
        return review(c);
    }

    private static void requireAddress(JsonObject model) {
        JsonObject name = model.has("name") && model.get("name").isJsonObject() ? model.getAsJsonObject("name") : new JsonObject();
        List<String> missing = new ArrayList<>();
        if (blank(str(name, "firstName"))) missing.add("first name");
        if (blank(str(name, "lastName"))) missing.add("last name");
        if (blank(str(model, "addressLine1"))) missing.add("street");
        JsonObject phone = model.has("phone") && model.get("phone").isJsonObject() ? model.getAsJsonObject("phone") : new JsonObject();
        if (blank(str(phone, "phoneNumber"))) missing.add("mobile number");
        if (!missing.isEmpty()) throw new StorefrontServer.Fail(400, "Missing details", "invalid_address", "Please enter the " + String.join(", ", missing) + ".");
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private JsonObject selectAddress(StorefrontServer.Req r) {
        Shop.Cart c = cart(r, true);
        String id = r.str("addressID");
        if (shop.address(c, id) == null) throw new StorefrontServer.Fail(404, "address_not_found", "This address no longer exists.");
        if (r.group(1).equals("deliveryAddress")) c.deliveryAddressId = id;
        else c.billingAddressId = id;
        return review(c);
    }

    private JsonObject setBillingAddress(StorefrontServer.Req r) {
        Shop.Cart c = cart(r, true);
        JsonObject model = r.body().has("model") && r.body().get("model").isJsonObject() ? r.body().getAsJsonObject("model") : new JsonObject();
        requireAddress(model);
        long id = shop.nextAddressId();
        shop.addresses(c).add(shop.restAddress(model, id, c.customerId));
        c.billingAddressId = String.valueOf(id);
        return review(c);
    }

    // ---------------------------------------------------------------- payment

    /**
     * Starts paying for the cart: checks the total the app shows, the stock and the address, then
     * opens an order. Orders with nothing left to pay, cash-on-delivery orders and, once a test
     * has switched payments to paid, card orders that bring their card complete at once; otherwise the order stays
     * unpaid with a payment page to open.
     */
    private JsonObject startPayment(StorefrontServer.Req r) {
        if (str(r.body(), "orderID") != null) return paymentStatus(r);
        Shop.Cart c = cart(r, false);
        if (c.lines.isEmpty()) throw new StorefrontServer.Fail(400, "Empty bag", "cart_empty", "Your bag is empty.");
        JsonObject b = r.body();
        Shop.Totals t = shop.totals(c, true);
        if (b.has("grandTotal") && !b.get("grandTotal").isJsonNull() && Math.abs(b.get("grandTotal").getAsDouble() - t.grandTotal) > 0.01) {
            throw new StorefrontServer.Fail(409, "Your bag has changed", "grand_total_mismatch_with_server",
                    "The total is now " + cat.money(t.grandTotal) + ". Please review your order.");
        }
        boolean needsAddress = c.lines.stream().anyMatch(l -> !l.isGiftCard()) && "homeDelivery".equals(c.fulfilment);
        if (needsAddress && shop.address(c, c.deliveryAddressId) == null) {
            throw new StorefrontServer.Fail(400, "Address needed", "address_missing", "Please add a delivery address.");
        }
        shop.checkStock(c);
        String type = str(b, "type") != null ? str(b, "type") : c.paymentMethod != null ? c.paymentMethod : "creditCard";
        c.paymentMethod = type;
        for (Shop.Order o : shop.orders.values()) if (c.id.equals(o.quoteId) && "pending_payment".equals(o.status)) o.status = "canceled";
        Shop.Order order = shop.newOrder(c, type);
        boolean cod = type.toLowerCase(Locale.ROOT).contains("cash") || type.equalsIgnoreCase("cod");
        // a card order is created under the card's BIN and paid only in the session that brings the card
        boolean card = type.equals("creditCard") || type.matches("\\d{6}");
        boolean paid = StorefrontServer.paymentsPaid() && card && b.has("encryptedCard");
        if (t.grandTotal == 0 || cod || paid) {
            shop.completeOrder(order, c, cod ? "pending" : "processing");
            JsonObject out = success(order);
            out.addProperty("orderID", order.id);
            out.add("action", obj("url", null, "googlePayConfig", null));
            out.addProperty("paymentStatus", "paid");
            return out;
        }
        JsonObject googlePay = type.toLowerCase(Locale.ROOT).contains("google") ? googlePayConfig(order) : null;
        // an unpaid card answers with the page that confirms the card (3-D Secure) before the payment page
        if (card && b.has("encryptedCard")) return obj("orderID", order.id, "paymentStatus", "unpaid", "htmlData", cardConfirmationPage(order),
                "action", obj("url", shop.base() + "checkout/payment/page/v1?orderID=" + order.id, "googlePayConfig", null));
        return obj("orderID", order.id, "paymentStatus", "unpaid",
                "action", obj("url", shop.base() + "checkout/payment/page/v1?orderID=" + order.id, "googlePayConfig", googlePay));
    }

    /**
     * The status of a payment already started (a KNET payment the app checks when the shopper comes
     * back from its page): the confirmation of the order once it is paid, declined while unpaid.
     */
    private JsonObject paymentStatus(StorefrontServer.Req r) {
        Shop.Order o = shop.order(str(r.body(), "orderID"));
        if (o == null) throw new StorefrontServer.Fail(404, "order_not_found", "No payment in progress.");
        if ("pending_payment".equals(o.status) || "canceled".equals(o.status)) {
            throw new StorefrontServer.Fail(402, "Payment not completed", "payment_declined", "The payment was not completed. You have not been charged.");
        }
        JsonObject out = success(o);
        out.addProperty("orderID", o.id);
        out.addProperty("paymentStatus", "paid");
        return out;
    }

    /** What the KNET gateway gives back for a paid KNET order, shown on the confirmation; nothing for other orders. */
    private JsonArray knetItems(Shop.Order o) {
        if (!"knet".equals(o.paymentMethod) || "pending_payment".equals(o.status)) return arr();
        return arr(obj("title", "Result", "value", "CAPTURED"), obj("title", "Payment ID", "value", "KNET-" + o.id),
                obj("title", "Amount", "value", cat.money(o.totals.grandTotal)));
    }

    /** The card confirmation step: a form that sends the shopper on to the payment page of the order. */
    private String cardConfirmationPage(Shop.Order o) {
        return "<html><body onload=\"document.forms[0].submit()\"><form method=\"get\" action=\"" + shop.base() + "checkout/payment/page/v1\">"
                + "<input type=\"hidden\" name=\"orderID\" value=\"" + o.id + "\"/><p>Confirming your card payment of "
                + cat.money(o.totals.grandTotal) + "</p></form></body></html>";
    }

    private JsonObject googlePayConfig(Shop.Order o) {
        return obj("apiVersion", 2, "apiVersionMinor", 0, "mwToken", o.id, "shippingAddressRequired", false,
                "transactionInfo", obj("totalPrice", String.format(Locale.US, "%.2f", o.totals.grandTotal), "totalPriceStatus", "FINAL",
                        "countryCode", str(cat.requestStore(), "code").toUpperCase(Locale.ROOT), "currencyCode", cat.currency()),
                "merchantInfo", obj("merchantName", "Storefront", "merchantId", null),
                "shippingAddressParameters", obj("phoneNumberRequired", false, "allowedCountryCodes", arr(str(cat.requestStore(), "code").toUpperCase(Locale.ROOT))),
                "allowedPaymentMethods", arr(obj("type", "CARD",
                        "tokenizationSpecification", obj("type", "PAYMENT_GATEWAY", "parameters", obj("gateway", "storefront", "gatewayMerchantId", "storefront")),
                        "parameters", obj("billingAddressRequired", false, "allowedCardNetworks", arr("VISA", "MASTERCARD", "AMEX"),
                                "billingAddressParameters", obj("format", "MIN"), "allowedAuthMethods", arr("PAN_ONLY", "CRYPTOGRAM_3DS")))));
    }

    private Shop.Order pendingOrder(StorefrontServer.Req r, String orderId) {
        Shop.Order o = shop.order(orderId);
        if (o != null) return o;
        Shop.Cart c = cart(r, false);
        return shop.orders.values().stream().filter(x -> c.id.equals(x.quoteId) && "pending_payment".equals(x.status))
                .reduce((a, b) -> b).orElseThrow(() -> new StorefrontServer.Fail(404, "order_not_found", "No payment in progress."));
    }

    /** Completes an unpaid order when the payment provider answers paid; answers declined otherwise. */
    private Shop.Order pay(StorefrontServer.Req r, Shop.Order o) {
        if (!"pending_payment".equals(o.status)) {
            if ("canceled".equals(o.status)) throw new StorefrontServer.Fail(409, "Payment canceled", "payment_canceled", "This payment was canceled.");
            return o;
        }
        if (!StorefrontServer.paymentsPaid()) {
            throw new StorefrontServer.Fail(402, "Payment not completed", "payment_declined", "The payment was not completed. You have not been charged.");
        }
        Shop.Cart c = shop.carts.get(o.quoteId);
        if (c == null) c = cart(r, false);
        shop.completeOrder(o, c, "processing");
        return o;
    }

    private JsonObject googlePay(StorefrontServer.Req r) {
        Shop.Order o = pay(r, pendingOrder(r, r.str("mwToken")));
        return obj("success", success(o), "redirect", null);
    }

    private String paymentPage(StorefrontServer.Req r) {
        Shop.Order o = shop.order(r.q("orderID"));
        if (o == null) return "<html><body><h1>Payment</h1><p>Unknown order.</p></body></html>";
        String state;
        String script = "";
        try {
            pay(r, o);
            state = "Payment accepted for order " + o.id + ".";
            // a paid page tells the app of the placed order through the bridge the app's web view adds
            script = "<script>if (window.LevelOrderSuccess) LevelOrderSuccess.postMessage(JSON.stringify(" + success(o) + "));</script>";
        } catch (StorefrontServer.Fail f) {
            state = f.getMessage();
        }
        return "<html><body><h1>Payment</h1><p>" + cat.money(o.totals.grandTotal) + "</p><p id=\"status\">" + state + "</p>" + script + "</body></html>";
    }

    private JsonObject cancelPayment(StorefrontServer.Req r) {
        Shop.Order o = shop.order(r.str("orderID"));
        if (o == null || !"pending_payment".equals(o.status)) return obj("status", false);
        o.status = "canceled";
        return obj("status", true);
    }

    private JsonObject creditCardForm() {
        return obj("baseURL", shop.base() + "checkout/payment/page/v1", "expiryMonth", "expiryMonth", "expiryYear", "expiryYear",
                "template", "<form method=\"get\"><input name=\"cardHolderName\"/><input name=\"cardNumber\"/><input name=\"expiryMonth\"/>"
                        + "<input name=\"expiryYear\"/><input name=\"cvv\"/><input type=\"hidden\" name=\"grandTotal\"/></form>",
                "cardNumberKey", "cardNumber", "cvvKey", "cvv", "cardHolderNameKey", "cardHolderName", "grandTotalKey", "grandTotal");
    }

    /** An instalment provider's checkout session: the page to open for the order, unpaid until paid. */
    private JsonObject instalmentSession(StorefrontServer.Req r) {
        String ref = r.str("order_reference_id");
        Shop.Order o = shop.order(ref);
        String id = o != null ? o.id : ref;
        return obj("order_id", id, "checkout_id", "chk-" + id, "status", o != null && !"pending_payment".equals(o.status) ? "approved" : "new",
                "checkout_url", shop.base() + "checkout/payment/page/v1?orderID=" + id);
    }

    /** The shipment of a home-delivery order with the delivery slot and time slot chosen for it; none for other orders. */
    private JsonArray shipments(Shop.Order o) {
        if (o.slotId == null) return arr();
        JsonArray times = new JsonArray();
        for (String[] ts : TIME_SLOTS) if (ts[0].equals(o.timeSlotId)) times.add(obj("id", ts[0], "label", ts[1], "available", true));
        List<JsonObject> products = o.lines.stream().map(l -> obj("sku", l.size == null ? "LSEGIFT" : l.size.sku(), "quantity", l.qty)).toList();
        return arr(obj("id", "shipment-1", "title", "Shipment 1 of 1", "products", arr(products),
                "deliverySlots", arr(obj("available", true, "cost", cat.money(o.totals.shipping), "id", o.slotId,
                        "label", "express".equals(o.slotId) ? "Express delivery" : "Standard delivery", "subtitle", "", "timeSlots", times, "shippingIcon", null)),
                "selectedDeliverySlot", obj("slotID", o.slotId, "timeSlotID", o.timeSlotId)));
    }

    /** The analytics of a cart or order line: its product's (or, with no product, the gift card's [giftName]), its quantity and size. */
    private JsonObject lineAnalytics(Catalogue.Product p, Catalogue.Size size, String giftName, double unit, int qty) {
        JsonObject g = cat.root.getAsJsonObject("eGiftCard");
        JsonObject a = p == null ? obj("brand", "Gift card", "name", giftName, "sku", str(g, "sku"), "item_id", str(g, "vpn"),
                "price", unit, "originalPrice", unit, "discount", 0) : cat.analytics(p);
        a.addProperty("quantity", qty);
        if (size != null) {
            a.addProperty("sku", size.sku());
            a.addProperty("variant", size.label());
            a.addProperty("grandTotal", Catalogue.round(unit * qty));
        }
        return a;
    }

    /** Whether an address form's context is the pick-up contact's (click and collect). */
    private static boolean isPickUpContact(String context) {
        return context != null && context.toLowerCase(Locale.ROOT).contains("contact");
    }

    /** The order confirmation answer. */
    JsonObject success(Shop.Order o) {
        String base = shop.base();
        Shop.Customer cust = o.customerId == null ? null : shop.customers.get(o.customerId);
        JsonObject delivery = o.delivery == null ? null : shop.reviewAddress(o.delivery);
        JsonObject model = delivery == null ? null : delivery.getAsJsonObject("model");
        JsonObject name = model == null ? null : model.getAsJsonObject("name");
        List<JsonObject> products = o.lines.stream().map(l -> obj("sku", l.size == null ? "LSEGIFT" : l.size.sku(),
                "image", l.product == null ? null : cat.image(base, l.product, 1))).toList();
        JsonObject pickup = null;
        if (o.pickupStoreId != null) {
            for (JsonElement e : cat.root.getAsJsonArray("pickupStores")) {
                JsonObject st = e.getAsJsonObject();
                if (str(st, "id").equals(o.pickupStoreId)) pickup = obj("id", o.pickupStoreId, "text", str(st, "text"), "note", null,
                        "directionsAction", null, "icon", null, "geoLocation", obj("longitude", st.get("longitude").getAsDouble(), "latitude", st.get("latitude").getAsDouble()));
            }
        }
        String email = o.email;
        return obj("newAnalytics", obj("orderId", o.id, "grandTotal", o.totals.grandTotal, "taxAmount", o.totals.tax, "currency", cat.currency(),
                        "shippingAmount", o.totals.shipping, "couponCode", o.coupons.isEmpty() ? null : o.coupons.get(0), "quoteID", o.quoteId,
                        "items", arr(o.lines.stream().map(l -> lineAnalytics(l.product, l.size, l.name, l.unit, l.qty)).toList())),
                "analytics", obj("orderId", o.id),
                "greeting", obj("title", "Thank you for your order", "description", email == null ? "Your order is confirmed." : "A confirmation has been sent to " + email + ".",
                        "orderNumber", o.id),
                "customer", obj("firstName", cust != null ? cust.firstname : name == null ? null : str(name, "firstName"),
                        "lastName", cust != null ? cust.lastname : name == null ? null : str(name, "lastName"), "email", email,
                        "phoneNumber", o.telephone, "isEmailAvailableForRegistration", cust == null && shop.customerByEmail(email) == null),
                "knet", obj("items", knetItems(o)), "clickAndCollectAddress", pickup, "products", arr(products), "shipments", shipments(o),
                "address", delivery, "muse", obj("earnPointsBalance", o.earnedPoints, "earnPointsBalanceText", o.earnedPoints > 0 ? "You earned " + o.earnedPoints + " points" : null),
                "paymentType", o.paymentMethod,
                "sections", arr(obj("identifier", "knet".equals(o.paymentMethod) ? "orderID" : "orderNumber", "content", obj("key", "Order number", "value", o.id)),
                        obj("identifier", "total", "content", obj("key", "Total paid", "value", cat.money(o.totals.grandTotal))),
                        obj("identifier", "paymentMethod", "content", obj("key", "Payment", "value", o.paymentMethod))),
                "showBillingAddress", o.billing != null && o.billing != o.delivery,
                "billingAddress", o.billing == null ? null : shop.reviewAddress(o.billing));
    }
}
