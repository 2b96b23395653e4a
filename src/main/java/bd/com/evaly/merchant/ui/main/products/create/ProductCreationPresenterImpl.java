/*
 * Validates the product form and submits it, either as a new product or as an update to the
 * product identified by slug, and reports back through ProductCreateView. productCreate checks the
 * fields in a fixed order and stops at the first one that is missing. Only when all checks pass
 * does it store a ProductCreateModel and dispatch to createProduct or updateProduct. Both requests
 * treat 200 or 201 as success and read id and category from the reply's data object. A 401
 * triggers a token refresh, after which the same request is repeated with the stored model. Every
 * view call is guarded, so a null view is skipped.
 */
package bd.com.evaly.merchant.ui.main.products.create;

import android.app.Activity;
import android.graphics.Bitmap;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.dataModel.product.ProductCreateModel;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetailsModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ProductApiHelper;
import bd.com.evaly.merchant.ui.main.products.details.ProductDetailsActivity;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ProductCreationPresenterImpl implements ProductCreatePresenter{
    private ProductCreateView view;
    private Activity context;
    /**
     * Built by productCreate and read again when a request is retried after a token refresh, so
     * the retry sends the same payload.
     */
    private ProductCreateModel productCreateModel;
    private List<Bitmap> imgList;
    private List<String> imageLinkList;
    /**
     * When not blank, this selects update mode and is passed to ProductApiHelper.updateProduct
     * along with the model.
     */
    private String slug;

    public ProductCreationPresenterImpl(ProductCreateView view, Activity context, String slug) {
        this.view = view;
        this.context = context;
        imageLinkList = new ArrayList<>();
        this.slug = slug;
    }

    @Override
    public void productCreate(String name, String category, String brand, String description, List<ProductDetailsModel.ProductSpecification> productSpecificationList, List<String> imageList) {
        // Checks run in the order name, category, brand, images, and only the first failure is
        // reported; for example, an empty name together with an empty brand yields only
        // onProductNameEmpty.
        if((name==null) || name.isEmpty())
        {
            if(view != null) view.onProductNameEmpty();
        }
        else if((category==null) || category.isEmpty())
        {
            if(view != null) view.onProductCategoryEmpty();
        }
        else if ((brand==null) || brand.isEmpty())
        {
            if(view != null) view.onProductBrandEmpty();
        }
        else if(imageList.size() == 0)
        {
            if (view != null) view.onNoImageSelected();
        }
        else {
            productCreateModel = new ProductCreateModel(name, category, brand, description, imageList, productSpecificationList);
            // A non-blank slug means an existing product is being edited
            if(!slug.trim().isEmpty()){
                updateProduct();
            } else{
                createProduct();
            }
        }
    }

    private void createProduct(){
        ProductApiHelper.createProduct(productCreateModel, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                // Both 200 and 201 count as success.
                if (response.code() == 200 || response.code() == 201) {
                    // id and category are read from the body's data object, and category is passed
                    // to the view as the category name.
                    String id = response.body().getAsJsonObject("data").get("id").getAsString();
                    String categoryName = response.body().getAsJsonObject("data").get("category").getAsString();
                    if (view != null) view.onProductCreateSuccess(id, categoryName);
                } else if(response.code() == 401){
                    // On 401 the token is refreshed and createProduct runs again with the stored
                    // model; if the refresh fails, a fixed message is shown instead of the string
                    // resource.
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> object) {
                            createProduct();
                        }
                        @Override
                        public void onFailed(int code) {
                            if (view != null) view.onProductCreateFailed("Something went wrong, please try again!");
                        }
                    });
                }
                else {
                    // Any other status, and the transport failure below, map to the same
                    // something_wrong string.
                    if (view != null) view.onProductCreateFailed(context.getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailed(int errorCode) {
                if (view != null) view.onProductCreateFailed(context.getResources().getString(R.string.something_wrong));
            }
        });
    }

    private void updateProduct(){
        ProductApiHelper.updateProduct(slug, productCreateModel , new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                if (response.code() == 200 || response.code() == 201) {
                    String id = response.body().getAsJsonObject("data").get("id").getAsString();
                    String categoryName = response.body().getAsJsonObject("data").get("category").getAsString();
                    // Unlike creation, an update also stores the slug returned by the server in
                    // ProductDetailsActivity's static slug field before notifying the view.
                    ProductDetailsActivity.slug = response.body().getAsJsonObject("data").get("slug").getAsString();
                    if (view != null) view.onProductCreateSuccess(id, categoryName);
                } else if(response.code() == 401){
                    // This is the same refresh-then-retry as in createProduct, repeating
                    // updateProduct with the same slug and model.
                    AuthApiHelper.refreshToken(context, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> object) {
                            updateProduct();
                        }
                        @Override
                        public void onFailed(int code) {
                            if (view != null) view.onProductCreateFailed("Something went wrong, please try again!");
                        }
                    });
                }
                else {
                    if (view != null) view.onProductCreateFailed(context.getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailed(int errorCode) {
                if (view != null) view.onProductCreateFailed(context.getResources().getString(R.string.something_wrong));
            }
        });
    }
}
