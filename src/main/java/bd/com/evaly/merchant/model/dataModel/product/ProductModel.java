/*
 * Read-only product listing. min_price and max_price stay strings, so any arithmetic needs a null
 * check and then parsing, for example Double.parseDouble on max_price. price_type is likewise a
 * raw string.
 */
package bd.com.evaly.merchant.model.dataModel.product;

import java.io.Serializable;

/**
 * One product of public/products/. Prices are numeric strings and may be null.
 */
public class ProductModel implements Serializable {

    private String slug;
    private String name;
    private String product_image;
    private String price_type;
    private String min_price;
    private String max_price;

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getPrice_type() {
        return price_type;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getMax_price() {
        return max_price;
    }
}
