/*
 * Holds one issue record as Gson fills it from the key named in each @SerializedName, and can
 * rebuild an org.json JSONObject from it. toJsonObject copies the scalar fields under the same
 * snake_case keys. It converts the Gson meta tree into an org.json object by reparsing its text.
 * It hands the nested shop to IssueListShop.toJsonObject, so that method decides the shop's keys.
 * Getters and setters are plain field access with no checks.
 */
package bd.com.evaly.merchant.model.dataModel.issue;

import bd.com.evaly.merchant.model.dataModel.issueNew.list.CreatedBy;
import bd.com.evaly.merchant.model.dataModel.issueNew.list.IssueListShop;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IssueDetailsModel
{
	@SerializedName("additional_info")
	private String additionalInfo;

	/**
	 * Attachments come as a plain string array; toJsonObject wraps it element by element in a
	 * JSONArray, or leaves the key out when the array is null.
	 */
	@SerializedName("attachments")
	private String[] attachments;

	/**
	 * The type is int, not Integer, so a key missing from the JSON leaves 0 here; the same holds
	 * for evaly_order and id, and toJsonObject writes those zeros instead of omitting the keys.
	 */
	@SerializedName("category")
	private int category;

	@SerializedName("channel")
	private String channel;

	@SerializedName("context")
	private String context;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("created_by")
	private CreatedBy createdBy;

	@SerializedName("customer_username")
	private String customerUsername;

	/**
	 * Typed as Object, so Gson accepts any JSON shape here, and toJsonObject passes whatever
	 * instance Gson produced straight to org.json without converting it.
	 */
	@SerializedName("efood_order")
	private Object efoodOrder;

	@SerializedName("evaly_order")
	private int evalyOrder;

	@SerializedName("id")
	private int id;

	@SerializedName("invoice_no")
	private String invoiceNo;

	/**
	 * This is Gson's JsonObject, a different type from the org.json JSONObject that toJsonObject
	 * returns, so it has to be converted through its string form.
	 */
	@SerializedName("meta")
	private JsonObject meta;

	@SerializedName("priority")
	private String priority;

	@SerializedName("shop")
	private IssueListShop shop;

	@SerializedName("shop_owner")
	private String shopOwner;

	@SerializedName("shop_slug")
	private String shopSlug;

	@SerializedName("status")
	private String status;

	@SerializedName("updated_at")
	private String updatedAt;


	public void setAdditionalInfo(String additionalInfo){
		this.additionalInfo = additionalInfo;
	}

	public String getAdditionalInfo(){
		return additionalInfo;
	}

	public void setAttachments(String[] attachments){
		this.attachments = attachments;
	}

	public String[] getAttachments(){
		return attachments;
	}

	public void setCategory(int category){
		this.category = category;
	}

	public int getCategory(){
		return category;
	}

	public void setChannel(String channel){
		this.channel = channel;
	}

	public String getChannel(){
		return channel;
	}

	public void setContext(String context){
		this.context = context;
	}

	public String getContext(){
		return context;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setCreatedBy(CreatedBy createdBy){
		this.createdBy = createdBy;
	}

	public CreatedBy getCreatedBy(){
		return createdBy;
	}

	public void setCustomerUsername(String customerUsername){
		this.customerUsername = customerUsername;
	}

	public String getCustomerUsername(){
		return customerUsername;
	}

	public void setEfoodOrder(Object efoodOrder){
		this.efoodOrder = efoodOrder;
	}

	public Object getEfoodOrder(){
		return efoodOrder;
	}

	public void setEvalyOrder(int evalyOrder){
		this.evalyOrder = evalyOrder;
	}

	public int getEvalyOrder(){
		return evalyOrder;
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

	public void setMeta(JsonObject meta){
		this.meta = meta;
	}

	public JsonObject getMeta(){
		return meta;
	}

	public void setPriority(String priority){
		this.priority = priority;
	}

	public String getPriority(){
		return priority;
	}

	public void setShop(IssueListShop shop){
		this.shop = shop;
	}

	public IssueListShop getShop(){
		return shop;
	}

	public void setShopOwner(String shopOwner){
		this.shopOwner = shopOwner;
	}

	public String getShopOwner(){
		return shopOwner;
	}

	public void setShopSlug(String shopSlug){
		this.shopSlug = shopSlug;
	}

	public String getShopSlug(){
		return shopSlug;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	/**
	 * Builds a new org.json object on each call and leaves the model unchanged; the caller always
	 * gets an object back, never an exception.
	 */
	public JSONObject toJsonObject(){

		JSONObject jsonObject = new JSONObject();

		try {

			// org.json's put removes the key when the value is null, so every null field,
			// including attachments, meta and shop, is left out of the result rather than written
			// as JSON null.
			jsonObject.put("additional_info", additionalInfo);
			jsonObject.put("attachments", attachments == null ? null : new JSONArray(attachments));
			jsonObject.put("category", category);
			jsonObject.put("channel", channel);
			jsonObject.put("context", context);
			jsonObject.put("created_at", createdAt);
			jsonObject.put("customer_username", customerUsername);
			jsonObject.put("efood_order", efoodOrder);
			jsonObject.put("evaly_order", evalyOrder);
			jsonObject.put("id", id);
			jsonObject.put("invoice_no", invoiceNo);
			jsonObject.put("priority", priority);
			jsonObject.put("shop_owner", shopOwner);
			jsonObject.put("shop_slug", shopSlug);
			jsonObject.put("status", status);
			jsonObject.put("updated_at", updatedAt);
			// meta.toString() yields JSON text that the org.json constructor parses again; for
			// example, a meta of {"a":1} becomes an org.json object with key a, and a parse
			// failure raises JSONException here.
			jsonObject.put("meta", meta == null ? null : new JSONObject(meta.toString()));
			// The nested shop uses IssueListShop's own method, which catches its own
			// JSONException, so a failure inside the shop gives a partial shop entry instead of
			// ending this method.
			jsonObject.put("shop", shop == null ? null : shop.toJsonObject());


		} catch (JSONException e) {
			// Any JSONException stops the remaining puts: keys already written stay, later ones
			// such as meta and shop are missing, and the partly filled object is still returned.
			e.printStackTrace();
		}

		return jsonObject;
	}
}
