/*
 * Describes one shop as the merchant side sees it, including its slug, approval flag, status and
 * owner name. Being Serializable, a filled instance can be handed between components as one object
 * and rebuilt on the other side.
 */
package bd.com.evaly.merchant.model.dataModel.shop;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing
 * fields makes copies serialized under the old shape unreadable as this class.
 */
public class ShopModel implements Serializable {

    private String name;
    /**
     * The slug is the shop's key in requests, such as the shop parameter of order, analytics and
     * enlisting calls elsewhere.
     */
    private String slug;
    /**
     * This is a primitive, so a shop whose approval was never set reads as not approved (false),
     * never null.
     */
    private boolean approved;
    private String address;
    private String contact_number;
    private String description;
    private String image;
    private String logo_image;
    private String latitude;
    private String longitude;
    private String status;
    private String owner_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLogo_image() {
        return logo_image;
    }

    public void setLogo_image(String logo_image) {
        this.logo_image = logo_image;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }
}
