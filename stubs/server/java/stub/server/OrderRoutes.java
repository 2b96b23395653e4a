package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.*;

/** Orders (list, details, timeline, status changes, cancellation, delivery handover) and issue tickets. */
class OrderRoutes {

    static final String EXPRESS = "/express-order/api/v1.0.0/orders/";
    static final String TICKETS = "/shop-issue/api/v1/tickets/merchant/";

    static void register(StubServer s) {
        Map<String, String> handoverCodes = s.handoverCodes;
        for (int i = 0; i < s.list("orders").size(); i++) s.list("orders").get(i).getAsJsonObject().addProperty("id", i + 1);

        s.route("GET", "/core/seller-orders/", true, q -> {
            String shop = q.q("shop"), status = q.q("order_status"), search = q.q("search");
            if (shop != null) s.myShop(q, shop);
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject o : orders(s))
                if (s.owns(q, str(o, "shop")) && (shop == null || shop.equals(str(o, "shop"))) && (status == null || status.equals(str(o, "order_status")))
                        && (search == null || contains(str(o, "invoice_no"), search) || contains(str(o, "contact_number"), search)
                        || contains(str(o.getAsJsonObject("customer"), "first_name") + " " + str(o.getAsJsonObject("customer"), "last_name"), search)))
                    items.add(pick(o, "id", "date", "invoice_no", "order_status", "payment_method", "payment_status", "total"));
            return page(q, items, q.qi("page", 1), 10, "results", false);
        });

        s.route("GET", "/core/seller-orders/{invoice}/", true, q -> {
            JsonObject o = order(s, q, q.p("invoice")).deepCopy();
            o.add("shop", pick(find(s.list("shops"), "slug", str(o, "shop")), ShopRoutes.SHOP));
            o.remove("histories");
            return o;
        });

        s.route("GET", "/core/orders/histories/{invoice}/", true, q -> {
            JsonObject o = order(s, q, q.p("invoice"));
            return data(obj("invoice_no", str(o, "invoice_no"), "histories", o.get("histories")));
        });

        s.route("PUT", "/core/orders/update/status/{invoice}/", true, q -> updateStatus(s, q, q.p("invoice"), q.json()));

        s.route("POST", "/core/merchant/order-status-update", true, q -> {
            JsonObject b = q.json();
            if (str(b, "invoice_no") == null) return msg(400, "invoice_no is required");
            return updateStatus(s, q, str(b, "invoice_no"), b);
        });

        s.route("GET", EXPRESS + "cancellation-reason/{invoice}", true, q -> {
            order(s, q, q.p("invoice"));
            return data(s.list("cancellation_reasons"));
        });

        s.route("POST", EXPRESS + "merchant/deliveries/cancel", true, q -> {
            JsonObject b = q.json(), o = order(s, q, str(b, "invoice_no"));
            JsonObject reason = b.has("delivery_cancel_reason") ? b.getAsJsonObject("delivery_cancel_reason") : new JsonObject();
            JsonObject known = find(s.list("cancellation_reasons"), "code", str(reason, "code"));
            if (known == null) return msg(400, "Please select a valid cancellation reason");
            if (Arrays.asList("delivered", "cancel").contains(str(o, "order_status")))
                return msg(400, "This order can not be cancelled, it is " + str(o, "order_status"));
            String available = str(b, "product_available_time");
            addHistory(o, "cancel", str(known, "name") + (available != null ? " (available from " + available.substring(0, Math.min(10, available.length())) + ")" : ""));
            return msg(200, "Order " + str(o, "invoice_no") + " has been cancelled");
        });

        s.route("POST", EXPRESS + "merchant/deliveries/shipped-init", true, q -> {
            JsonObject o = order(s, q, q.form().get("invoice_no"));
            if (!Arrays.asList("processing", "picked").contains(str(o, "order_status")))
                return msg(400, "The order is not ready for handover");
            String code = digits(4);
            handoverCodes.put(str(o, "invoice_no"), code);
            o.addProperty("elogistics_delivery_status", "otp_requested_by_merchant");
            System.out.println("[api stand-in] Handover code for " + str(o, "invoice_no") + ": " + code);
            return msg(200, "A verification code has been sent to the delivery hero");
        });

        s.route("POST", EXPRESS + "merchant/deliveries/shipped", true, q -> {
            Map<String, String> f = q.form();
            JsonObject o = order(s, q, f.get("invoice_no"));
            String code = handoverCodes.get(str(o, "invoice_no"));
            if (code == null) return msg(400, "No verification code was requested for this order");
            if (!code.equals(f.get("code"))) return msg(400, "Invalid verification code");
            handoverCodes.remove(str(o, "invoice_no"));
            o.addProperty("elogistics_delivery_status", "shipped");
            addHistory(o, "shipped", "Handed over to the delivery hero");
            return obj("success", true, "message", "Order handed over successfully", "data", pick(o, "invoice_no", "order_status", "elogistics_delivery_status"));
        });

        s.route("POST", EXPRESS + "merchant/deliveries/shipped-request", true, q -> {
            JsonObject o = order(s, q, q.form().get("invoice_no"));
            if (!Arrays.asList("processing", "picked").contains(str(o, "order_status")))
                return msg(400, "The order is not ready for handover");
            System.out.println("[api stand-in] Merchant asked admin to confirm the handover of " + str(o, "invoice_no"));
            return msg(200, "Your request has been sent to admin");
        });

        s.route("GET", TICKETS + "shop", true, q -> {
            String invoice = q.q("invoice_no");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("tickets")) {
                JsonObject t = e.getAsJsonObject();
                if (s.owns(q, str(t, "shop")) && contains(str(t, "invoice_no"), invoice)) found.add(t);
            }
            found.sort((x, y) -> str(y, "created_at").compareTo(str(x, "created_at")));
            int page = Math.max(1, q.qi("page", 1)), size = 10;
            JsonArray a = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) a.add(ticket(s, found.get(i)));
            return obj("success", true, "message", "OK", "data", a, "meta", obj("count", found.size(), "page", page, "page_size", size));
        });

        s.route("GET", TICKETS + "comments/{id}", true, q -> {
            JsonArray c = myTicket(s, q).getAsJsonArray("comments");
            return obj("success", true, "message", "OK", "data", c, "meta", obj("count", c.size()));
        });

        s.route("POST", TICKETS + "comments/{id}", true, q -> {
            JsonObject t = myTicket(s, q), b = q.json(), u = s.user(q.user);
            String text = str(b, "comment");
            if ((text == null || text.trim().isEmpty()) && str(b, "image") == null) return msg(400, "Comment can not be empty");
            JsonObject c = obj("id", nextId(t.getAsJsonArray("comments"), "id"), "comment", text, "image", str(b, "image"), "created_at", now(),
                    "created_by", obj("username", q.user, "first_name", str(u, "first_name"), "last_name", str(u, "last_name"),
                            "full_name", str(u, "first_name") + " " + str(u, "last_name"), "image", str(u, "profile_pic_url")));
            t.getAsJsonArray("comments").add(c);
            t.addProperty("updated_at", str(c, "created_at"));
            return res(201, data(c));
        });

        s.route("GET", TICKETS + "{id}", true, q -> {
            JsonObject t = myTicket(s, q), d = ticket(s, t);
            d.addProperty("shop_slug", str(t, "shop"));
            d.add("shop_owner", find(s.list("shops"), "slug", str(t, "shop")).get("owner"));
            d.add("meta", new JsonObject());
            return data(d);
        });
    }

    /** Orders, newest first. */
    static List<JsonObject> orders(StubServer s) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : s.list("orders")) r.add(e.getAsJsonObject());
        r.sort((x, y) -> str(y, "date").compareTo(str(x, "date")));
        return r;
    }

    static JsonObject order(StubServer s, StubServer.Req q, String invoice) {
        for (JsonObject o : orders(s))
            if (str(o, "invoice_no").equalsIgnoreCase(String.valueOf(invoice)) && s.owns(q, str(o, "shop"))) return o;
        throw new Fail(404, "Order not found");
    }

    static JsonObject updateStatus(StubServer s, StubServer.Req q, String invoice, JsonObject b) {
        JsonObject o = order(s, q, invoice);
        String status = str(b, "order_status"), note = str(b, "note") != null ? str(b, "note") : str(b, "user_note");
        if (!Arrays.asList(ShopRoutes.STATUSES).contains(status)) throw new Fail(400, "Unknown order status");
        if (Arrays.asList("delivered", "cancel").contains(str(o, "order_status")))
            throw new Fail(400, "This order is already " + str(o, "order_status"));
        addHistory(o, status, note);
        return obj("success", true, "message", "Order status updated", "data", pick(o, "invoice_no", "order_status"));
    }

    static void addHistory(JsonObject o, String status, String note) {
        o.addProperty("order_status", status);
        o.getAsJsonArray("histories").add(obj("date", now(), "order_status", status, "note", note == null ? "" : note));
    }

    static JsonObject myTicket(StubServer s, StubServer.Req q) {
        JsonObject t = find(s.list("tickets"), "id", q.p("id"));
        if (t == null || !s.owns(q, str(t, "shop"))) throw new Fail(404, "Ticket not found");
        return t;
    }

    /** A ticket as the list and details show it: its fields, its shop and order, and the comment count. */
    static JsonObject ticket(StubServer s, JsonObject t) {
        JsonObject r = t.deepCopy();
        r.remove("comments");
        r.addProperty("comment_count", t.getAsJsonArray("comments").size());
        JsonObject shop = find(s.list("shops"), "slug", str(t, "shop"));
        r.add("shop", ShopRoutes.details(s, shop));
        JsonObject o = find(s.list("orders"), "invoice_no", str(t, "invoice_no"));
        if (o != null) {
            r.add("order", obj("id", o.get("id"), "invoice_no", o.get("invoice_no"), "created_at", o.get("date"), "order_status", o.get("order_status"),
                    "payment_status", o.get("payment_status"), "customer", str(t, "customer_username"), "shop_name", shop.get("name"), "shop_slug", shop.get("slug"),
                    "order_last_updated_at", o.getAsJsonArray("histories").get(o.getAsJsonArray("histories").size() - 1).getAsJsonObject().get("date")));
            r.add("evaly_order", o.get("id"));
        }
        return r;
    }
}
