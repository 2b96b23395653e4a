/*
 * Holds stock and pricing for one product item, identified by an int id. In-stock state, price,
 * minimum wholesale quantity and wholesale price are all held as strings. An instance can be built
 * empty and filled through setters, or filled at once by the five-argument constructor; getters
 * read each field back.
 */
package bd.com.evaly.merchant.model.dataModel.product;

public class ProductItemModel {

    private int id;
    /**
     * Stored as text, not as a boolean or count, so its format is whatever the caller puts in.
     */
    private String in_stock;
    private String price;
    /**
     * A string, so it must be parsed to a number before it can be compared with an order quantity.
     */
    private String minimum_wholesale_quantity;
    private String wholesale_price;

    /**
     * Leaves id at 0 and every string null until the setters run.
     */
    public ProductItemModel() {
    }

    public ProductItemModel(int id, String in_stock, String price, String minimum_wholesale_quantity, String wholesale_price) {

        this.id = id;
        this.in_stock = in_stock;
        this.price = price;
        this.minimum_wholesale_quantity = minimum_wholesale_quantity;
        this.wholesale_price = wholesale_price;

    }

    public void setIn_stock(String in_stock) {
        this.in_stock = in_stock;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setMinimum_wholesale_quantity(String minimum_wholesale_quantity) {
        this.minimum_wholesale_quantity = minimum_wholesale_quantity;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }
    
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getIn_stock() {
        return in_stock;
    }

    public String getPrice() {
        return price;
    }

    public String getMinimum_wholesale_quantity() {
        return minimum_wholesale_quantity;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

}
