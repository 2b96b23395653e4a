/*
 * Holds one campaign rule whose fields Gson fills from the snake_case JSON keys named in each
 * annotation. Each field has a plain getter and setter with no checks or conversion, so values
 * keep whatever form the JSON gave them. Dates and amounts stay as text or as untyped Object
 * values, and the three primitive fields fall back to false or 0. The class is Serializable, so
 * Java serialization of an instance also needs the CreatedBy, ModifiedBy and Category objects, and
 * any value held in an Object field, to be serializable. toString lists every field under its JSON
 * key name.
 */
package bd.com.evaly.merchant.model.dataModel.order.campaignRule;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CampaignRuleModel implements Serializable {

    /**
     * All date fields in this class, such as endDate, createdAt and promotionStartDate, are kept
     * as raw strings, so any date comparison needs parsing first.
     */
    @SerializedName("end_date")
    private String endDate;

    /**
     * The percentage is text; for example, "10" must be parsed before it can scale an amount.
     */
    @SerializedName("cashback_percentage")
    private String cashbackPercentage;

    @SerializedName("description")
    private String description;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("cashback_destination")
    private String cashbackDestination;

    /**
     * Fields typed Object receive whatever Gson builds for the JSON value. With Gson's default
     * settings, a number becomes a Double (5 becomes 5.0), an object becomes a map, an array
     * becomes a list, and JSON null stays null.
     */
    @SerializedName("purchase_score_terms")
    private Object purchaseScoreTerms;

    /**
     * Primitive field: a missing key leaves it false, so absence cannot be told apart from an
     * explicit false.
     */
    @SerializedName("purchase_score_enabled")
    private boolean purchaseScoreEnabled;

    /**
     * A missing key leaves score at 0, which looks the same as a real score of 0.
     */
    @SerializedName("score")
    private int score;

    @SerializedName("promotion_end_date")
    private String promotionEndDate;

    /**
     * id is an int here, while other models in this package keep their ids as strings.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("banner_image")
    private String bannerImage;

    @SerializedName("promotion_start_date")
    private String promotionStartDate;

    @SerializedName("modified_at")
    private String modifiedAt;

    @SerializedName("cashback_type")
    private String cashbackType;

    @SerializedName("slug")
    private String slug;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("cashback_backoff_period")
    private Object cashbackBackoffPeriod;

    @SerializedName("image")
    private String image;

    @SerializedName("cashback_date")
    private Object cashbackDate;

    /**
     * createdBy, modifiedBy and category are nested JSON objects mapped to their own types. A
     * missing key leaves them null.
     */
    @SerializedName("created_by")
    private CreatedBy createdBy;

    /**
     * Held as a single String, unlike OrderDetailsModel's List<String> under the same key, so the
     * two values cannot be assigned to each other directly.
     */
    @SerializedName("allowed_payment_methods")
    private String allowedPaymentMethods;

    /**
     * The order limits minOrderQuantity, minOrderAmount, maxOrderAmount and maxOrderQuantity are
     * all untyped. A caller must check the runtime type, often Double under Gson's default
     * mapping, before comparing them with an order.
     */
    @SerializedName("min_order_quantity")
    private Object minOrderQuantity;

    @SerializedName("purchase_score_type")
    private Object purchaseScoreType;

    @SerializedName("min_order_amount")
    private Object minOrderAmount;

    @SerializedName("cashback_on_payment_by")
    private String cashbackOnPaymentBy;

    @SerializedName("campaign_status")
    private String campaignStatus;

    @SerializedName("applied_on")
    private String appliedOn;

    @SerializedName("max_order_amount")
    private Object maxOrderAmount;

    @SerializedName("name")
    private String name;

    @SerializedName("modified_by")
    private ModifiedBy modifiedBy;

    /**
     * editBefore is untyped as well, so the caller decides how to read a date or a number from it.
     */
    @SerializedName("edit_before")
    private Object editBefore;

    @SerializedName("category")
    private Category category;

    @SerializedName("max_order_quantity")
    private Object maxOrderQuantity;

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setCashbackPercentage(String cashbackPercentage) {
        this.cashbackPercentage = cashbackPercentage;
    }

    public String getCashbackPercentage() {
        return cashbackPercentage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCashbackDestination(String cashbackDestination) {
        this.cashbackDestination = cashbackDestination;
    }

    public String getCashbackDestination() {
        return cashbackDestination;
    }

    public void setPurchaseScoreTerms(Object purchaseScoreTerms) {
        this.purchaseScoreTerms = purchaseScoreTerms;
    }

    /**
     * Returns the value as Gson built it; for example, a JSON object here comes back as a map, not
     * a typed class.
     */
    public Object getPurchaseScoreTerms() {
        return purchaseScoreTerms;
    }

    public void setPurchaseScoreEnabled(boolean purchaseScoreEnabled) {
        this.purchaseScoreEnabled = purchaseScoreEnabled;
    }

    public boolean isPurchaseScoreEnabled() {
        return purchaseScoreEnabled;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Returns 0 both for a missing score and for an explicit zero.
     */
    public int getScore() {
        return score;
    }

    public void setPromotionEndDate(String promotionEndDate) {
        this.promotionEndDate = promotionEndDate;
    }

    public String getPromotionEndDate() {
        return promotionEndDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns 0 when the JSON carried no id.
     */
    public int getId() {
        return id;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setPromotionStartDate(String promotionStartDate) {
        this.promotionStartDate = promotionStartDate;
    }

    public String getPromotionStartDate() {
        return promotionStartDate;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public void setCashbackType(String cashbackType) {
        this.cashbackType = cashbackType;
    }

    public String getCashbackType() {
        return cashbackType;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getSlug() {
        return slug;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setCashbackBackoffPeriod(Object cashbackBackoffPeriod) {
        this.cashbackBackoffPeriod = cashbackBackoffPeriod;
    }

    public Object getCashbackBackoffPeriod() {
        return cashbackBackoffPeriod;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setCashbackDate(Object cashbackDate) {
        this.cashbackDate = cashbackDate;
    }

    public Object getCashbackDate() {
        return cashbackDate;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setAllowedPaymentMethods(String allowedPaymentMethods) {
        this.allowedPaymentMethods = allowedPaymentMethods;
    }

    /**
     * Returns the raw string with no splitting, so a caller wanting separate methods must break it
     * up itself.
     */
    public String getAllowedPaymentMethods() {
        return allowedPaymentMethods;
    }

    public void setMinOrderQuantity(Object minOrderQuantity) {
        this.minOrderQuantity = minOrderQuantity;
    }

    public Object getMinOrderQuantity() {
        return minOrderQuantity;
    }

    public void setPurchaseScoreType(Object purchaseScoreType) {
        this.purchaseScoreType = purchaseScoreType;
    }

    public Object getPurchaseScoreType() {
        return purchaseScoreType;
    }

    public void setMinOrderAmount(Object minOrderAmount) {
        this.minOrderAmount = minOrderAmount;
    }

    /**
     * Callers must cast this value after checking its type; with Gson's defaults, 500 in the JSON
     * arrives as the Double 500.0.
     */
    public Object getMinOrderAmount() {
        return minOrderAmount;
    }

    public void setCashbackOnPaymentBy(String cashbackOnPaymentBy) {
        this.cashbackOnPaymentBy = cashbackOnPaymentBy;
    }

    public String getCashbackOnPaymentBy() {
        return cashbackOnPaymentBy;
    }

    public void setCampaignStatus(String campaignStatus) {
        this.campaignStatus = campaignStatus;
    }

    public String getCampaignStatus() {
        return campaignStatus;
    }

    public void setAppliedOn(String appliedOn) {
        this.appliedOn = appliedOn;
    }

    public String getAppliedOn() {
        return appliedOn;
    }

    public void setMaxOrderAmount(Object maxOrderAmount) {
        this.maxOrderAmount = maxOrderAmount;
    }

    public Object getMaxOrderAmount() {
        return maxOrderAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setModifiedBy(ModifiedBy modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public ModifiedBy getModifiedBy() {
        return modifiedBy;
    }

    public void setEditBefore(Object editBefore) {
        this.editBefore = editBefore;
    }

    public Object getEditBefore() {
        return editBefore;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * Returns null when the JSON had no category object.
     */
    public Category getCategory() {
        return category;
    }

    public void setMaxOrderQuantity(Object maxOrderQuantity) {
        this.maxOrderQuantity = maxOrderQuantity;
    }

    public Object getMaxOrderQuantity() {
        return maxOrderQuantity;
    }

    @Override
    public String toString() {
        // Every value is wrapped in quotes, including numbers and booleans; for example, score 5
        // prints as score = '5' and a null Object field prints as 'null'. Nested objects print
        // through their own toString.
        return
                "CampaignRuleModel{" +
                        "end_date = '" + endDate + '\'' +
                        ",cashback_percentage = '" + cashbackPercentage + '\'' +
                        ",description = '" + description + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",cashback_destination = '" + cashbackDestination + '\'' +
                        ",purchase_score_terms = '" + purchaseScoreTerms + '\'' +
                        ",purchase_score_enabled = '" + purchaseScoreEnabled + '\'' +
                        ",score = '" + score + '\'' +
                        ",promotion_end_date = '" + promotionEndDate + '\'' +
                        ",id = '" + id + '\'' +
                        ",banner_image = '" + bannerImage + '\'' +
                        ",promotion_start_date = '" + promotionStartDate + '\'' +
                        ",modified_at = '" + modifiedAt + '\'' +
                        ",cashback_type = '" + cashbackType + '\'' +
                        ",slug = '" + slug + '\'' +
                        ",start_date = '" + startDate + '\'' +
                        ",cashback_backoff_period = '" + cashbackBackoffPeriod + '\'' +
                        ",image = '" + image + '\'' +
                        ",cashback_date = '" + cashbackDate + '\'' +
                        ",created_by = '" + createdBy + '\'' +
                        ",allowed_payment_methods = '" + allowedPaymentMethods + '\'' +
                        ",min_order_quantity = '" + minOrderQuantity + '\'' +
                        ",purchase_score_type = '" + purchaseScoreType + '\'' +
                        ",min_order_amount = '" + minOrderAmount + '\'' +
                        ",cashback_on_payment_by = '" + cashbackOnPaymentBy + '\'' +
                        ",campaign_status = '" + campaignStatus + '\'' +
                        ",applied_on = '" + appliedOn + '\'' +
                        ",max_order_amount = '" + maxOrderAmount + '\'' +
                        ",name = '" + name + '\'' +
                        ",modified_by = '" + modifiedBy + '\'' +
                        ",edit_before = '" + editBefore + '\'' +
                        ",category = '" + category + '\'' +
                        ",max_order_quantity = '" + maxOrderQuantity + '\'' +
                        "}";
    }
}
