/*
 * Receives the outcome of an attribute load: the parsed list on success, or a readable message on
 * failure.
 */
package bd.com.evaly.merchant.ui.main.products.create.variant.attribute;

import bd.com.evaly.merchant.model.dataModel.variant.AttributeDataModel;

import java.util.List;

public interface AttributeView {

    void onAttributeSuccess(List<AttributeDataModel> list);
    void onAttributeFailed(String message);
}
