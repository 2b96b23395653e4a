/*
 * Starts loading the attributes that belong to the attribute set with the given id.
 */
package bd.com.evaly.merchant.ui.main.products.create.variant.attribute;

public interface AttributePresenter {

    void getAttributes(String attribute_set_id);
}
