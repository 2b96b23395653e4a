package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.*;

/** Shops, delivery options, analytics, reviews, bills and notifications. */
class ShopRoutes {

    static final String[] SHOP = {"id", "name", "slug", "approved", "address", "contact_number", "description", "image", "logo_image", "latitude", "longitude", "status", "owner_name"};
    static final String[] DETAILS = {"id", "name", "owner_name", "slug", "approved", "commission_rate", "nid", "longitude", "latitude", "contact_number", "status", "image", "logo_image", "address", "description", "bank_info", "trade_license"};
    static final String[] STATUSES = {"pending", "confirmed", "processing", "picked", "shipped", "delivered", "cancel"};
    static final String[] BILL = {"id", "amount", "bill_note", "bill_reference", "bill_status", "bill_type", "created_at", "created_by", "paid", "status"};
    static final String[] REVIEW = {"id", "user_name", "phone", "rating_text", "rating_value", "created_at", "time", "is_approved", "profile_image"};

    static void register(StubServer s) {
        s.route("GET", "/core/custom/self/shops/", true, q -> {
            if (s.user(q.user) == null) return msg(400, "User not found");
            JsonArray a = new JsonArray();
            for (JsonElement e : s.list("shops"))
                if (q.user.equals(str(e.getAsJsonObject(), "owner"))) a.add(pick(e.getAsJsonObject(), SHOP));
            return data(a);
        });

        s.route("GET", "/core/shops/{slug}/", true, q -> details(s, need(find(s.list("shops"), "slug", q.p("slug")), "Shop")));

        s.route("POST", "/core/custom/create-shop/", true, q -> {
            JsonObject b = q.json(), u = s.user(q.user);
            String name = str(b, "name");
            if (name == null || name.trim().isEmpty()) return msg(400, "Shop name is required");
            String slug = name.trim().toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
            while (find(s.list("shops"), "slug", slug) != null) slug = slug + "-" + digits(3);
            JsonObject shop = obj("id", nextId(s.list("shops"), "id"), "owner", q.user, "slug", slug, "name", name,
                    "owner_name", str(u, "first_name") + " " + str(u, "last_name"), "approved", false, "status", "active", "commission_rate", "10",
                    "contact_number", str(b, "contact_number"), "address", str(b, "address"), "description", "", "latitude", str(b, "latitude"),
                    "longitude", str(b, "longitude"), "image", str(b, "banner_image"), "logo_image", str(b, "logo_image") != null ? str(b, "logo_image") : str(b, "image"),
                    "nid", str(b, "nid"), "trade_license", str(b, "trade_license"), "bank_info", str(b, "bank_info"), "delivery_options", new JsonArray());
            s.list("shops").add(shop);
            return res(201, obj("success", true, "message", "Shop created, waiting for approval", "data", pick(shop, SHOP)));
        });

        // updateShop (ShopCreate) and saveBankInfo (PostBankModel) share this path.
        s.route("PUT", "/core/custom/shop/update/{slug}/", true, q -> {
            JsonObject b = q.json(), shop = s.myShop(q, q.p("slug"));
            for (String k : new String[]{"name", "address", "latitude", "longitude", "contact_number", "nid", "trade_license", "bank_info", "logo_image"})
                if (str(b, k) != null) shop.addProperty(k, str(b, k));
            if (str(b, "banner_image") != null) shop.addProperty("image", str(b, "banner_image"));
            if (str(b, "contact_person") != null) shop.addProperty("owner_name", str(b, "contact_person"));
            JsonObject d = pick(shop, "name", "address", "latitude", "longitude", "contact_number", "nid", "trade_license", "bank_info", "logo_image", "image");
            d.add("banner_image", shop.get("image"));
            d.add("contact_person", shop.get("owner_name"));
            return obj("success", true, "message", "Shop updated", "data", d);
        });

        s.route("GET", "/core/delivery-options/", true, q -> obj("count", s.list("delivery_options").size(), "next", null, "previous", null, "results", s.list("delivery_options")));

        s.route("POST", "/core/custom/add/delivery-options/{slug}/", true, q -> {
            JsonObject shop = s.myShop(q, q.p("slug"));
            JsonArray ids = new JsonArray();
            for (Map.Entry<String, JsonElement> e : q.json().entrySet())
                if (e.getValue().isJsonArray())
                    for (JsonElement o : e.getValue().getAsJsonArray()) {
                        JsonObject m = o.getAsJsonObject();
                        JsonObject opt = find(s.list("delivery_options"), "id", str(m, "delivery_option"));
                        if (opt == null) return msg(400, "Unknown delivery option");
                        if (!ids.contains(opt.get("id"))) ids.add(opt.get("id"));
                    }
            shop.add("delivery_options", ids);
            return res(201, obj("success", true, "message", "Delivery options updated", "data", details(s, shop).get("shop_delivery_options")));
        });

        // Issue-service registration of a shop (create: POST, edit: PUT); the body names one of the user's shops.
        Handler registerShop = q -> {
            for (Map.Entry<String, JsonElement> e : q.json().entrySet())
                if (e.getValue().isJsonPrimitive() && s.owns(q, e.getValue().getAsString())) {
                    find(s.list("shops"), "slug", e.getValue().getAsString()).addProperty("issue_registered", true);
                    return res(q.method.equals("POST") ? 201 : 200, data("Shop registered with the issue service"));
                }
            return msg(404, "Shop not found");
        };
        s.route("POST", "/issue/api/v1/users/shops", true, registerShop);
        s.route("PUT", "/issue/api/v1/users/shops", true, registerShop);

        s.route("GET", "/core/orders/seller/stat-by-status/", true, q -> {
            String shop = q.q("shop"), from = q.q("start_date"), to = q.q("end_date");
            if (shop != null) s.myShop(q, shop);
            JsonArray a = new JsonArray();
            for (String st : STATUSES) {
                int count = 0;
                double amount = 0, paid = 0;
                for (JsonElement e : s.list("orders")) {
                    JsonObject o = e.getAsJsonObject();
                    String day = str(o, "date").substring(0, 10);
                    if (!st.equals(str(o, "order_status")) || !s.owns(q, str(o, "shop")) || (shop != null && !shop.equals(str(o, "shop")))
                            || (from != null && day.compareTo(from) < 0) || (to != null && day.compareTo(to) > 0)) continue;
                    count++;
                    amount += num(o.get("total"));
                    paid += num(o.get("paid_amount"));
                }
                a.add(obj("order_status", st, "total_orders", count, "total_order_amount", n(amount), "total_paid_amount", n(paid)));
            }
            return data(a);
        });

        s.route("GET", "/core/orders/sales-growth", true, q -> {
            String shop = q.q("shop"), year = q.q("year");
            s.myShop(q, shop);
            double[] months = new double[12];
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                String date = str(o, "date");
                if (shop.equals(str(o, "shop")) && date.startsWith(year + "-") && !"cancel".equals(str(o, "order_status")))
                    months[Integer.parseInt(date.substring(5, 7)) - 1] += num(o.get("total"));
            }
            JsonArray a = new JsonArray();
            for (int i = 0; i < 12; i++) a.add(obj("month", i + 1, "total", n(months[i])));
            return data(a);
        });

        s.route("GET", "/core/reviews/summary/shops/{slug}/", true, q -> {
            need(find(s.list("shops"), "slug", q.p("slug")), "Shop");
            int[] stars = new int[6];
            int total = 0;
            double sum = 0;
            for (JsonObject r : reviews(s, q.p("slug"))) {
                int v = (int) num(r.get("rating_value"));
                if (v < 1 || v > 5) continue;
                stars[v]++;
                total++;
                sum += v;
            }
            return data(obj("total_ratings", total, "avg_rating", total == 0 ? 0 : Math.round(sum / total * 10) / 10.0,
                    "star_1", stars[1], "star_2", stars[2], "star_3", stars[3], "star_4", stars[4], "star_5", stars[5]));
        });

        s.route("GET", "/core/reviews/shops/{slug}/", true, q -> {
            need(find(s.list("shops"), "slug", q.p("slug")), "Shop");
            JsonArray a = new JsonArray();
            for (JsonObject r : reviews(s, q.p("slug"))) a.add(pick(r, REVIEW));
            return data(a);
        });

        s.route("GET", "/core/shop-bills/", true, q -> {
            String shop = q.q("shop"), status = q.q("bill_status"), search = q.q("search");
            if (shop != null) s.myShop(q, shop);
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : s.list("bills")) {
                JsonObject b = e.getAsJsonObject();
                if (s.owns(q, str(b, "shop")) && (shop == null || shop.equals(str(b, "shop"))) && (status == null || status.equals(str(b, "bill_status")))
                        && (search == null || contains(str(b, "bill_reference"), search) || contains(str(b, "bill_note"), search)))
                    items.add(pick(b, BILL));
            }
            items.sort((x, y) -> str(y.getAsJsonObject(), "created_at").compareTo(str(x.getAsJsonObject(), "created_at")));
            return page(q, items, q.qi("page", 1), q.qi("limit", 10), "results", false);
        });

        s.route("GET", "/core/shop-bills/{id}/", true, q -> {
            JsonObject b = need(find(s.list("bills"), "id", q.p("id")), "Bill");
            if (!s.owns(q, str(b, "shop"))) throw new Fail(404, "Bill not found");
            return pick(b, BILL);
        });

        s.route("GET", "/core/notifications/", true, q -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : s.list("notifications"))
                if (q.user.equals(str(e.getAsJsonObject(), "user")))
                    items.add(pick(e.getAsJsonObject(), "id", "created_at", "message", "content_id", "content_type", "content_url", "thumb_url"));
            items.sort((x, y) -> str(y.getAsJsonObject(), "created_at").compareTo(str(x.getAsJsonObject(), "created_at")));
            return page(q, items, q.qi("page", 1), q.qi("limit", 10), "results", false);
        });
    }

    static JsonObject details(StubServer s, JsonObject shop) {
        JsonObject d = pick(shop, DETAILS);
        JsonArray opts = new JsonArray();
        for (JsonElement id : shop.getAsJsonArray("delivery_options"))
            opts.add(obj("delivery_option", find(s.list("delivery_options"), "id", id.getAsString())));
        d.add("shop_delivery_options", opts);
        return d;
    }

    static List<JsonObject> reviews(StubServer s, String shop) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : s.list("reviews"))
            if (shop.equals(str(e.getAsJsonObject(), "shop"))) r.add(e.getAsJsonObject());
        r.sort((x, y) -> str(y, "created_at").compareTo(str(x, "created_at")));
        return r;
    }
}
