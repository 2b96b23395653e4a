/*
 * Holds one order summary, bound by Gson to the snake_case key in each @SerializedName, and can
 * rebuild those same keys as an org.json JSONObject. Every field except id is a string, so
 * timestamps and statuses stay raw text and are never parsed here. toJsonObject writes each of the
 * nine fields under the key its annotation names.
 */
package bd.com.evaly.merchant.model.dataModel.issueNew.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable works without extra care because every field is a String or an int.
 */
public class IssueListOrder implements Serializable {

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("customer")
	private String customer;

	/**
	 * The type is int, so a missing id becomes 0, and toJsonObject still writes that 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("invoice_no")
	private String invoiceNo;

	@SerializedName("order_last_updated_at")
	private String orderLastUpdatedAt;

	@SerializedName("order_status")
	private String orderStatus;

	@SerializedName("payment_status")
	private String paymentStatus;

	@SerializedName("shop_name")
	private String shopName;

	@SerializedName("shop_slug")
	private String shopSlug;

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setCustomer(String customer){
		this.customer = customer;
	}

	public String getCustomer(){
		return customer;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setInvoiceNo(String invoiceNo){
		this.invoiceNo = invoiceNo;
	}

	public String getInvoiceNo(){
		return invoiceNo;
	}

	public void setOrderLastUpdatedAt(String orderLastUpdatedAt){
		this.orderLastUpdatedAt = orderLastUpdatedAt;
	}

	public String getOrderLastUpdatedAt(){
		return orderLastUpdatedAt;
	}

	public void setOrderStatus(String orderStatus){
		this.orderStatus = orderStatus;
	}

	public String getOrderStatus(){
		return orderStatus;
	}

	public void setPaymentStatus(String paymentStatus){
		this.paymentStatus = paymentStatus;
	}

	public String getPaymentStatus(){
		return paymentStatus;
	}

	public void setShopName(String shopName){
		this.shopName = shopName;
	}

	public String getShopName(){
		return shopName;
	}

	public void setShopSlug(String shopSlug){
		this.shopSlug = shopSlug;
	}

	public String getShopSlug(){
		return shopSlug;
	}

	/**
	 * Creates a new object on each call; null string fields are left out because org.json's put
	 * removes a key whose value is null.
	 */
	public JSONObject toJsonObject(){

		JSONObject jsonObject = new JSONObject();

		try {

			jsonObject.put("created_at", createdAt);
			jsonObject.put("customer", customer);
			jsonObject.put("id", id);
			jsonObject.put("invoice_no", invoiceNo);
			jsonObject.put("order_last_updated_at", orderLastUpdatedAt);
			jsonObject.put("order_status", orderStatus);
			jsonObject.put("payment_status", paymentStatus);
			jsonObject.put("shop_name", shopName);
			jsonObject.put("shop_slug", shopSlug);

		} catch (JSONException e) {
			// On a JSONException the remaining puts are skipped and the partial object is
			// returned, so the method never throws.
			e.printStackTrace();
		}

		return jsonObject;
	}
}
