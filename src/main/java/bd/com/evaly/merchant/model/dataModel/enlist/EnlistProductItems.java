/*
 * Wraps a list of ProductItemsItem and a Discount that Gson binds to the product_items and
 * discount keys, with a toString that joins both.
 */
package bd.com.evaly.merchant.model.dataModel.enlist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EnlistProductItems implements Serializable{

	@SerializedName("product_items")
	private List<ProductItemsItem> productItems;

	@SerializedName("discount")
	private Discount discount;

	public List<ProductItemsItem> getProductItems(){
		return productItems;
	}

	public void setProductItems(List<ProductItemsItem> productItemsItems){
		this.productItems = productItemsItems;
	}

	public Discount getDiscount(){
		return discount;
	}

	public void setDiscount(Discount discount){
		this.discount = discount;
	}

	@Override
 	public String toString(){
		// Each part is rendered through its own toString inside single quotes; a null list or
		// discount prints as 'null'.
		return 
			"EnlistProductItems{" + 
			"product_items = '" + productItems + '\'' + 
			",discount = '" + discount + '\'' + 
			"}";
		}
}
