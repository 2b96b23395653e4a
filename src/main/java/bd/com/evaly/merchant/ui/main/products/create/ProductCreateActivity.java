/*
 * Collects a new product's images, name, category, brand, description and specifications, then
 * passes them to the presenter. Each image goes through a square crop screen and is decoded and
 * uploaded, and only the returned URL is kept in productImageList, which backs the horizontal
 * image row. Tapping an image removes it. Category and specifications come back from child screens
 * through onActivityResult. The brand slug comes from a debounced search in the autocomplete
 * field. Every validation and result callback from the presenter hides the loading indicator, and
 * success opens the non-cancelable variant bottom sheet.
 */
package bd.com.evaly.merchant.ui.main.products.create;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.adapter.AutoCompleteAdapter;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.CategoryModel;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetailsModel;
import bd.com.evaly.merchant.model.dataModel.product.ProductSpecAdapter;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;
import bd.com.evaly.merchant.ui.main.products.category.SearchCategoryActivity;
import bd.com.evaly.merchant.ui.main.shop.createshop.ImageUploadView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductCreateActivity extends BaseActivity implements ProductCreateView, RecyclerViewOnItemClickListener {

    /**
     * These request codes tell onActivityResult which child screen a result belongs to, so they
     * must stay distinct from one another.
     */
    private static final int REQUEST_CODE_SPECIFICATION = 12101;
    /**
     * Message id used to cancel and re-post the pending brand search; the delay is in
     * milliseconds, so 300 ms.
     */
    private static final int TRIGGER_AUTO_COMPLETE = 100;
    private static final long AUTO_COMPLETE_DELAY = 300;
    private static final int REQUEST_CODE_CATEGORY = 12312;

    /**
     * Also matched in onRequestPermissionsResult to choose which picker intent to launch after a
     * permission reply.
     */
    public static final int REQUEST_CODE_CAMERA = 1210, REQUEST_CODE_GALLERY = 1200;

    @BindView(R.id.ivAddImage)
    ImageView ivAddImage;
    @BindView(R.id.rvProductImage)
    RecyclerView rvProductImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvSpecification)
    RecyclerView rvSpecification;
    @BindView(R.id.etProductName)
    EditText etProductName;
    @BindView(R.id.etProductDescription)
    EditText etProductDescription;
    @BindView(R.id.llSelectCategory)
    LinearLayout llSelectCategory;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.actBrand)
    AutoCompleteTextView actBrand;

    BottomSheetBehavior bottomSheetBehavior;

    /**
     * The adapter and the presenter call both get this same list instance, so appending here then
     * notifying is enough to update the screen.
     */
    private List<ProductDetailsModel.ProductSpecification> specificationList;
    private ProductSpecAdapter specAdapter;
    private ProductImageAdapter adapter;
    /**
     * Holds uploaded image URLs, not local files, and next refuses to go on while it is empty.
     */
    private List<String> productImageList;


    private ProductCreatePresenter presenter;
    private String mCurrentPhotoPath;

    /**
     * Both stay null until the user picks a category or a brand, and next passes them to
     * productCreate as they are.
     */
    private String categorySlug;
    private String brandSlug;

    private List<CategoryModel> categoryModelList = new ArrayList<>();
    /**
     * Replaced wholesale by each search response, and onItemClick indexes into it by the chosen
     * position.
     */
    private List<CategoryModel> brandsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_create);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Create Product");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        ViewCompat.setNestedScrollingEnabled(rvProductImage,false);
        presenter = new ProductCreationPresenterImpl(this,this, "");

        // The lists are created before the adapters because each adapter is handed these exact
        // instances.
        productImageList = new ArrayList<>();
        specificationList = new ArrayList<>();

        specAdapter = new ProductSpecAdapter(specificationList,this);
        // Passing this as the click listener routes image taps to onRecyclerViewItemClickListener
        // with the item's position.
        adapter = new ProductImageAdapter(productImageList,this,this,null);

        // One span with horizontal orientation lays the images out as a single horizontally
        // scrolling row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false);


        // Keep horizontal swipes on the image list from being taken over by the parent scroll view
        rvProductImage.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                switch (action) {
                    // Only move events ask the parent to stop intercepting, and returning false
                    // still lets the RecyclerView scroll itself.
                    case MotionEvent.ACTION_MOVE:
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        rvProductImage.setNestedScrollingEnabled(false);
        rvProductImage.setLayoutManager(gridLayoutManager);
        rvProductImage.setAdapter(adapter);
        rvSpecification.setLayoutManager(new LinearLayoutManager(this));
        rvSpecification.setAdapter(specAdapter);

        setBrandAdapter();

    }


    /**
     * Wires the brand autocomplete field: text changes schedule a search, each response refills
     * the suggestions, and picking a suggestion stores its slug.
     */
    private void setBrandAdapter() {

        // brandsList is still empty here, so this starts empty, and the same list is cleared and
        // refilled by every response.
        List<String> list = new ArrayList<>();

        for (CategoryModel c : brandsList) {
            list.add(c.getName());
        }

        ArrayAdapter<String> brandsAdapter = new AutoCompleteAdapter(this, android.R.layout.simple_list_item_1);
        actBrand.setAdapter(brandsAdapter);

        // Debounced brand search: runs once typing pauses for AUTO_COMPLETE_DELAY
        Handler handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {

                if (msg.what == TRIGGER_AUTO_COMPLETE) {
                    if (!TextUtils.isEmpty(actBrand.getText())) {

                        // The length check uses the trimmed text but the query does not: "a "
                        // trims to "a" with length 1 and sends nothing, while "ab" is searched.
                        if (actBrand.getText().toString().trim().length() > 1) {
                            ShopApiHelper.getBrandList(actBrand.getText().toString(), new DataFetchingListener<List<CategoryModel>>() {
                                @Override
                                public void onDataFetched(List<CategoryModel> response) {

                                    // The response list is kept by reference, and the names list
                                    // is rebuilt from it in the same order.
                                    brandsList = response;
                                    list.clear();
                                    for (CategoryModel c:brandsList){
                                        list.add(c.getName());
                                    }
                                    ((AutoCompleteAdapter)brandsAdapter).setData(list);
                                    brandsAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onFailed(int errorCode) {

                                }
                            }, ProductCreateActivity.this);
                        }
                    }
                }
                return false;
            }
        });

        actBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.d(s);
                // Removing the pending message first restarts the delay on every keystroke, so
                // typing "nik" quickly sends one search 300 ms after the "k", not three.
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
                Logger.d(brandsList.get(position).getSlug());
                // The click position is used directly as an index into brandsList.
                brandSlug = brandsList.get(position).getSlug();
                // Hides the keyboard once a brand is chosen.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });

    }

    @OnClick(R.id.llSelectCategory)
    void selectCategory() {
        // The chosen category comes back as a JSON string in the "result" extra, read in
        // onActivityResult.
        startActivityForResult(new Intent(this, SearchCategoryActivity.class), REQUEST_CODE_CATEGORY);
    }

    @OnClick(R.id.llAddImage)
    void addImage() {
        selectImage();
    }


    /**
     * Opens the crop screen with a fixed 1:1 ratio and a requested size of 1200 by 1200. The
     * result arrives under the crop library's own request code.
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


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // These two codes re-check the current storage permission rather than reading
        // grantResults. If it is still not granted, they ask again under 12122 and return;
        // otherwise they open the camera.
        if (12121 == requestCode || 12122 == requestCode) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12122);
                return;
            }
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);

        } else if (REQUEST_CODE_CAMERA == requestCode) {
            // The camera and gallery codes launch their intents directly.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
        } else if (REQUEST_CODE_GALLERY == requestCode) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), REQUEST_CODE_GALLERY);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Each result is matched by request code in its own block. A category result must carry
        // JSON with "name" and "slug".
        if (requestCode == REQUEST_CODE_CATEGORY && resultCode == RESULT_OK) {
            JSONObject jsonObject = null;
            // A malformed result string leaves jsonObject null, so the shown category and
            // categorySlug keep their earlier values.
            try {
                jsonObject = new JSONObject(data.getStringExtra("result"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject != null) {
                try {
                    tvCategory.setText(jsonObject.getString("name"));
                    categorySlug = jsonObject.getString("slug");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }


        if (requestCode == REQUEST_CODE_SPECIFICATION && resultCode == RESULT_OK) {
            Logger.d("++++++++++++++++++++++");
            // The specification comes back as a serializable extra and is appended to the end of
            // the shared list.
            ProductDetailsModel.ProductSpecification productSpecification = (ProductDetailsModel.ProductSpecification) data
                    .getSerializableExtra("spec");
            specificationList.add(productSpecification);
            specAdapter.notifyDataSetChanged();

        }

        // Opens the cropped file's URI, decodes it to a bitmap and closes the stream. A failed
        // open or decode leaves bm null, which shows the retry message and skips the upload.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri selectedImageUri = result.getUri();
                InputStream imageStream = null;
                try {
                    imageStream = getContentResolver().openInputStream(selectedImageUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                Bitmap bm = null;
                try {
                    bm = BitmapFactory.decodeStream(imageStream);
                    if (imageStream != null)
                        imageStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (bm == null) {
                    Snackbar.make(rvSpecification, R.string.please_try_again, Snackbar.LENGTH_LONG).show();
                    return;
                }
                // Loading stays visible until one of the upload callbacks below hides it.
                showLoading();

                ShopApiHelper.uploadImage(this, bm, new ImageUploadView() {
                    @Override
                    public void onImageUploadSuccess(String imageUrl, String smallImageUrl) {
                        hideLoading();
                        // Only the full-size URL is stored; the small URL from the upload is not
                        // used.
                        productImageList.add(imageUrl);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onImageUploadFailed(String errorMessage) {
                        hideLoading();
                        Snackbar.make(rvProductImage, errorMessage, Snackbar.LENGTH_LONG).show();
                    }
                });
                // bm is non-null here because of the earlier null check, and this logging runs
                // right after the upload starts.
                Logger.d(bm.getHeight() + "    x    " + bm.getWidth());

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop error gets the same generic retry message as a failed decode.
                Exception error = result.getError();
                Snackbar.make(rvSpecification, R.string.please_try_again, Snackbar.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.llAddSpec)
    void addSpecification() {
        // Keeps the keyboard hidden while the specification screen is open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Intent intent = new Intent(this, AddSpecificationActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SPECIFICATION);
    }

    @OnClick(R.id.llNext)
    void next() {
        // Only the image count is checked here. Name, slugs, description and specifications go to
        // the presenter unchanged, and the loading shown below waits for one of its callbacks.
        if(productImageList.size() == 0){
            Snackbar.make(rvSpecification,"Please add product image", Snackbar.LENGTH_LONG).show();
            return;
        }



        Logger.json(new Gson().toJson(productImageList));
        showLoading();
        presenter.productCreate(etProductName.getText().toString(),
                categorySlug,
                brandSlug,
                etProductDescription.getText().toString(),
                specificationList,
                productImageList);

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onBackPressed() {
        // Finishes with a slide-right transition. The bottom sheet's add-variant action also uses
        // this to close the screen.
        finish();
        overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed so it gets the same transition.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNoImageSelected() {
        hideLoading();
        Snackbar.make(rvSpecification,"Add minimum 1 image", Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void onProductNameEmpty() {
        hideLoading();
        etProductName.setError("Required");
    }

    @Override
    public void onProductCategoryEmpty() {
        hideLoading();
        Snackbar.make(rvSpecification,"Please select product Category", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onProductBrandEmpty() {
        hideLoading();
        Snackbar.make(rvSpecification,"Please select product Brand", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onProductCreateSuccess(String productId, String productCategory) {
        hideLoading();
        generateBottomSheet(productId, productCategory);
    }

    @Override
    public void onProductCreateFailed(String message) {
        hideLoading();
        Snackbar.make(rvSpecification,message,Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onRecyclerViewItemClickListener(Object item) {
        // Casting to int makes remove pick the index overload; left as an Object, it would try to
        // remove an equal element, find no match among the URL strings, and remove nothing.
        int position = (int)item;
        productImageList.remove(position);
        adapter.notifyDataSetChanged();
    }

    private void generateBottomSheet(String id, String category) {
        BottomSheetDialogFragment bottomSheetDialogFragment = new BottomSheetDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("category", category);
        bottomSheetDialogFragment.setArguments(bundle);
        // A non-cancelable sheet cannot be closed by back or an outside tap, so the user must
        // choose add-variant or not-now.
        bottomSheetDialogFragment.setCancelable(false);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void showInternetDialog() {
        super.showInternetDialog();
    }

    @Override
    public void hideInternetDialog() {
        super.hideInternetDialog();
    }
}
