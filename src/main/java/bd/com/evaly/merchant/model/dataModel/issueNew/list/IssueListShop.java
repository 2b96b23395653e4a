/*
 * Holds a shop record as Gson reads it, with each field bound to the key its @SerializedName
 * names, and turns it back into an org.json JSONObject. toJsonObject is the only method with
 * logic, and IssueDetailsModel calls it to build its nested shop entry. Several fields are typed
 * Object or Object[], so they hold whatever Gson produced. Those values pass to org.json
 * unchanged, except the array, which is wrapped in a JSONArray.
 */
package bd.com.evaly.merchant.model.dataModel.issueNew.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Java serialization of this class succeeds only if the values held in its Object-typed fields are
 * serializable too.
 */
public class IssueListShop implements Serializable{

	@SerializedName("address")
	private String address;

	/**
	 * Primitive boolean and int fields (approved, is_express_shop, id, subscriber_count) stay
	 * false or 0 when the JSON lacks them, and toJsonObject always writes them.
	 */
	@SerializedName("approved")
	private boolean approved;

	@SerializedName("bank_info")
	private Object bankInfo;

	@SerializedName("contact_number")
	private String contactNumber;

	@SerializedName("description")
	private String description;

	@SerializedName("id")
	private int id;

	@SerializedName("image")
	private String image;

	@SerializedName("is_express_shop")
	private boolean isExpressShop;

	@SerializedName("latitude")
	private String latitude;

	@SerializedName("logo_image")
	private String logoImage;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("name")
	private String name;

	@SerializedName("nid")
	private Object nid;

	@SerializedName("owner_name")
	private String ownerName;

	/**
	 * Holds untyped elements; Gson fills each element with whatever value type it decodes from the
	 * JSON.
	 */
	@SerializedName("shop_delivery_options")
	private Object[] shopDeliveryOptions;

	@SerializedName("slug")
	private String slug;

	@SerializedName("status")
	private String status;

	@SerializedName("subscriber_count")
	private int subscriberCount;

	@SerializedName("trade_license")
	private Object tradeLicense;

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setApproved(boolean approved){
		this.approved = approved;
	}

	public boolean isApproved(){
		return approved;
	}

	public void setBankInfo(Object bankInfo){
		this.bankInfo = bankInfo;
	}

	public Object getBankInfo(){
		return bankInfo;
	}

	public void setContactNumber(String contactNumber){
		this.contactNumber = contactNumber;
	}

	public String getContactNumber(){
		return contactNumber;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setIsExpressShop(boolean isExpressShop){
		this.isExpressShop = isExpressShop;
	}

	/**
	 * The accessors for this flag are named setIsExpressShop and isIsExpressShop, so any
	 * bean-style lookup must use those exact names.
	 */
	public boolean isIsExpressShop(){
		return isExpressShop;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}

	public String getLatitude(){
		return latitude;
	}

	public void setLogoImage(String logoImage){
		this.logoImage = logoImage;
	}

	public String getLogoImage(){
		return logoImage;
	}

	public void setLongitude(String longitude){
		this.longitude = longitude;
	}

	public String getLongitude(){
		return longitude;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setNid(Object nid){
		this.nid = nid;
	}

	public Object getNid(){
		return nid;
	}

	public void setOwnerName(String ownerName){
		this.ownerName = ownerName;
	}

	public String getOwnerName(){
		return ownerName;
	}

	public void setShopDeliveryOptions(Object[] shopDeliveryOptions){
		this.shopDeliveryOptions = shopDeliveryOptions;
	}

	public Object[] getShopDeliveryOptions(){
		return shopDeliveryOptions;
	}

	public void setSlug(String slug){
		this.slug = slug;
	}

	public String getSlug(){
		return slug;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setSubscriberCount(int subscriberCount){
		this.subscriberCount = subscriberCount;
	}

	public int getSubscriberCount(){
		return subscriberCount;
	}

	public void setTradeLicense(Object tradeLicense){
		this.tradeLicense = tradeLicense;
	}

	public Object getTradeLicense(){
		return tradeLicense;
	}

	/**
	 * Returns a new JSONObject on each call and never throws; its keys match the Gson names
	 * declared above.
	 */
	public JSONObject toJsonObject(){

		JSONObject jsonObject = new JSONObject();

		try {
			// put drops the key when the value is null, so null strings and null Object fields
			// produce no entry at all.
			jsonObject.put("address", address);
			jsonObject.put("approved", approved);
			// Object-typed values such as bank_info, nid and trade_license go in as they are,
			// without conversion to org.json types.
			jsonObject.put("bank_info", bankInfo);
			jsonObject.put("contact_number", contactNumber);
			jsonObject.put("description", description);
			jsonObject.put("id", id);
			jsonObject.put("image", image);
			jsonObject.put("is_express_shop", isExpressShop);
			jsonObject.put("latitude", latitude);
			jsonObject.put("logo_image", logoImage);
			jsonObject.put("longitude", longitude);
			jsonObject.put("name", name);
			jsonObject.put("nid", nid);

			jsonObject.put("owner_name", ownerName);
			// Copies the array elements into a JSONArray; a null array leaves the key out, because
			// put removes a key whose value is null.
			jsonObject.put("shop_delivery_options", shopDeliveryOptions == null ? null : new JSONArray(shopDeliveryOptions));
			jsonObject.put("slug", slug);
			jsonObject.put("status", status);
			jsonObject.put("subscriber_count", subscriberCount);
			jsonObject.put("trade_license", tradeLicense);

		} catch (JSONException e) {
			// A JSONException stops the remaining puts, and the object is returned with the keys
			// added so far.
			e.printStackTrace();
		}

		return jsonObject;
	}
}
