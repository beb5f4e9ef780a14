// Stand-in for the storefront API used by tests and the start command: order history, order
// details, return methods and return requests, and the loyalty programme (details, enrolment and
// one-time code validation).
package stubs.storefront;

import static stubs.storefront.StorefrontServer.arr;
import static stubs.storefront.StorefrontServer.obj;
import static stubs.storefront.Shop.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class OrdersHandler {

    private final Shop shop;
    private final Catalogue cat;
    private final SecureRandom random = new SecureRandom();

    OrdersHandler(Shop shop) {
        this.shop = shop;
        this.cat = shop.cat;
    }

    void register(StorefrontServer s) {
        s.on("POST", "orders/oms/orderhistory/detail", this::history);
        s.on("GET", "orders/oms/order/([^/]+)", r -> obj("orders", obj("order", details(order(r, r.group(1))))));
        s.on("POST", "orders/oms/order/([^/]+)/delivered", r -> delivered(order(r, r.group(1))));
        s.on("POST", "rest/V1/carts/mine/estimate-return-methods", this::returnMethods);
        s.on("POST", "rest/V1/order/return/create", this::createReturn);
        s.on("GET", "rest/V1/muse/(customer/)?details?", this::museDetail);
        s.on("POST", "rest/V1/muse/(customer/)?enroll", this::enroll);
        s.on("POST", "rest/V1/muse/(customer/)?(otp/)?(validate|login)", this::validate);
    }

    // ---------------------------------------------------------------- orders

    private static boolean listed(Shop.Order o) {
        return !"pending_payment".equals(o.status);
    }

    /** Orders placed with an email, oldest first (the app turns the list round to show the newest first); unpaid orders are left out. */
    private JsonObject history(StorefrontServer.Req r) {
        JsonObject req = r.body().has("request") && r.body().get("request").isJsonObject() ? r.body().getAsJsonObject("request") : r.body();
        String email = str(req, "customer_email");
        Shop.Customer signedIn = shop.customer(r.token());
        if (email == null && signedIn != null) email = signedIn.email;
        if (email == null) throw new StorefrontServer.Fail(400, "missing_email", "customer_email is required");
        String ownerEmail = email;
        List<Shop.Order> mine = shop.orders.values().stream().filter(o -> listed(o) && ownerEmail.equalsIgnoreCase(o.email))
                .sorted(Comparator.comparing((Shop.Order o) -> o.id)).toList();
        JsonArray out = new JsonArray();
        for (Shop.Order o : mine) {
            JsonArray lines = new JsonArray();
            for (Shop.OrderLine l : o.lines) {
                lines.add(obj("imag_url", l.product == null ? null : cat.imageUrl(shop.base(), l.product, 1), "name", l.name,
                        "type", l.product == null ? "giftcard" : "product"));
            }
            out.add(obj("order_reference", obj("date", o.date, "order_id", o.id, "order_status", o.status, "order_type", "online"),
                    "payment_details", obj("currency", cat.currency()), "invoice_details", shortAddress(o.billing),
                    "delivery_details", shortAddress(o.delivery),
                    "tender_details", arr(obj("tender_type", o.paymentMethod, "tender_value", fmt(o.totals.grandTotal))),
                    "line_details", lines));
        }
        return obj("orders", out);
    }

    private JsonObject shortAddress(JsonObject address) {
        if (address == null) return null;
        JsonArray street = address.has("street") && address.get("street").isJsonArray() ? address.getAsJsonArray("street") : new JsonArray();
        return obj("city", str(address, "city"), "name", str(address, "firstname") + " " + str(address, "lastname"),
                "street", street.size() > 0 ? street.get(0).getAsString() : null);
    }

    private Shop.Order order(StorefrontServer.Req r, String id) {
        Shop.Order o = shop.order(id);
        if (o == null || !listed(o)) throw new StorefrontServer.Fail(404, "not_found", "No order " + id);
        return o;
    }

    private JsonObject details(Shop.Order o) {
        double rate = cat.num("vatRate");
        JsonArray lines = new JsonArray();
        for (Shop.OrderLine l : o.lines) {
            boolean returnable = l.product != null && l.product.isReturnable() && !"pending".equals(o.status) && l.returned < l.qty;
            for (int i = 0; i < l.qty; i++) {
                lines.add(obj("detail_id", l.detailId, "brand", l.product == null ? "Gift card" : cat.designerName(l.product),
                        "image_url", l.product == null ? null : cat.imageUrl(shop.base(), l.product, 1), "name", l.name,
                        "price", String.format(Locale.US, "%.2f", l.unit), "product_id", l.product == null ? null : l.product.id,
                        "product_status", i < l.returned ? "Return initiated" : l.status,
                        "price_tax_amount", String.format(Locale.US, "%.2f", l.unit * rate / (1 + rate)), "tax", String.valueOf(rate * 100),
                        "returnable", returnable && i >= l.returned ? "Y" : "N", "is_returnable", returnable && i >= l.returned ? "Y" : "N",
                        "return_policy", 14, "size", l.size == null ? null : l.size.label(), "sku_code", l.size == null ? "LSEGIFT" : l.size.sku(),
                        "type", l.product == null ? "giftcard" : "product", "Is_PreOrder", "N", "PreOrder_Delivery_Date", null,
                        "origin_country", l.product == null ? str(cat.requestStore(), "code").toUpperCase(Locale.ROOT) : l.product.origin));
            }
        }
        JsonArray payments = new JsonArray();
        payments.add(payment(o.totals.grandTotal, null, o.paymentMethod, o.id));
        o.totals.giftCardUse.forEach((code, used) -> payments.add(payment(used, code, "giftCard", o.id)));
        if (o.totals.storeCredit > 0) payments.add(payment(o.totals.storeCredit, null, "storeCredit", o.id));
        if (o.totals.muse > 0) payments.add(payment(o.totals.muse, null, "loyaltyPoints", o.id));
        return obj("customer_name", o.customerName, "email", o.email, "order_date", o.date, "order_discount", fmt(o.totals.discount),
                "order_id", o.id, "order_shipping", fmt(o.totals.shipping), "order_subtotal", fmt(o.totals.subtotal),
                "order_tax", fmt(rate * 100), "payment_currency", cat.currency(), "payment_tax_amount", fmt(o.totals.tax),
                "run_order_id", Integer.parseInt(o.id.substring(o.id.length() - 6)), "telephone", o.telephone,
                "payments", obj("payment", payments), "line_details", obj("line", lines),
                "invoice_details", address(o.billing, "address_name"), "delivery_details", address(o.delivery, "delivery_name"),
                "order_status", o.status);
    }

    /** The carrier's delivery report: the order and each of its lines are delivered. */
    private JsonObject delivered(Shop.Order o) {
        for (Shop.OrderLine l : o.lines) l.status = "Delivered";
        o.status = "Delivered";
        return details(o);
    }

    private JsonObject payment(double amount, String coupon, String method, String id) {
        return obj("payment_amount", fmt(amount), "payment_Coupon_no", coupon, "payment_currency", cat.currency(),
                "payment_paymentMethod", method, "payment_Payment_ID", id);
    }

    private static String fmt(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static JsonObject address(JsonObject address, String nameKey) {
        if (address == null) return null;
        JsonArray street = address.has("street") && address.get("street").isJsonArray() ? address.getAsJsonArray("street") : new JsonArray();
        return obj("address_city", str(address, "city"), "address_country", str(address, "country_id"), nameKey, str(address, "firstname") + " " + str(address, "lastname"),
                "address_nr_add", street.size() > 1 ? street.get(1).getAsString() : null,
                "address_street", street.size() > 0 ? street.get(0).getAsString() : null);
    }

    // ---------------------------------------------------------------- returns

    private JsonObject returnMethods(StorefrontServer.Req r) {
        JsonObject address = r.body().has("address") && r.body().get("address").isJsonObject() ? r.body().getAsJsonObject("address") : new JsonObject();
        JsonObject lines = r.body().has("line_items") && r.body().get("line_items").isJsonObject() ? r.body().getAsJsonObject("line_items") : new JsonObject();
        if (lines.size() == 0) throw new StorefrontServer.Fail(400, "no_items", "Choose at least one item to return.");
        String country = str(address, "country");
        boolean domestic = country == null || country.equalsIgnoreCase(str(cat.requestStore(), "code"));
        JsonArray reasons = new JsonArray();
        cat.root.getAsJsonArray("returnReasons").forEach(e -> reasons.add(e.deepCopy()));
        JsonArray slots = new JsonArray();
        for (int d = 1; d <= 3; d++) {
            String day = LocalDate.now().plusDays(d).format(DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH));
            slots.add(obj("selected", d == 1, "identifier", LocalDate.now().plusDays(d).toString(), "text", day + ", 09:00 - 18:00", "disabled", false));
        }
        JsonArray schedule = new JsonArray();
        schedule.add(obj("identifier", "pickup", "selected", true, "title", "Courier pickup", "time_slots", slots,
                "return_note", domestic ? "Free courier pickup from your address." : "Pickup outside the country is charged on your refund."));
        if (domestic) {
            schedule.add(obj("identifier", "dropoff", "selected", false, "title", "Return in store", "time_slots", null,
                    "return_note", "Bring the items to any of our stores within 14 days."));
        }
        return obj("return_reasons", reasons, "delivery_schedule", schedule);
    }

    /** Records a return for items of an order, within what was bought and not yet returned. */
    private JsonObject createReturn(StorefrontServer.Req r) {
        JsonObject b = r.body();
        Shop.Order o = shop.order(str(b, "order_id"));
        if (o == null || !listed(o) || o.email == null || !o.email.equalsIgnoreCase(str(b, "email"))) {
            throw new StorefrontServer.Fail(404, "not_found", "We could not find this order for this email.");
        }
        JsonObject items = b.has("items") && b.get("items").isJsonObject() ? b.getAsJsonObject("items") : new JsonObject();
        if (items.size() == 0) throw new StorefrontServer.Fail(400, "no_items", "Choose at least one item to return.");
        JsonObject method = b.has("return_method") && b.get("return_method").isJsonObject() ? b.getAsJsonObject("return_method") : new JsonObject();
        String how = str(method, "selected_method_identifier");
        if (!"pickup".equals(how) && !"dropoff".equals(how)) throw new StorefrontServer.Fail(400, "invalid_method", "Choose how to send the items back.");
        List<String> reasons = new ArrayList<>();
        cat.root.getAsJsonArray("returnReasons").forEach(e -> reasons.add(str(e.getAsJsonObject(), "identifier")));
        List<Object[]> accepted = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : items.entrySet()) {
            JsonObject it = e.getValue().getAsJsonObject();
            Shop.OrderLine l = o.lines.stream().filter(x -> x.detailId.equals(e.getKey())
                    || x.product != null && String.valueOf(x.product.id).equals(str(it, "order_item_id"))).findFirst()
                    .orElseThrow(() -> new StorefrontServer.Fail(400, "unknown_item", "The item " + e.getKey() + " is not part of this order."));
            int qty = it.has("qty") ? it.get("qty").getAsInt() : 1;
            if (l.product == null || !l.product.isReturnable()) throw new StorefrontServer.Fail(400, "not_returnable", l.name + " cannot be returned.");
            if (qty <= 0 || l.returned + qty > l.qty) throw new StorefrontServer.Fail(400, "too_many", "Only " + (l.qty - l.returned) + " of " + l.name + " can be returned.");
            if (!reasons.contains(str(it, "reason"))) throw new StorefrontServer.Fail(400, "invalid_reason", "Choose a reason for " + l.name + ".");
            accepted.add(new Object[]{l, qty});
        }
        for (Object[] a : accepted) ((Shop.OrderLine) a[0]).returned += (int) a[1];
        o.returns.add(b.deepCopy());
        if (o.lines.stream().allMatch(l -> l.returned >= l.qty)) o.status = "Return initiated";
        return obj("message", "Your return request for order " + o.id + " has been received.", "status", true, "message_status", "success");
    }

    // ---------------------------------------------------------------- loyalty programme

    private JsonObject museDetail(StorefrontServer.Req r) {
        Shop.Customer c = shop.requireCustomer(r.token());
        JsonObject detail = shop.museDetail(c);
        JsonObject out = obj("status", detail != null, "message", detail != null ? "Member" : "Not a member");
        // the app reads muse_detail as a JSON object, so a non-member's answer leaves it out
        if (detail != null) out.add("muse_detail", detail);
        return out;
    }

    /** Starts enrolment with a mobile number; the one-time code comes back as the token. */
    private JsonObject enroll(StorefrontServer.Req r) {
        Shop.Customer c = shop.requireCustomer(r.token());
        String phone = r.str("telephone");
        if (phone == null || !phone.replaceAll("[\\s+-]", "").matches("\\d{7,15}")) {
            throw new StorefrontServer.Fail(400, "invalid_phone", "Enter a valid mobile number.");
        }
        for (Shop.Customer other : shop.customers.values()) {
            if (other != c && phone.equals(other.museTelephone)) throw new StorefrontServer.Fail(400, "phone_in_use", "This mobile number is already registered.");
        }
        // six digits: the length the app's code field waits for before it checks the code
        c.museOtp = String.format("%06d", random.nextInt(1000000));
        c.museTelephone = phone;
        // a code is sent for every number, so the app always asks for it ("new_customer" would enrol without one)
        return obj("status", true, "message", "We sent a code to " + phone + ".", "telephone", phone,
                "new_customer", false, "token", c.museOtp);
    }

    /** The same mobile number, written with or without its calling code and trunk zero. */
    private static boolean sameNumber(String a, String b) {
        String x = a.replaceAll("\\D", "").replaceFirst("^0+", ""), y = b.replaceAll("\\D", "").replaceFirst("^0+", "");
        String shorter = x.length() < y.length() ? x : y;
        return shorter.length() >= 7 && (x.endsWith(y) || y.endsWith(x));
    }

    private JsonObject validate(StorefrontServer.Req r) {
        Shop.Customer c = shop.requireCustomer(r.token());
        String phone = r.str("telephone");
        String otp = r.str("otp_token") != null ? r.str("otp_token") : r.str("otp");
        if (c.museOtp == null || !c.museOtp.equals(otp) || phone == null || !sameNumber(phone, c.museTelephone)) {
            // a wrong code is an answer, not a failure: the app shows the message of a false status
            return obj("status", false, "message", "The code is not valid.", "telephone", phone);
        }
        c.museOtp = null;
        if (c.museMemberId == null) {
            c.museMemberId = "M" + (700000 + c.id);
            int welcome = cat.root.getAsJsonObject("loyalty").get("welcomePoints").getAsInt();
            c.musePoints += welcome;
            c.museLifetime += welcome;
        }
        return obj("status", true, "message", "Welcome to the loyalty programme.", "telephone", phone);
    }
}
