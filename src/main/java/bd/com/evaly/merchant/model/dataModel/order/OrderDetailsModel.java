/*
 * Holds one order's details, with nested Customer and OrderItemsModel types for the buyer and each
 * line item. Most getters return the raw String fields unchanged. Two accessors derive values:
 * getAllowedPaymentMethods never returns null, and getDueAmount computes a balance from subtotal
 * and paid_amount. Customer and OrderItemsModel are non-static inner classes, so every instance
 * keeps a reference to an enclosing OrderDetailsModel, and Java serialization writes that
 * enclosing order along with it.
 */
package bd.com.evaly.merchant.model.dataModel.order;

import bd.com.evaly.merchant.model.dataModel.order.campaignRule.CampaignRuleModel;
import bd.com.evaly.merchant.model.dataModel.shop.ShopModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailsModel implements Serializable{


    /**
     * A primitive boolean, so it reads false whenever nothing sets it.
     */
    private boolean is_delivery_hero_allowed;
    private List<String> allowed_payment_methods;

    private List<CampaignRuleModel> campaign_rules;

    public void setIs_delivery_hero_allowed(boolean is_delivery_hero_allowed) {
        this.is_delivery_hero_allowed = is_delivery_hero_allowed;
    }

    public boolean isIs_delivery_hero_allowed() {
        return is_delivery_hero_allowed;
    }

    public List<CampaignRuleModel> getCampaignRules() {
        return campaign_rules;
    }

    public void setCampaignRules(List<CampaignRuleModel> campaignRules) {
        this.campaign_rules = campaignRules;
    }

    public List<String> getAllowedPaymentMethods() {
        // A null field yields a new empty ArrayList on each call. Items added to that list are not
        // stored back, so callers must use setAllowedPaymentMethods to keep changes.
        return this.allowed_payment_methods == null ? new ArrayList<>() : this.allowed_payment_methods;
    }

    public void setAllowedPaymentMethods(List<String> allowed_payment_methods) {
        this.allowed_payment_methods = allowed_payment_methods;
    }

    /**
     * Creating a Customer needs an enclosing OrderDetailsModel instance because the class is not
     * static. Its fields are public, so code can also read or write them without the getters.
     */
    public class Customer implements Serializable{
        public String id;
        public String username;
        public String first_name;
        public String last_name;
        public String email;
        public String gender;
        public boolean verified;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getEmail() {
            return email;
        }

        public String getGender() {
            return gender;
        }

        public boolean isVerified() {
            return verified;
        }
    }

    public class OrderItemsModel implements Serializable{

        /**
         * quantity and order_time_price are text, so callers must parse them before doing
         * arithmetic.
         */
        private String quantity;
        private String order_time_price;
        private String shop_item;
        private String item_name;
        private String product_slug;
        private List<String> item_images;
        private String id;

        public String getId() {
            return id;
        }

        public String getShop_item() {
            return shop_item;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getOrder_time_price() {
            return order_time_price;
        }

        public String getProduct_slug() {
            return product_slug;
        }

        /**
         * Returns the stored list itself, which is null when no images were set.
         */
        public List<String> getItem_images() {
            return item_images;
        }
    }

    private Customer customer;
    private ShopModel shop;
    private List<OrderItemsModel> order_items;
    private String elgoistics_delivery_hero_id;
    private String elgoistics_delivery_id;
    private String id;
    private String status;
    private String date;
    private String invoice_no;
    private String order_status;
    private String payment_method;
    private String payment_status;
    private String total;
    private String paid_amount;
    private String subtotal;
    private String contact_number;
    private String customer_address;
    private String elogistics_delivery_status;

    /**
     * Reads elogistics_delivery_status. The two elgoistics fields above have no accessor in this
     * class.
     */
    public String getElogisticsDeliveryStatus() {
        return elogistics_delivery_status;
    }

    public String getContact_number() {
        return contact_number;
    }

    public Customer getCustomer() {
        return customer;
    }

    public String getCustomer_address() {
        return customer_address;
    }

    public String getId() {
        return id;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public ShopModel getShop() {
        return shop;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public String getTotal() {
        return total;
    }

    public String getSubtotal() {
        return subtotal;
    }

    /**
     * The result is subtotal minus paid_amount. For example, "1500.50" and "500" give 1000.5, and
     * "100" with "150" gives -50.0, because no lower bound is applied.
     */
    public double getDueAmount(){

        try {
            // Parses subtotal, not total. The local variable named total hides the field of the
            // same name inside this block.
            double total = Double.parseDouble(subtotal);
            double paid = Double.parseDouble(getPaid_amount());
            return total - paid;
        }catch (Exception e){
            // missing or unparsable amounts count as nothing due
        }

        // Reached when either amount is null, which makes Double.parseDouble throw
        // NullPointerException, or when it is not a number such as "abc", which throws
        // NumberFormatException. In both cases the due amount is 0.
        return 0;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns the order_items list itself, or null when it was never set.
     */
    public List<OrderItemsModel> getOrder_item() {
        return order_items;
    }

    /**
     * A primitive boolean, so it defaults to false when nothing sets it.
     */
    private boolean is_express_order;

    public boolean isIs_express_order() {
        return is_express_order;
    }

    public void setIs_express_order(boolean is_express_order) {
        this.is_express_order = is_express_order;
    }
}
