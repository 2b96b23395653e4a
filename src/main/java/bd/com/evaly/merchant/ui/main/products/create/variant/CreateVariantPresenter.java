/*
 * Contract for submitting a product's variant list; CreateVariantActivity calls it through
 * CreateVariantPresenterImpl.
 */
package bd.com.evaly.merchant.ui.main.products.create.variant;

import bd.com.evaly.merchant.model.dataModel.variant.CreateVariantsModel;

import java.util.List;

public interface CreateVariantPresenter {
    void createVariant(List<CreateVariantsModel> list, String productId);
}
