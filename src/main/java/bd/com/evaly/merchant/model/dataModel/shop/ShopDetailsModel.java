/*
 * Holds a shop's full profile: id, name, owner, slug, approval flag, status, commission rate,
 * coordinates, contact number, images, address, description, nid, trade license, bank info and
 * delivery options. Every field has both a getter and a setter, so an instance can be filled or
 * edited piece by piece. The class is Serializable, so serializing a shop also serializes each
 * ShopDeliveryOptionModel in its list, and that type must therefore be serializable too.
 */
package bd.com.evaly.merchant.model.dataModel.shop;

import bd.com.evaly.merchant.model.dataModel.delivaryOption.ShopDeliveryOptionModel;

import java.io.Serializable;
import java.util.List;

public class ShopDetailsModel implements Serializable {

    private String id;
    private String name;
    private String owner_name;
    private String slug;
    /**
     * A primitive boolean, so it reads false until set, unlike the string approval fields in
     * SellerProductModel and ReviewModel.
     */
    private boolean approved;
    /**
     * Held as text; parse it before using it in any fee calculation.
     */
    private String commission_rate;
    private String nid;
    /**
     * Both coordinates are strings, so map or distance code must parse them to numbers first.
     */
    private String longitude;
    private String latitude;
    private String contact_number;
    private String status;
    private String image;
    private String logo_image;
    private String address;
    private String description;
    /**
     * One free-form string; no structure for account fields is kept here.
     */
    private String bank_info;
    private List<ShopDeliveryOptionModel> shop_delivery_options;
    private String trade_license;

    /**
     * Returns the stored list itself, so edits made through it change this shop's options.
     */
    public List<ShopDeliveryOptionModel> getShop_delivery_options() {
        return shop_delivery_options;
    }

    public String getCommission_rate() {
        return commission_rate;
    }

    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }

    public void setShop_delivery_options(List<ShopDeliveryOptionModel> shop_delivery_options) {
        this.shop_delivery_options = shop_delivery_options;
    }

    public String getTrade_license() {
        return trade_license;
    }

    public void setTrade_license(String trade_license) {
        this.trade_license = trade_license;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getBank_info() {
        return bank_info;
    }

    public void setBank_info(String bank_info) {
        this.bank_info = bank_info;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getSlug() {
        return slug;
    }

    public boolean isApproved() {
        return approved;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getStatus() {
        return status;
    }

    public String getImage() {
        return image;
    }

    public String getLogo_image() {
        return logo_image;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLogo_image(String logo_image) {
        this.logo_image = logo_image;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
