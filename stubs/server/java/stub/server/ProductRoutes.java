package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stub.server.StubServer.*;

/** Products, variants, shop items (enlisting), categories, brands, attributes, images, search and newsfeed posts. */
class ProductRoutes {

    static void register(StubServer s) {
        s.route("GET", "/core/public/products/", false, q -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : s.list("products")) {
                JsonObject p = e.getAsJsonObject();
                if (!p.get("approved").getAsBoolean()) continue;
                double[] mm = prices(p);
                items.add(obj("id", p.get("id"), "slug", p.get("slug"), "name", p.get("name"), "product_image", firstImage(p),
                        "price_type", mm == null || mm[0] == mm[1] ? "fixed" : "range", "min_price", mm == null ? null : String.valueOf(n(mm[0])),
                        "max_price", mm == null ? null : String.valueOf(n(mm[1]))));
            }
            return page(q, items, q.qi("page", 1), 10, "results", true);
        });

        s.route("GET", "/core/public/products/{slug}/", false, q -> data(publicDetails(s, product(s, q.p("slug")))));

        // fetchProductDetails (ProductDetails) and getProductDetailsEdit (ProductEditDetailsModel) both read this.
        s.route("GET", "/core/products/{slug}/", true, q -> {
            JsonObject p = product(s, q.p("slug")), c = category(s, str(p, "category")), b = find(s.list("brands"), "slug", str(p, "brand"));
            double[] mm = prices(p);
            JsonArray v = p.getAsJsonArray("variants");
            return obj("id", p.get("id"), "slug", p.get("slug"), "name", p.get("name"), "description", p.get("description"),
                    "sku", v.size() > 0 ? str(v.get(0).getAsJsonObject(), "sku") : null, "approved", p.get("approved"),
                    "min_price", mm == null ? null : String.valueOf(n(mm[0])), "max_price", mm == null ? null : String.valueOf(n(mm[1])),
                    "image_urls", p.get("image_urls"), "original_image_urls", p.get("image_urls"), "product_specifications", p.get("specifications"),
                    "category", c == null ? null : pick(c, "id", "name", "slug"), "brand", b == null ? null : pick(b, "name", "slug"));
        });

        s.route("GET", "/core/seller-product/", true, q -> {
            String search = q.q("search");
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : s.list("products")) {
                JsonObject p = e.getAsJsonObject(), b = find(s.list("brands"), "slug", str(p, "brand"));
                if (!q.user.equals(str(p, "owner")) || !contains(str(p, "name"), search)) continue;
                boolean enlisted = false;
                for (JsonElement i : s.list("shop_items"))
                    enlisted |= str(p, "slug").equals(str(i.getAsJsonObject(), "product")) && s.owns(q, str(i.getAsJsonObject(), "shop"));
                items.add(obj("id", p.get("id"), "category_id", category(s, str(p, "category")).get("id"), "enlisted", enlisted, "approved", p.get("approved"),
                        "product_name", p.get("name"), "product_slug", p.get("slug"), "product_image", firstImage(p),
                        "product_description", p.get("description"), "brand_name", b == null ? null : b.get("name")));
            }
            return page(q, items, q.qi("page", 1), q.qi("limit", 10), "data", true);
        });

        s.route("GET", "/core/seller/shops/items/", true, q -> {
            String shop = q.q("shop"), search = q.q("search");
            if (shop != null) s.myShop(q, shop);
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : s.list("shop_items")) {
                JsonObject i = e.getAsJsonObject(), p = product(s, str(i, "product"));
                JsonObject v = variant(p, str(i, "variant_id"));
                String name = str(p, "name") + variantLabel(s, v, " - ");
                if (!s.owns(q, str(i, "shop")) || (shop != null && !shop.equals(str(i, "shop"))) || !contains(name, search)) continue;
                items.add(obj("shop_item_id", i.get("shop_item_id"), "shop_item_slug", i.get("slug"), "shop_slug", i.get("shop"), "item_name", name,
                        "item_price", i.get("price"), "item_images", images(p, v), "in_stock", i.get("in_stock"), "discount_type", i.get("discount_type"),
                        "discount_value", i.get("discount_value"), "discounted_price", n(discounted(i)), "approved", p.get("approved"), "product_slug", p.get("slug")));
            }
            return page(q, items, q.qi("page", 1), q.qi("limit", 10), "data", true);
        });

        s.route("POST", "/core/custom/create/product/", true, q -> {
            JsonObject b = q.json();
            String error = checkProduct(s, b);
            if (error != null) return msg(400, error);
            String slug = str(b, "name").trim().toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
            while (find(s.list("products"), "slug", slug) != null) slug = slug + "-" + digits(3);
            JsonObject p = obj("id", nextId(s.list("products"), "id"), "slug", slug, "approved", false, "owner", q.user,
                    "specifications", new JsonArray(), "variants", new JsonArray());
            applyProduct(s, p, b);
            s.list("products").add(p);
            return res(201, obj("success", true, "message", "Product created", "data", created(s, p)));
        });

        s.route("PUT", "/core/custom/create/product/{slug}/", true, q -> {
            JsonObject p = product(s, q.p("slug")), b = q.json();
            if (!q.user.equals(str(p, "owner"))) return msg(403, "You can only edit products you created");
            String error = checkProduct(s, b);
            if (error != null) return msg(400, error);
            applyProduct(s, p, b);
            return obj("success", true, "message", "Product updated", "data", created(s, p));
        });

        s.route("POST", "/core/custom/create/product-variant/{id}/", true, q -> {
            JsonObject p = need(find(s.list("products"), "id", q.p("id")), "Product");
            if (!q.user.equals(str(p, "owner"))) return msg(403, "You can only add variants to products you created");
            List<List<JsonObject>> groups = new ArrayList<>();   // chosen values per attribute
            for (Map.Entry<String, JsonElement> e : q.json().entrySet())
                if (e.getValue().isJsonArray())
                    for (JsonElement a : e.getValue().getAsJsonArray()) {
                        JsonObject attr = need(find(s.list("attributes"), "id", str(a.getAsJsonObject(), "id")), "Attribute");
                        List<JsonObject> chosen = new ArrayList<>();
                        JsonElement vals = a.getAsJsonObject().get("values");
                        for (JsonElement v : vals != null && vals.isJsonArray() ? vals.getAsJsonArray() : new JsonArray()) {
                            JsonObject val = need(find(attr.getAsJsonArray("values"), "id", str(v.getAsJsonObject(), "id")), "Attribute value");
                            chosen.add(obj("id", val.get("id"), "images", v.getAsJsonObject().get("images")));
                        }
                        if (!chosen.isEmpty()) groups.add(chosen);
                    }
            JsonArray variants = p.getAsJsonArray("variants");
            if (groups.isEmpty() && variants.size() > 0) return res(201, data(variants));
            int id = 0;
            for (JsonElement pr : s.list("products"))
                for (JsonElement v : pr.getAsJsonObject().getAsJsonArray("variants")) id = Math.max(id, (int) num(v.getAsJsonObject().get("variant_id")));
            List<List<JsonObject>> combos = new ArrayList<>();
            combos.add(new ArrayList<>());
            for (List<JsonObject> g : groups) {
                List<List<JsonObject>> next = new ArrayList<>();
                for (List<JsonObject> c : combos)
                    for (JsonObject v : g) {
                        List<JsonObject> n = new ArrayList<>(c);
                        n.add(v);
                        next.add(n);
                    }
                combos = next;
            }
            variants = new JsonArray();
            for (List<JsonObject> c : combos) {
                JsonArray values = new JsonArray(), imgs = new JsonArray();
                for (JsonObject v : c) {
                    values.add(v.get("id"));
                    if (v.get("images") != null && v.get("images").isJsonArray()) imgs.addAll(v.getAsJsonArray("images"));
                }
                variants.add(obj("variant_id", ++id, "sku", str(p, "slug").toUpperCase() + "-" + id, "price", null, "attribute_values", values, "images", imgs));
            }
            p.add("variants", variants);
            return res(201, obj("success", true, "message", "Variants created", "data", variants));
        });

        s.route("GET", "/core/category/attributes/{id}/", true, q -> {
            JsonObject c = need(category(s, q.p("id")), "Category");
            JsonArray a = new JsonArray();
            for (JsonElement e : s.list("attributes"))
                if (e.getAsJsonObject().getAsJsonArray("categories").contains(c.get("slug"))) a.add(pick(e.getAsJsonObject(), "id", "name", "slug"));
            return data(a);
        });

        s.route("GET", "/core/attribute/attribute-values/{id}/", true, q -> {
            JsonObject attr = need(find(s.list("attributes"), "id", q.p("id")), "Attribute");
            JsonArray a = new JsonArray();
            for (JsonElement v : attr.getAsJsonArray("values"))
                a.add(obj("id", v.getAsJsonObject().get("id"), "value", v.getAsJsonObject().get("value"), "attribute", attr.get("id")));
            return data(a);
        });

        s.route("POST", "/core/custom/shops/add/item/{slug}/", true, q -> {
            JsonObject shop = s.myShop(q, q.p("slug")), b = q.json();
            if (!shop.get("approved").getAsBoolean()) return msg(400, "Your shop needs to be approved before enlisting products");
            JsonObject discount = b.has("discount") && b.get("discount").isJsonObject() ? b.getAsJsonObject("discount") : new JsonObject();
            JsonArray items = b.has("product_items") && b.get("product_items").isJsonArray() ? b.getAsJsonArray("product_items") : new JsonArray();
            if (items.size() == 0) return msg(400, "Please select variants");
            for (JsonElement e : items) {   // check all before storing any
                JsonObject it = e.getAsJsonObject(), p = productOfVariant(s, str(it, "id"));
                if (p == null) return msg(400, "Unknown variant " + str(it, "id"));
                if (!p.get("approved").getAsBoolean()) return res(206, obj("success", false, "message", "Unapproved product can not be added to shop item!"));
                if (num(it.get("in_stock")) <= 0 || num(it.get("price")) <= 0) return msg(400, "Stock and price must be more than 0");
            }
            JsonArray stored = new JsonArray();
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject(), p = productOfVariant(s, str(it, "id")), si = null;
                for (JsonElement x : s.list("shop_items"))
                    if (str(shop, "slug").equals(str(x.getAsJsonObject(), "shop")) && str(it, "id").equals(str(x.getAsJsonObject(), "variant_id"))) si = x.getAsJsonObject();
                if (si == null) {
                    si = obj("shop_item_id", nextId(s.list("shop_items"), "shop_item_id"), "slug", str(shop, "slug") + "-" + str(p, "slug") + "-" + str(it, "id"),
                            "shop", str(shop, "slug"), "variant_id", n(num(it.get("id"))), "product", str(p, "slug"));
                    s.list("shop_items").add(si);
                }
                si.add("price", el(n(num(it.get("price")))));
                si.add("in_stock", el(n(num(it.get("in_stock")))));
                si.add("wholesale_price", el(n(num(it.get("wholesale_price")))));
                si.add("minimum_wholesale_quantity", el(n(num(it.get("minimum_wholesale_quantity")))));
                si.addProperty("discount_type", str(discount, "discount_type") == null ? "flat" : str(discount, "discount_type"));
                si.add("discount_value", el(n(num(discount.get("discount_value")))));
                stored.add(si);
            }
            return res(201, obj("success", true, "message", "Product successfully enlisted", "data", stored));
        });

        s.route("GET", "/core/product-variants/for-enlisting/product/{product}/shop/{shop}", true, q -> {
            JsonObject p = product(s, q.p("product")), shop = s.myShop(q, q.p("shop"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("variants")) {
                JsonObject v = e.getAsJsonObject(), si = null;
                for (JsonElement x : s.list("shop_items"))
                    if (str(shop, "slug").equals(str(x.getAsJsonObject(), "shop")) && str(v, "variant_id").equals(str(x.getAsJsonObject(), "variant_id"))) si = x.getAsJsonObject();
                double price = si != null ? num(si.get("price")) : num(v.get("price"));
                rows.add(obj("variant_id", v.get("variant_id"), "shop_item_id", si == null ? 0 : si.get("shop_item_id"), "enlisted", si == null ? 0 : 1,
                        "images", images(p, v), "attributes", variantLabel(s, v, ""), "price", n(price),
                        "discount", si == null ? 0 : si.get("discount_value"), "discount_type", si == null ? "flat" : si.get("discount_type"),
                        "discounted_price", n(si == null ? price : discounted(si)), "in_stock", si == null ? 0 : si.get("in_stock")));
            }
            rows.sort((x, y) -> y.get("enlisted").getAsInt() - x.get("enlisted").getAsInt());
            return data(el(rows));
        });

        // removeEnlistedProduct and deleteEnlistVariant: both name a shop item by its id.
        s.route("PUT", "/core/remove-shop-item/{id}/", true, q -> {
            JsonObject si = find(s.list("shop_items"), "shop_item_id", q.p("id"));
            if (si == null || !s.owns(q, str(si, "shop"))) return msg(404, "Shop item not found");
            s.list("shop_items").remove(si);
            s.list("removed_shop_items").add(si);
            return msg(200, "Item removed from your shop");
        });

        s.route("GET", "/core/categories/tree/search", true, q -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : s.list("categories"))
                if (contains(str(e.getAsJsonObject(), "name"), q.q("search_term"))) a.add(e);
            return data(a);
        });

        s.route("GET", "/core/public/brands/", false, q -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : s.list("brands"))
                if (contains(str(e.getAsJsonObject(), "name"), q.q("search"))) a.add(e);
            return obj("count", a.size(), "next", null, "previous", null, "results", a);
        });

        s.route("POST", "/core/image/upload/", true, q -> {
            String ct = String.valueOf(q.headers.get("content-type"));
            int at = ct.indexOf("boundary=");
            if (at < 0) return msg(400, "Expected a multipart upload");
            String body = new String(q.body, StandardCharsets.ISO_8859_1);
            for (String part : body.split(Pattern.quote("--" + ct.substring(at + 9).replace("\"", "")))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0 || !part.substring(0, h).contains("filename=")) continue;
                Matcher m = Pattern.compile("(?i)content-type:\\s*([^\\r\\n;]+)").matcher(part.substring(0, h));
                String type = m.find() ? m.group(1).trim() : "image/jpeg";
                byte[] bytes = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length()).getBytes(StandardCharsets.ISO_8859_1);
                String url = s.store(q, bytes, type, type.contains("png") ? ".png" : ".jpg");
                return res(201, obj("success", true, "message", "Image uploaded", "data", obj("url", url, "url_sm", url)));
            }
            return msg(400, "No file in the upload");
        });

        // What the Algolia stand-in sends: hits shaped as Algolia answers them.
        s.route("GET", "/search/products", false, q -> {
            int page = Math.max(0, q.qi("page", 0)), per = Math.max(1, q.qi("hitsPerPage", 20));
            // Hits come back in the order the products are stored, with no relevance ranking,
            // unlike Algolia, which orders its hits by relevance to the query.
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("products")) {
                JsonObject p = e.getAsJsonObject(), b = find(s.list("brands"), "slug", str(p, "brand"));
                if (!p.get("approved").getAsBoolean() || !contains(str(p, "name"), q.q("query"))) continue;
                double[] mm = prices(p);
                found.add(obj("objectID", str(p, "id"), "slug", p.get("slug"), "name", p.get("name"), "product_image", firstImage(p),
                        "min_price", mm == null ? 0 : n(mm[0]), "max_price", mm == null ? 0 : n(mm[1]), "brand_name", b == null ? null : b.get("name"),
                        "category_name", category(s, str(p, "category")).get("name")));
            }
            JsonArray hits = new JsonArray();
            for (int i = page * per; i < Math.min(found.size(), (page + 1) * per); i++) hits.add(found.get(i));
            return obj("hits", hits, "nbHits", found.size(), "page", page, "nbPages", (found.size() + per - 1) / per, "hitsPerPage", per, "query", q.q("query") == null ? "" : q.q("query"));
        });

        s.route("POST", "/newsfeed/posts", true, q -> {
            JsonObject b = q.json();
            if (!b.has("post") || !b.get("post").isJsonObject()) return msg(400, "post is required");
            JsonObject post = b.getAsJsonObject("post").deepCopy();
            post.addProperty("slug", "post-" + (s.list("posts").size() + 1));
            post.addProperty("author", q.user);
            post.addProperty("created_at", now());
            post.addProperty("status", "pending");
            s.list("posts").add(post);
            return res(201, obj("success", true, "message", "Post created, it will be visible after approval", "data", post));
        });
    }

    /** A product by its slug, or by the slug of one of its shop items (removed ones too: a screen opened on one reloads). */
    static JsonObject product(StubServer s, String slug) {
        JsonObject p = find(s.list("products"), "slug", slug);
        JsonObject si = p == null ? find(s.list("shop_items"), "slug", slug) : null;
        if (p == null && si == null) si = find(s.list("removed_shop_items"), "slug", slug);
        if (si != null) p = find(s.list("products"), "slug", str(si, "product"));
        return need(p, "Product");
    }

    static JsonObject productOfVariant(StubServer s, String variantId) {
        for (JsonElement e : s.list("products"))
            if (find(e.getAsJsonObject().getAsJsonArray("variants"), "variant_id", variantId) != null) return e.getAsJsonObject();
        return null;
    }

    static JsonObject variant(JsonObject p, String id) {
        return find(p.getAsJsonArray("variants"), "variant_id", id);
    }

    /** A category by id or slug. */
    static JsonObject category(StubServer s, String key) {
        JsonObject c = find(s.list("categories"), "id", key);
        return c != null ? c : find(s.list("categories"), "slug", key);
    }

    static JsonObject attrOfValue(StubServer s, String valueId) {
        for (JsonElement a : s.list("attributes"))
            if (find(a.getAsJsonObject().getAsJsonArray("values"), "id", valueId) != null) return a.getAsJsonObject();
        return null;
    }

    /** The variant's attribute values, e.g. "Red, M", after prefix; "" when it has none. */
    static String variantLabel(StubServer s, JsonObject v, String prefix) {
        StringBuilder b = new StringBuilder();
        if (v != null)
            for (JsonElement id : v.getAsJsonArray("attribute_values")) {
                JsonObject a = attrOfValue(s, id.getAsString());
                if (a != null) b.append(b.length() == 0 ? "" : ", ").append(str(find(a.getAsJsonArray("values"), "id", id.getAsString()), "value"));
            }
        return b.length() == 0 ? "" : prefix + b;
    }

    static JsonArray images(JsonObject p, JsonObject v) {
        return v != null && v.getAsJsonArray("images").size() > 0 ? v.getAsJsonArray("images") : p.getAsJsonArray("image_urls");
    }

    static String firstImage(JsonObject p) {
        JsonArray a = p.getAsJsonArray("image_urls");
        return a.size() > 0 ? a.get(0).getAsString() : null;
    }

    /** {min, max} of the variant prices, or null when none is priced. */
    static double[] prices(JsonObject p) {
        double[] mm = null;
        for (JsonElement e : p.getAsJsonArray("variants")) {
            double v = num(e.getAsJsonObject().get("price"));
            if (v <= 0) continue;
            mm = mm == null ? new double[]{v, v} : new double[]{Math.min(mm[0], v), Math.max(mm[1], v)};
        }
        return mm;
    }

    static double discounted(JsonObject si) {
        double price = num(si.get("price")), d = num(si.get("discount_value"));
        return "percentage".equals(str(si, "discount_type")) ? price - price * d / 100 : price - d;
    }

    static String checkProduct(StubServer s, JsonObject b) {
        if (str(b, "name") == null || str(b, "name").trim().isEmpty()) return "Product name is required";
        if (category(s, str(b, "category")) == null) return "Please select a valid category";
        if (find(s.list("brands"), "slug", str(b, "brand")) == null) return "Please select a valid brand";
        if (!b.has("image_urls") || !b.get("image_urls").isJsonArray() || b.getAsJsonArray("image_urls").size() == 0) return "Add minimum 1 image";
        return null;
    }

    /** Copies a ProductCreateModel body onto the product; specifications marked "delete" are removed, the others added. */
    static void applyProduct(StubServer s, JsonObject p, JsonObject b) {
        p.addProperty("name", str(b, "name"));
        p.addProperty("description", str(b, "description") == null ? "" : str(b, "description"));
        p.addProperty("category", str(category(s, str(b, "category")), "slug"));
        p.addProperty("brand", str(b, "brand"));
        p.add("image_urls", b.get("image_urls"));
        JsonArray specs = p.getAsJsonArray("specifications");
        if (b.has("specifications") && b.get("specifications").isJsonArray())
            for (JsonElement e : b.getAsJsonArray("specifications")) {
                JsonObject sp = e.getAsJsonObject();
                if ("delete".equals(str(sp, "action"))) {
                    JsonObject old = find(specs, "id", str(sp, "id"));
                    for (JsonElement x : specs)
                        if (old == null && str(sp, "specification_name").equals(str(x.getAsJsonObject(), "specification_name"))
                                && String.valueOf(str(sp, "specification_value")).equals(str(x.getAsJsonObject(), "specification_value"))) old = x.getAsJsonObject();
                    if (old != null) specs.remove(old);
                } else if (str(sp, "specification_name") != null) {
                    int id = nextId(specs, "id");
                    for (JsonElement pr : s.list("products"))
                        id = Math.max(id, nextId(pr.getAsJsonObject().getAsJsonArray("specifications"), "id"));
                    specs.add(obj("id", id, "specification_name", str(sp, "specification_name"), "specification_value", str(sp, "specification_value")));
                }
            }
    }

    static JsonObject created(StubServer s, JsonObject p) {
        return obj("id", p.get("id"), "slug", p.get("slug"), "name", p.get("name"), "category", category(s, str(p, "category")).get("id"));
    }

    static JsonObject publicDetails(StubServer s, JsonObject p) {
        JsonObject c = category(s, str(p, "category")), b = find(s.list("brands"), "slug", str(p, "brand"));
        JsonArray variants = new JsonArray(), attributes = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("variants")) {
            JsonObject v = e.getAsJsonObject();
            JsonArray keys = new JsonArray();
            for (JsonElement id : v.getAsJsonArray("attribute_values")) {
                keys.add(id.getAsString());
                JsonObject a = attrOfValue(s, id.getAsString()), out = null;
                for (JsonElement x : attributes)
                    if (str(a, "slug").equals(str(x.getAsJsonObject(), "attribute_slug"))) out = x.getAsJsonObject();
                if (out == null) attributes.add(out = obj("attribute_slug", a.get("slug"), "attribute_name", a.get("name"), "attribute_values", new JsonArray()));
                JsonObject val = find(a.getAsJsonArray("values"), "id", id.getAsString());
                if (find(out.getAsJsonArray("attribute_values"), "key", id.getAsString()) == null)
                    out.getAsJsonArray("attribute_values").add(obj("key", id.getAsString(), "value", val.get("value"),
                            "color_image", v.getAsJsonArray("images").size() > 0 ? v.getAsJsonArray("images").get(0) : null));
            }
            String price = num(v.get("price")) > 0 ? String.valueOf(n(num(v.get("price")))) : null;
            variants.add(obj("variant_id", str(v, "variant_id"), "sku", v.get("sku"), "min_price", price, "max_price", price,
                    "product_name", p.get("name"), "product_description", p.get("description"), "product_images", images(p, v),
                    "brand_slug", p.get("brand"), "brand_name", b == null ? null : b.get("name"), "category_slug", c.get("slug"),
                    "category_name", c.get("name"), "color_image", v.getAsJsonArray("images").size() > 0 ? v.getAsJsonArray("images").get(0) : null,
                    "attribute_values", keys));
        }
        return obj("slug", p.get("slug"), "approved", p.get("approved"), "product_specifications", p.get("specifications"),
                "attributes", attributes, "product_variants", variants);
    }
}
