/*
 * Lets a merchant choose attribute values for a product, attach uploaded images to Color values,
 * and submit the result as variants. onCreate loads the category's attributes into
 * AttributeAdapter. Clicking an attribute opens a searchable dialog, and its Done button stores
 * the chosen values in hashMap under the attribute name and records the attribute in
 * attributeSelectedList. Event-bus "image" events start a square crop; the cropped bitmap is
 * uploaded and its URL is appended to the matching Color value. The create button builds one
 * CreateVariantsModel per selected attribute and hands the list to CreateVariantPresenter. The
 * same map and lists are passed to AttributeAdapter, so each change is followed by
 * notifyDataSetChanged.
 */
package bd.com.evaly.merchant.ui.main.products.create.variant;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.event.AppEvent;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.helper.RecyclerViewOnItemClickListener;
import bd.com.evaly.merchant.model.dataModel.variant.AttributeDataModel;
import bd.com.evaly.merchant.model.dataModel.variant.AttributeValuesDataModel;
import bd.com.evaly.merchant.model.dataModel.variant.CreateVariantsModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ProductApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;
import bd.com.evaly.merchant.ui.main.products.create.variant.attribute.AttributeAdapter;
import bd.com.evaly.merchant.ui.main.products.create.variant.attribute.AttributePresenter;
import bd.com.evaly.merchant.ui.main.products.create.variant.attribute.AttributePresenterImpl;
import bd.com.evaly.merchant.ui.main.products.create.variant.attribute.AttributeValuesAdapter;
import bd.com.evaly.merchant.ui.main.products.create.variant.attribute.AttributeView;
import bd.com.evaly.merchant.ui.main.shop.createshop.ImageUploadView;
import bd.com.evaly.merchant.utils.RecyclerViewItemDecorator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class CreateVariantActivity extends BaseActivity implements AttributeView, RecyclerViewOnItemClickListener, CreateVariantView {

    /**
     * Request codes passed to startActivityForResult by onRequestPermissionsResult;
     * onActivityResult acts only on the crop library's request code.
     */
    private final static int REQUEST_CODE_GALLERY = 1200;
    private final static int REQUEST_CODE_CAMERA = 1210;
    /**
     * Both come from intent extras: category selects which attributes to load, and id is the
     * product id sent with every variant request.
     */
    String category, id;
    private CreateVariantPresenter createVariantPresenter;
    private AttributeAdapter adapter;
    private List<AttributeDataModel> attributeList;
    private List<AttributeDataModel> attributeSelectedList;
    private SkeletonScreen skeletonScreen;
    private AttributePresenter presenter;
    /**
     * Maps an attribute name to its selected values. It starts with an empty list per attribute on
     * load, and each dialog's Done replaces that list. The "Color" entry's values also carry the
     * uploaded image lists.
     */
    private HashMap<String, List<AttributeValuesDataModel>> hashMap;
    /**
     * Values of the attribute shown in the open dialog; the list is shared by each dialog's
     * adapter and is cleared and refilled on every fetch.
     */
    private List<AttributeValuesDataModel> attributeValuesList;
    @BindView(R.id.rvAttributes)
    RecyclerView rvAttributes;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    /**
     * Recreated for every dialog, but always over the same attributeValuesList.
     */
    AttributeValuesAdapter attributeValuesAdapter;
    private String mCurrentPhotoPath;
    /**
     * addToVariantList appends the same model object to both lists in the same order, so index i
     * names the same element in each.
     */
    private List<CreateVariantsModel> createVariantList, createVariantListnew;
    /**
     * Every uploaded image URL across all Color values; uploads and removals update it together
     * with the per-value lists.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Id of the Color value that the next crop result applies to. It is set by the "image"
     * event.
     */
    String selectedColorforImageId;

    /**
     * Runs on the main thread; the activity is registered in onCreate and unregistered in
     * onDestroy. An "image" event remembers which Color value is meant, then opens the cropper.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
        if (event.is("image")) {
            selectedColorforImageId = event.msg;
            Logger.d(selectedColorforImageId);
            selectImage();
        }
        // Removes the image at event.position from the Color value the event carries and from
        // imageList. Both are matched by string value.
        if (event.is("image_cross")) {

            Logger.json(new Gson().toJson(event.object));
            AttributeValuesDataModel model = (AttributeValuesDataModel) event.object;

            // If the bounds check below fails, selectedImage stays null and both removals look for
            // a null entry instead of a URL.
            String selectedImage = null;

            if (model.getImageList().size() >= event.position) {
                selectedImage = model.getImageList().get(event.position);
            }

            // addAll copies references only, so setImageList below changes the same models that
            // hashMap holds and the adapter shows.
            List<AttributeValuesDataModel> tempList = new ArrayList<>();
            tempList.addAll(hashMap.get("Color"));

            for (int i = 0; i < tempList.size(); i++) {
                if (tempList.get(i).getId().equalsIgnoreCase(model.getId())) {

                    // This local list shadows the imageList field; the field is updated separately
                    // below.
                    List<String> imageList = tempList.get(i).getImageList();
                    imageList.remove(selectedImage);
                    Logger.d(imageList.size());
                    tempList.get(i).setImageList(imageList);
                }
            }
            // remove(Object) drops only the first equal string, so if a URL was uploaded twice,
            // one copy stays in the field list.
            imageList.remove(selectedImage);
            Logger.d(imageList.size());

            adapter.notifyDataSetChanged();
        }

    }

    /**
     * ButterKnife.bind must run before toolbar or llContainer are used, and the collections must
     * exist before AttributeAdapter is built because it keeps references to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_variant);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Create Variant");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The guard avoids a second registration if onCreate runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        category = getIntent().getStringExtra("category");
        id = getIntent().getStringExtra("id");

        createVariantPresenter = new CreateVariantPresenterImpl(this, this);

        hashMap = new HashMap<>();
        createVariantList = new ArrayList<>();
        createVariantListnew = new ArrayList<>();

        attributeList = new ArrayList<>();
        attributeSelectedList = new ArrayList<>();

        adapter = new AttributeAdapter(CreateVariantActivity.this, attributeList, this, hashMap, attributeSelectedList);
        rvAttributes.setLayoutManager(new LinearLayoutManager(this));
        rvAttributes.addItemDecoration(new RecyclerViewItemDecorator(1, RecyclerViewItemDecorator.dpToPx(this, 5), false));
        rvAttributes.setAdapter(adapter);

        attributeValuesList = new ArrayList<>();

        presenter = new AttributePresenterImpl(this, this);
        // The skeleton covers llContainer until onAttributeSuccess or onAttributeFailed hides it.
        skeletonScreen = Skeleton.bind(llContainer).load(R.layout.attribute_list_skeleton).show();
        presenter.getAttributes(category);

    }

    /**
     * An empty attribute list means there is nothing to choose, so checkCreateVariant probes the
     * server. Each attribute name gets an empty list so later lookups by name find a list; two
     * attributes with the same name share one key.
     */
    @Override
    public void onAttributeSuccess(List<AttributeDataModel> list) {
        Logger.d("-=-=-=-=-=-=-=");
        skeletonScreen.hide();

        if (list.size() == 0)
            checkCreateVariant();

        skeletonScreen.hide();
        attributeList.addAll(list);

        for (AttributeDataModel model : list) {
            hashMap.put(model.getName(), new ArrayList<>());
        }

        adapter.notifyDataSetChanged();

    }

    /**
     * Posts an empty variant list for the product. On 200 or 201 it tells the merchant variations
     * can't be made and closes 2000 ms later; on 401 it refreshes the token and retries; any other
     * code closes after the same delay. A request failure closes at once.
     */
    private void checkCreateVariant() {
        ProductApiHelper.createVariant(new ArrayList(), id, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                Logger.d(response.body());

                if (response.code() == 200 || response.code() == 201) {
                    Snackbar.make(llContainer, "You can't create variation for this product!", Snackbar.LENGTH_LONG).show();
                    new Handler().postDelayed(() -> {
                        finish();
                        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    }, 2000);

                } else if (response.code() == 401) {
                    AuthApiHelper.refreshToken(CreateVariantActivity.this, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> response) {
                            // Re-runs the same probe with the refreshed token; a refresh failure
                            // only shows the error and keeps the screen open.
                            checkCreateVariant();
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            Snackbar.make(llContainer, getResources().getString(R.string.something_wrong), Snackbar.LENGTH_LONG).show();
                        }
                    });
                } else {
                    Snackbar.make(llContainer, getResources().getString(R.string.something_wrong), Snackbar.LENGTH_LONG).show();
                    new Handler().postDelayed(() -> {
                        finish();
                        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    }, 2000);
                }


            }

            @Override
            public void onFailed(int errorCode) {
                Snackbar.make(llContainer, getResources().getString(R.string.something_wrong), Snackbar.LENGTH_LONG).show();
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });
    }

    /**
     * The skeleton is hidden and the attribute list stays empty, so nothing can be chosen.
     */
    @Override
    public void onAttributeFailed(String message) {
        Logger.d("_+_+_+_+_++_+_");
        skeletonScreen.hide();
        Snackbar.make(llContainer, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the crop screen with a fixed 1:1 rectangle and a requested size of 1200 by 1200. Its
     * result comes back in onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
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
                .start(CreateVariantActivity.this);

    }

    /**
     * For codes 12121 and 12122, storage permission is requested again under 12122 until granted,
     * and only then is the camera started. The camera and gallery codes start their intents
     * directly.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 12121 || requestCode == 12122) {
            // storage permission is needed before opening the camera
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12122);
                return;
            }
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
        } else if (requestCode == REQUEST_CODE_GALLERY) {
            Intent photoPickerIntent;
            photoPickerIntent = new Intent();
            photoPickerIntent.setType("image/*");
            photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(photoPickerIntent, this.getString(R.string.select_picture)), REQUEST_CODE_GALLERY);
        }
    }

    /**
     * Only a successful crop is handled. The cropped file is reopened and decoded; a failed open
     * or decode leaves selectedImageBitmap null, which shows "please try again" and uploads
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        InputStream imageStream = null;
        Bitmap selectedImageBitmap;

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                selectedImageBitmap = null;

                try {
                    imageStream = getContentResolver().openInputStream(resultUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    selectedImageBitmap = BitmapFactory.decodeStream(imageStream);
                    if (imageStream != null)
                        imageStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (selectedImageBitmap == null) {
                    Snackbar.make(llContainer, R.string.please_try_again, Snackbar.LENGTH_LONG).show();

                } else {

                    // Loading stays shown until one of the two upload callbacks hides it.
                    showLoading();

                    // On success the returned image URL goes to the Color value whose id equals
                    // selectedColorforImageId, matched ignoring case, and to imageList. The
                    // thumbnail URL is not used.
                    ShopApiHelper.uploadImage(this, selectedImageBitmap, new ImageUploadView() {
                        @Override
                        public void onImageUploadSuccess(String image, String thumb) {
                            hideLoading();

                            List<AttributeValuesDataModel> tempList = new ArrayList<>();
                            // Shallow copy again: the Color models in hashMap are the ones
                            // changed.
                            tempList.addAll(hashMap.get("Color"));

                            for (int i = 0; i < tempList.size(); i++) {
                                if (tempList.get(i).getId().equalsIgnoreCase(selectedColorforImageId)) {

                                    List<String> imageList = tempList.get(i).getImageList();
                                    imageList.add(image);
                                    tempList.get(i).setImageList(imageList);
                                }
                            }
                            imageList.add(image);
                            Logger.d(imageList.size());

                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onImageUploadFailed(String message) {
                            hideLoading();
                            Snackbar.make(llContainer, message, Snackbar.LENGTH_LONG).show();
                        }
                    });

                    Logger.d(selectedImageBitmap.getHeight() + "    x    " + selectedImageBitmap.getWidth());

                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // Any crop error is reported with the same generic retry message.
                result.getError();
                Snackbar.make(llContainer, R.string.please_try_again, Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Builds a dialog for the clicked attribute whose search box filters its values on every
     * keystroke. Done copies AttributeValuesAdapter's static selectedAttributeList into hashMap
     * under the attribute name, replacing any earlier choice, then clears the static list so the
     * next dialog starts with nothing selected.
     */
    @Override
    public void onRecyclerViewItemClickListener(Object object) {

        AttributeDataModel model = (AttributeDataModel) object;

        View dialogView = LayoutInflater.from(this).inflate(R.layout.attribute_search_view, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // This local view shadows the rvAttributes field and belongs to the dialog layout.
        RecyclerView rvAttributes = dialogView.findViewById(R.id.rvAttributes);
        LinearLayout llLoading = dialogView.findViewById(R.id.llLoading);
        Button btnDone = dialogView.findViewById(R.id.btnDone);

        rvAttributes.setLayoutManager(new LinearLayoutManager(this));

        attributeValuesAdapter = new AttributeValuesAdapter(attributeValuesList, this);
        rvAttributes.setAdapter(attributeValuesAdapter);

        SearchView searchView = dialogView.findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                attributeValuesAdapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                attributeValuesAdapter.getFilter().filter(s);
                return false;
            }
        });

        // The fetch fills attributeValuesList after the dialog is shown and hides llLoading on
        // success.
        getAttribute(model, llLoading);

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Logger.d(AttributeValuesAdapter.selectedAttributeList.size());
                Logger.d(model.getName());

                // The copy is required: clearing the static list below would otherwise empty the
                // list stored in hashMap.
                List<AttributeValuesDataModel> tempList = new ArrayList<>();
                tempList.addAll(AttributeValuesAdapter.selectedAttributeList);
                hashMap.put(model.getName(), tempList);

                addAttributeSelectedList(model);
                adapter.notifyDataSetChanged();
                AttributeValuesAdapter.selectedAttributeList.clear();

                Logger.json(new Gson().toJson(hashMap));

            }
        });
    }

    /**
     * Fetches the values of one attribute by id and parses the "data" array of the response. On
     * 401 it refreshes the token and calls itself again with the same arguments. Any other status
     * code leaves the loading view shown and the list unchanged.
     */
    private void getAttribute(AttributeDataModel model, LinearLayout llLoading) {
        ProductApiHelper.getAttributeValuesList(model.getId(), new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> data) {

                if (data.code() == 200 || data.code() == 201) {
                    List<AttributeValuesDataModel> tempList = new Gson().fromJson(data.body().get("data"), new TypeToken<List<AttributeValuesDataModel>>() {
                    }.getType());
                    llLoading.setVisibility(View.GONE);
                    attributeValuesList.clear();
                    attributeValuesList.addAll(tempList);
                    attributeValuesAdapter.notifyDataSetChanged();
                } else if (data.code() == 401) {
                    AuthApiHelper.refreshToken(CreateVariantActivity.this, new DataFetchingListener<Response<JsonObject>>() {
                        @Override
                        public void onDataFetched(Response<JsonObject> data) {
                            getAttribute(model, llLoading);
                        }

                        @Override
                        public void onFailed(int errorCode) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }

            @Override
            public void onFailed(int errorCode) {
                Snackbar.make(llContainer, getResources().getString(R.string.something_wrong), Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Keeps one entry per attribute id, compared ignoring case, so pressing Done twice for the
     * same attribute keeps its first position.
     */
    private void addAttributeSelectedList(AttributeDataModel model) {
        for (int i = 0; i < attributeSelectedList.size(); i++) {
            if (attributeSelectedList.get(i).getId().equalsIgnoreCase(model.getId()))
                return;
        }
        attributeSelectedList.add(model);
    }

    /**
     * Turns each selected attribute into a CreateVariantsModel, then fills its values from
     * hashMap. The variant lists persist across presses, so a second press reuses the existing
     * models and only refreshes their values. For example, choosing Color then Size gives two
     * models in that order, each holding the chosen value ids and, for Color, the image lists.
     */
    @OnClick(R.id.btnCreateVariant)
    void createVariant() {
        Logger.json(new Gson().toJson(attributeSelectedList));

        for (AttributeDataModel model : attributeSelectedList) {
            CreateVariantsModel createVariantsModel = new CreateVariantsModel();
            createVariantsModel.setId(model.getId());
            Logger.d(createVariantsModel.getId());
            addToVariantList(createVariantsModel);
        }

        for (int i = 0; i < createVariantList.size(); i++) {
            CreateVariantsModel variantsModel = createVariantList.get(i);

            List<CreateVariantsModel.ValuesModel> temp = getSelectedAttributeValues(variantsModel.getId());
            variantsModel.setValues(temp);

            Logger.json(new Gson().toJson(variantsModel));

            // The element at i is already this same object, so set leaves createVariantListnew
            // unchanged.
            createVariantListnew.set(i, variantsModel);
        }

        Logger.json(new Gson().toJson(createVariantListnew));

        // hideLoading is called by onCreateSuccess or onCreateFailed once the presenter answers.
        showLoading();

        createVariantPresenter.createVariant(createVariantList, id);


    }

    /**
     * Returns early if a model with the same id, compared ignoring case, already exists; otherwise
     * appends it to both lists.
     */
    private void addToVariantList(CreateVariantsModel model) {
        Logger.d(model.getId());
        Logger.json(new Gson().toJson(createVariantList));
        for (int i = 0; i < createVariantList.size(); i++) {

            if (createVariantList.get(i).getId().equalsIgnoreCase(model.getId())) {
                Logger.d(model.getId() + "     " + createVariantList.get(i).getId());
                return;
            }


        }
        Logger.d("-=============================================" +model.getId());
        createVariantList.add(model);
        createVariantListnew.add(model);
    }

    /**
     * Resolves the attribute id to its name through attributeSelectedList, then reads that name's
     * selected values from hashMap. Each value becomes a ValuesModel holding the value id and its
     * image list.
     */
    private List<CreateVariantsModel.ValuesModel> getSelectedAttributeValues(String id) {

        List<CreateVariantsModel.ValuesModel> tempList = new ArrayList<>();

        List<AttributeValuesDataModel> tempValuesList;
        String name = getNameFromId(id);
        tempValuesList = hashMap.get(name);
        Logger.d(new Gson().toJson(tempValuesList));
        for (AttributeValuesDataModel attributeValue : tempValuesList) {

            CreateVariantsModel.ValuesModel valuesModel = new CreateVariantsModel.ValuesModel();
            valuesModel.setId(attributeValue.getId());
            valuesModel.setImages(attributeValue.getImageList());
            tempList.add(valuesModel);

        }

        return tempList;

    }

    /**
     * The loop does not break, so with several matches the last one's name wins; with none it
     * returns an empty string.
     */
    private String getNameFromId(String id) {

        String value = "";
        for (AttributeDataModel model : attributeSelectedList) {
            if (model.getId().equalsIgnoreCase(id))
                value = model.getName();
        }
        Logger.d(value);

        return value;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The 2000 ms delay leaves the success snackbar visible before the screen closes with the
     * slide animation.
     */
    @Override
    public void onCreateSuccess() {
        hideLoading();

        Snackbar.make(llContainer, "Variation created successfully", Snackbar.LENGTH_LONG).show();
        new Handler().postDelayed(() -> {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }, 2000);
    }

    @Override
    public void onCreateFailed(String msg) {
        // The screen stays open so the merchant can press create again.
        hideLoading();
        Snackbar.make(llContainer, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Both dialog methods pass straight to BaseActivity.
     */
    @Override
    public void showInternetDialog() {
        super.showInternetDialog();
    }

    @Override
    public void hideInternetDialog() {
        super.hideInternetDialog();
    }
}
