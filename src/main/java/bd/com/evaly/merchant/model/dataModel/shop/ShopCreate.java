/*
 * Holds the details a merchant supplies to create a shop: name, address, coordinates, contact
 * details and several image and document fields. Callers fill it field by field through setters.
 * Only some of those fields have matching getters here.
 */
package bd.com.evaly.merchant.model.dataModel.shop;

public class ShopCreate {

    private String name;
    private String address;
    /**
     * Coordinates are kept as text, so this class does no numeric parsing or range check. Whatever
     * string a caller sets is the value held.
     */
    private String latitude;
    private String longitude;
    private String contact_number;
    private String contact_person;
    private String image;
    private String banner_image;
    private String nid;
    private String trade_license;
    private String bank_info;
    private String logo_image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getContact_person() {
        return contact_person;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setTrade_license(String trade_license) {
        this.trade_license = trade_license;
    }

    public void setBank_info(String bank_info) {
        this.bank_info = bank_info;
    }

    public void setLogo_image(String logo_image) {
        this.logo_image = logo_image;
    }
}
