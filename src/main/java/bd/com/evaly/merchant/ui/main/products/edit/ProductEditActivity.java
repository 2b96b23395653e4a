/*
 * Lets a merchant edit an existing product. It fetches editable details for the slug passed in the
 * intent, fills the form, and then gathers changes to images, category, brand and specifications.
 * Data comes from two places: the serialized ProductDetails extra gives category, brand and the
 * starting specifications, and the server response gives name, description and image URLs. The
 * category search, add-specification and crop screens report back through onActivityResult, which
 * updates the shared lists and slugs. Submit asks for confirmation and hands everything to the
 * presenter, whose ProductCreateView callbacks each clear the loading indicator before reporting.
 */
package bd.com.evaly.merchant.ui.main.products.edit;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.adapter.AutoCompleteAdapter;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.event.AppEvent;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.CategoryModel;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetails;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetailsModel;
import bd.com.evaly.merchant.model.dataModel.product.ProductEditDetailsModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ProductApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;
import bd.com.evaly.merchant.ui.main.products.category.SearchCategoryActivity;
import bd.com.evaly.merchant.ui.main.products.create.AddSpecificationActivity;
import bd.com.evaly.merchant.ui.main.products.create.ProductCreatePresenter;
import bd.com.evaly.merchant.ui.main.products.create.ProductCreateView;
import bd.com.evaly.merchant.ui.main.products.create.ProductCreationPresenterImpl;
import bd.com.evaly.merchant.ui.main.products.create.ProductImageAdapter;
import bd.com.evaly.merchant.ui.main.shop.createshop.ImageUploadView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ProductEditActivity extends BaseActivity implements RecyclerViewOnItemClickListener, ProductCreateView {

    /**
     * Delay in milliseconds between the last keystroke in the brand field and the brand search
     * request.
     */
    private static final long AUTO_COMPLETE_DELAY = 300;
    /**
     * Message `what` code used only by the brand-search Handler, so removeMessages can cancel a
     * pending search.
     */
    private static final int TRIGGER_AUTO_COMPLETE = 100;
    /**
     * Each request code is distinct so onActivityResult and onRequestPermissionsResult can tell
     * apart the screen or permission that is answering.
     */
    private static final int REQUEST_CODE_CATEGORY = 122;
    private static final int REQUEST_CODE_SPECIFICATION = 12101;
    private static final int REQUEST_CODE_GALLERY = 1200;
    private static final int REQUEST_CODE_CAMERA = 1210;
    private String mCurrentPhotoPath;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvSpecification)
    RecyclerView rvSpecification;
    @BindView(R.id.rvProductImage)
    RecyclerView rvProductImage;
    @BindView(R.id.etProductName)
    EditText etProductName;
    @BindView(R.id.etProductDescription)
    EditText etProductDescription;
    @BindView(R.id.actBrand)
    AutoCompleteTextView actBrand;
    /**
     * Keeps deleted specifications, marked with action "delete", as well as added ones, so submit
     * can send both kinds of change.
     */
    private List<ProductDetailsModel.ProductSpecification> specificationList;
    /**
     * Image URLs shown by the image adapter and sent on submit; it holds loaded URLs plus uploaded
     * ones, minus any the user removed.
     */
    private List<String> productImageList;
    /**
     * brandsList is replaced by each brand search result, and the dropdown positions index into
     * it.
     */
    private List<CategoryModel> categoryModelList = new ArrayList<>();
    private List<CategoryModel> brandsList = new ArrayList<>();
    private SpecificatinEditAdapter specificatinEditAdapter;
    @BindView(R.id.llSelectCategory)
    LinearLayout llSelectCategory;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    private ProductCreatePresenter presenter;
    private ProductImageAdapter adapter;
    /**
     * Identifies the product both for the edit-details fetch and for the presenter.
     */
    private String slug;
    /**
     * Start as the product's current category and brand slugs in populateView, and are overwritten
     * by the category picker or a brand dropdown choice.
     */
    private String categorySlug;
    private String brandSlug;
    /**
     * Read from the intent extra, it supplies category, brand and the starting specifications,
     * while productEditDetailsModel, filled from the server, supplies name, description and
     * images.
     */
    private ProductDetails detailsModel;
    private ProductEditDetailsModel productEditDetailsModel;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
        // A "remove_spec" event carries the specification's list position. The item is marked
        // rather than removed, so it is still shown and is included in submit's list of changed
        // specifications.
        if (event.is("remove_spec")) {
            specificationList.get((int) event.object).setAction("delete");
            specificatinEditAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_edit);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit Product");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        slug = getIntent().getStringExtra("slug");
        // Cast from a serializable extra; populateView reads category and brand from it without a
        // null check, so callers must pass it.
        detailsModel = (ProductDetails) getIntent().getSerializableExtra("details");

        // The presenter receives the product slug and later reports back through this activity's
        // ProductCreateView methods.
        presenter = new ProductCreationPresenterImpl(this, this, slug);
        productImageList = new ArrayList<>();
        specificationList = new ArrayList<>();
        // The adapter shares productImageList, so changing that list and calling
        // notifyDataSetChanged is how the image strip is updated.
        adapter = new ProductImageAdapter(productImageList, this, this, null);
        // A grid with one span that is laid out horizontally makes the images a single row that
        // scrolls sideways.
        GridLayoutManager horizontalLayoutManagaer
                = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);

        rvProductImage.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                int action = e.getAction();

                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        // On a drag, the parent is asked not to take over the gesture, so a
                        // vertical scrolling container does not steal horizontal swipes from the
                        // image row.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }

                // Returning false leaves the event with the RecyclerView, so it still scrolls on
                // its own.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        rvProductImage.setNestedScrollingEnabled(false);
        rvProductImage.setLayoutManager(horizontalLayoutManagaer);
        rvProductImage.setAdapter(adapter);

        // The form stays empty until this fetch succeeds and calls populateView.
        getProductDetailsForEdit();
    }

    private void getProductDetailsForEdit(){
        showLoading();
        ProductApiHelper.getProductDetailsforEdit(slug, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                hideLoading();
                // A 200 fills the model and the form. A 401 refreshes the token and then runs the
                // whole fetch again. Any other code shows a generic error.
                if(response.code() == 200){
                    productEditDetailsModel = new Gson().fromJson(response.body(), ProductEditDetailsModel.class);
                    populateView();
                }else if(response.code() == 401){
                    AuthApiHelper.refreshToken(ProductEditActivity.this, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> response) {
                            // Retries by recursion, and showLoading runs again. If the refresh
                            // succeeds but the server still answers 401, the refresh-and-retry
                            // cycle repeats.
                            getProductDetailsForEdit();
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            Snackbar.make(toolbar, getResources().getString(R.string.something_wrong), Snackbar.LENGTH_LONG).show();
                        }
                    });
                }else {
                    Snackbar.make(toolbar, getResources().getString(R.string.something_wrong), Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(int errorCode) {
                hideLoading();
                Snackbar.make(toolbar, getResources().getString(R.string.something_wrong), Snackbar.LENGTH_LONG).show();
            }
        });
    }

    private void populateView(){

        // Specifications from the intent extra come first in the list, followed by any that were
        // added before the details loaded.
        if (detailsModel.getProductSpecifications() != null)
            specificationList.addAll(detailsModel.getProductSpecifications());

        // Image URLs are appended, not set, so images uploaded before this point are kept.
        productImageList.addAll(productEditDetailsModel.getImage_urls());
        adapter.notifyDataSetChanged();

        // specificatinEditAdapter exists only from this point on. onMessageEvent and the
        // specification result both call notifyDataSetChanged on it, the latter only once it exists.
        specificatinEditAdapter = new SpecificatinEditAdapter(specificationList, this, this::onRecyclerViewItemClickListener);
        rvSpecification.setLayoutManager(new LinearLayoutManager(this));
        rvSpecification.setAdapter(specificatinEditAdapter);

        etProductName.setText(productEditDetailsModel.getName());
        etProductDescription.setText(productEditDetailsModel.getDescription());
        categorySlug = detailsModel.getCategory().getSlug();
        brandSlug = detailsModel.getBrand().getSlug();

        tvCategory.setText(detailsModel.getCategory().getName());
        // The brand name is set before setBrandAdapter attaches its TextWatcher, so filling it
        // here does not start a brand search.
        actBrand.setText(detailsModel.getBrand().getName());
        setBrandAdapter();
    }

    @OnClick(R.id.llSelectCategory)
    void selectCategory() {
        startActivityForResult(new Intent(this, SearchCategoryActivity.class), REQUEST_CODE_CATEGORY);
    }

    private void setBrandAdapter() {
        // The brand list starts empty, because brandsList is only filled by a search, and this
        // list is reused and refilled by each search result.
        List<String> list = new ArrayList<>();
        for (CategoryModel model : brandsList)
            list.add(model.getName());

        // The adapter starts without data and gets names only through setData after a search.
        ArrayAdapter<String> brandsAdapter = new AutoCompleteAdapter(this, android.R.layout.simple_list_item_1);

        actBrand.setAdapter(brandsAdapter);

        // Debounced brand search: fires only after typing pauses
        Handler handler = new Handler(message -> {
            if (message.what == TRIGGER_AUTO_COMPLETE) {
                // A search needs at least two non-space characters: "ab" triggers one, while "a"
                // or " a " does not.
                if (!TextUtils.isEmpty(actBrand.getText()) && actBrand.getText().toString().trim().length() > 1)
                    ShopApiHelper.getBrandList(actBrand.getText().toString(), new DataFetchingListener<List<CategoryModel>>() {
                        @Override
                        public void onDataFetched(List<CategoryModel> response) {
                            // The whole result replaces brandsList, and the names are rebuilt in
                            // the same order so dropdown positions still match brandsList indices.
                            brandsList = response;
                            list.clear();
                            for (CategoryModel model : brandsList)
                                list.add(model.getName());
                            ((AutoCompleteAdapter) brandsAdapter).setData(list);
                            brandsAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailed(int errorCode) {

                        }
                    }, this);
            }
            // Returning false lets the Handler's own handleMessage also run after this callback.
            return false;
        });

        actBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Logger.d(s);
                // Debounce: each keystroke cancels the pending search and schedules a new one.
                // Typing "sam" quickly therefore sends a single request 300 ms after the "m".
                handler.removeMessages(TRIGGER_AUTO_COMPLETE);
                handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        actBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Logger.d(adapterView.getItemAtPosition(position));
                // The position is used as an index into brandsList, so the dropdown items must stay
                // in brandsList order.
                Logger.d(brandsList.get(position).getSlug());
                // Only a dropdown choice changes brandSlug. Typing a brand name without picking
                // one keeps the previous slug.
                brandSlug = brandsList.get(position).getSlug();
                // Hides the soft keyboard after a brand is picked.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });

    }

    @OnClick(R.id.llAddImage)
    void addImage() {
        selectImage();
    }

    /**
     * The crop is 1:1 with a requested size of 1200x1200. The result comes back in
     * onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void selectImage() {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle("My Crop")
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle("Done")
                .setAspectRatio(1, 1)
                .setRequestedSize(1200, 1200)
                .setCropMenuCropButtonIcon(R.drawable.ic_done_all_black_24dp)
                .start(this);
    }

    @OnClick(R.id.llAddSpec)
    void addSpec() {
        // The new specification comes back in onActivityResult as the "spec" extra.
        startActivityForResult(new Intent(this, AddSpecificationActivity.class), REQUEST_CODE_SPECIFICATION);
    }

    @OnClick(R.id.llSubmit)
    void submit() {

        // This checks before the dialog appears. The presenter's onNoImageSelected callback covers
        // the same case after confirmation.
        if (productImageList.size() == 0) {
            Snackbar.make(rvSpecification, "Please add product image", Snackbar.LENGTH_LONG).show();
            return;
        }

        Logger.json(new Gson().toJson(productImageList));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Do you want to update?");
        // showLoading is called here, so every presenter callback below has to call hideLoading.
        builder.setPositiveButton("Yes", (dialogInterface, which) -> {
            showLoading();
            dialogInterface.dismiss();
            // Only specifications that were added or deleted are sent
            List<ProductDetailsModel.ProductSpecification> list = new ArrayList<>();
            for (ProductDetailsModel.ProductSpecification spec : specificationList) {
                // For example, with specifications whose actions are null, "add" and "delete",
                // only the last two are sent.
                if (spec.getAction() == null || spec.getAction().isEmpty())
                    continue;
                list.add(spec);
            }
            // The form's current name and description go with the selected slugs. The result
            // arrives at onProductCreateSuccess or at one of the validation or failure callbacks.
            presenter.productCreate(etProductName.getText().toString(), categorySlug, brandSlug, etProductDescription.getText().toString(), list, productImageList);
        }).setNegativeButton("No", null);
        builder.create().show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For either of these two request codes, storage permission is requested again under 12122
        // until it is granted. Once granted, the camera capture screen opens.
        if (requestCode == 12121 || requestCode == 12122)
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12122);
            else
                startActivityForResult(
                        new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                        REQUEST_CODE_CAMERA
                );
        // A separate check: the camera and gallery request codes open the camera or a gallery
        // chooser directly.
        if (requestCode == REQUEST_CODE_CAMERA) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
        } else if (requestCode == REQUEST_CODE_GALLERY) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), REQUEST_CODE_GALLERY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The category screen returns a JSON string in the "result" extra with "name" and "slug".
        // If parsing fails, the stack trace is printed and the current category is kept.
        if (requestCode == REQUEST_CODE_CATEGORY && resultCode == RESULT_OK) {
            JSONObject category = null;
            try {
                category = new JSONObject(data.getStringExtra("result"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (category != null) {
                try {
                    tvCategory.setText(category.getString("name"));
                    categorySlug = category.getString("slug");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        if (requestCode == REQUEST_CODE_SPECIFICATION && resultCode == RESULT_OK) {
            Logger.d("++++++++++++++++++++++");
            ProductDetailsModel.ProductSpecification productSpecification = (ProductDetailsModel.ProductSpecification) data.getSerializableExtra("spec");
            // Marked "add" so submit includes it among the changed specifications.
            productSpecification.setAction("add");
            specificationList.add(productSpecification);
            // Before the details have loaded there is no adapter yet; populateView shows the list.
            if (specificatinEditAdapter != null)
                specificatinEditAdapter.notifyDataSetChanged();
        }

        // Results from the crop screen opened in selectImage arrive under CropImage's request code.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // If the crop result is neither OK nor the crop error code, for example when
            // cancelled, nothing happens.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                InputStream imageStream = null;
                try {
                    // If the stream cannot be opened, imageStream stays null; decodeStream then
                    // yields no bitmap and the null check below reports it.
                    imageStream = getContentResolver().openInputStream(resultUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                Bitmap selectedImage = null;
                try {
                     selectedImage = BitmapFactory.decodeStream(imageStream);
                     if (imageStream != null)
                         imageStream.close();
                } catch (Exception e){
                    e.printStackTrace();
                }

                // A failed decode shows "please try again" and ends here, before any upload or
                // loading indicator.
                if (selectedImage == null) {
                    Snackbar.make(rvSpecification, R.string.please_try_again, Snackbar.LENGTH_LONG).show();
                    return;
                }

                showLoading();
                // The upload runs with the decoded bitmap. Only the full-size URL it returns is
                // added to the image list, and small_image is ignored.
                ShopApiHelper.uploadImage(this, selectedImage, new ImageUploadView() {
                    @Override
                    public void onImageUploadSuccess(String image, String small_image) {
                        hideLoading();
                        productImageList.add(image);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onImageUploadFailed(String message) {
                        hideLoading();
                        Snackbar.make(rvProductImage, message, Snackbar.LENGTH_LONG).show();
                    }
                });

                // Logs the bitmap size right after the upload starts, without waiting for it to
                // finish.
                Logger.d(selectedImage.getHeight()+"    x    "+selectedImage.getWidth());


            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // The crop error is read but only a generic retry message is shown.
                Exception error = result.getError();
                Snackbar.make(rvSpecification, R.string.please_try_again, Snackbar.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Closes the screen with a slide-out-to-the-right animation. The toolbar home button and a
        // successful update both come through here.
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void hideInternetDialog() {
        super.hideInternetDialog();
    }

    @Override
    public void showInternetDialog() {
        super.showInternetDialog();
    }

    @Override
    public void onRecyclerViewItemClickListener(Object object) {
        // The clicked item arrives as an Integer position. For example, 2 removes the third image
        // URL, and the strip then redraws.
        int position = (int) object;
        productImageList.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNoImageSelected() {
        // This and the other validation callbacks hide the loader started in the submit dialog
        // before showing their message.
        hideLoading();
        Snackbar.make(rvSpecification, "Add minimum 1 image", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onProductNameEmpty() {
        hideLoading();
        etProductName.setError("Required");
    }

    @Override
    public void onProductCategoryEmpty() {
        hideLoading();
        Snackbar.make(rvSpecification, "Please select product Category", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onProductBrandEmpty() {
        hideLoading();
        Snackbar.make(rvSpecification, "Please select product Brand", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onProductCreateSuccess(String id, String category) {
        hideLoading();
        Toast.makeText(getApplicationContext(), "Product updated successfully", Toast.LENGTH_LONG).show();
        // Closes the editor once the update succeeds.
        onBackPressed();
    }

    @Override
    public void onProductCreateFailed(String message) {
        hideLoading();
        Snackbar.make(rvSpecification, message, Snackbar.LENGTH_LONG).show();
    }
}
