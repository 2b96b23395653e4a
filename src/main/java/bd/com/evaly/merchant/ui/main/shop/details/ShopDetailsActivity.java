/*
 * Lets a merchant edit the current shop: the screen fetches the shop's details from the server,
 * fills the form and image views, and on the update button hands the edited values to a
 * ShopEditPresenter, whose callbacks come back to this activity as the ShopEditView. Images are
 * cropped with the cropper library and uploaded at once, and the returned links wait in fields
 * until update passes them on; four boolean flags record which image the pending crop belongs to.
 * A map picker activity supplies the address text and the coordinates kept in shopCreate. A
 * GoogleApiClient connection starts fused location updates, which onStop removes. After a
 * successful edit the cached shop in CredentialManager is rewritten, an AppEvent is posted, the
 * shop list is fetched again and the screen closes after a delay.
 */
package bd.com.evaly.merchant.ui.main.shop.details;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.appController.AppController;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.event.AppEvent;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.shop.ShopCreate;
import bd.com.evaly.merchant.model.dataModel.shop.ShopDetailsModel;
import bd.com.evaly.merchant.model.dataModel.shop.ShopModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;
import bd.com.evaly.merchant.ui.location.LocationPickerMapActivity;
import bd.com.evaly.merchant.ui.main.home.MainActivity;
import bd.com.evaly.merchant.ui.main.shop.createshop.ImageUploadView;
import bd.com.evaly.merchant.ui.main.shop.edit.ShopEditPresenter;
import bd.com.evaly.merchant.ui.main.shop.edit.ShopEditPresenterImpl;
import bd.com.evaly.merchant.ui.main.shop.edit.ShopEditView;
import bd.com.evaly.merchant.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ShopDetailsActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ShopEditView {

    /**
     * Request code matched in onActivityResult; a RESULT_OK result from the place picker copies
     * the place's address into the address field.
     */
    private static final int PLACE_PICKER_REQUEST = 11;
    /**
     * Filled by the fused location callback through AppController's name lookup for the newest
     * fix; each result overwrites the previous value.
     */
    String locationName;
    Location mLocation;
    GoogleApiClient mLocationClient;
    /**
     * Built with default settings when the activity is constructed and passed unchanged to
     * requestLocationUpdates in onConnected.
     */
    LocationRequest mLocationRequest = LocationRequest.create();
    /**
     * Kept so onStop can remove the same callback instance that onConnected registered; it stays
     * null until a connection with location permission registers one.
     */
    LocationCallback mLocationCallback;
    /**
     * Only its latitude and longitude are set, and only by the map picker result; update() reads
     * those two strings for the edit request.
     */
    ShopCreate shopCreate;
    /**
     * Its permission result goes straight to locateShop, which opens the map picker.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 1111;
    private static final int REQUEST_CODE_GALLERY = 1200;
    private static final int REQUEST_CODE_CAMERA = 1210;

    /**
     * Created in onCreate with this activity as the view, so validation, success and failure
     * callbacks all return to the methods below.
     */
    private ShopEditPresenter presenter;
    /**
     * Starts as the "details" intent extra and is replaced by the server response in onCreate;
     * update() needs it non-null with a slug, and the upload callback writes new image links into
     * it.
     */
    private ShopDetailsModel shopDetails;
    private LocationManager mLocationManager;

    /**
     * The image link fields hold links returned by the upload; as Java fields they start null, so
     * any image not re-uploaded in this session reaches editShop as null.
     */
    private String mCurrentPhotoPath, logoImage, bannerImage, licence, nid;
    /**
     * Each change handler sets exactly one flag true before opening the cropper; the upload
     * callback reads them when it runs to decide which link field and view receive the new image.
     */
    private boolean isLogo = false, isBanner = false, isNID = false, isLicence = false;
    private Bitmap logoBitmap, bannerBitmap;

    /**
     * ButterKnife fills these views during the bind call in onCreate, so they are null before it.
     */
    @BindView(R.id.ivBanner)
    ImageView ivBanner;

    @BindView(R.id.ivLogo)
    RoundedImageView ivLogo;

    @BindView(R.id.rlContainer)
    RelativeLayout container;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ivNID)
    RoundedImageView ivNID;

    @BindView(R.id.ivTradeLicence)
    RoundedImageView ivTradeLicence;

    @BindView(R.id.tvCommissionRate)
    TextView tvCommissionRate;

    @BindView(R.id.etBankInfo)
    EditText etBankInfo;

    @BindView(R.id.etContactNumber)
    EditText etContactNumber;

    @BindView(R.id.etContactPerson)
    EditText etContactPerson;

    @BindView(R.id.etShopName)
    EditText etShopName;

    @BindView(R.id.etShopAddress)
    EditText etShopAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details);
        // Must follow setContentView, since binding looks the ids up in the inflated layout;
        // setSupportActionBar then needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit Shop");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        shopDetails = (ShopDetailsModel) getIntent().getSerializableExtra("details");
        shopCreate = new ShopCreate();
        presenter = new ShopEditPresenterImpl(ShopDetailsActivity.this, this);

        // The dialog is dismissed in both the success and failure callbacks; the isShowing check
        // avoids dismissing it twice.
        ProgressDialog progressDialog = new ProgressDialog(ShopDetailsActivity.this);
        progressDialog.show();

        // Looks the shop up by the slug of the shop cached in CredentialManager, not by the intent
        // extra.
        ShopApiHelper.getMyShopDetails(CredentialManager.getShop().getSlug(), new DataFetchingListener<Response<ShopDetailsModel>>() {
            @Override

            public void onDataFetched(Response<ShopDetailsModel> response) {

                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                shopDetails = response.body();

                if (shopDetails != null) {

                    // Only the coordinates from the server are copied into the cached shop, so
                    // other readers of CredentialManager see the server's latitude and longitude.
                    ShopModel shopModel = CredentialManager.getShop();
                    shopModel.setLatitude(shopDetails.getLatitude());
                    shopModel.setLongitude(shopDetails.getLongitude());
                    CredentialManager.saveShop(shopModel);

                    etShopName.setText(shopDetails.getName());
                    etContactNumber.setText(shopDetails.getContact_number());
                    etShopAddress.setText(shopDetails.getAddress());
                    etContactPerson.setText(shopDetails.getOwner_name());
                    etBankInfo.setText(shopDetails.getBank_info());
                    // The logo is loaded without a null check, while the banner, NID and licence
                    // are loaded only when present, leaving their views as laid out otherwise.
                    Glide.with(ShopDetailsActivity.this).load(shopDetails.getLogo_image()).into(ivLogo);

                    if (shopDetails.getImage() != null)
                        Glide.with(ShopDetailsActivity.this).load(shopDetails.getImage()).into(ivBanner);

                    if (shopDetails.getNid() != null)
                        Glide.with(ShopDetailsActivity.this).load(shopDetails.getNid()).into(ivNID);

                    if (shopDetails.getTrade_license() != null)
                        Glide.with(ShopDetailsActivity.this).load(shopDetails.getTrade_license()).into(ivTradeLicence);
                } else
                    Snackbar.make(container, "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onFailed(int errorCode) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Snackbar.make(container, "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
            }
        });


        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);


        // enableAutoManage ties the client to this activity's lifecycle: it connects on start,
        // disconnects on stop and reports failures to onConnectionFailed; a successful connect
        // lands in onConnected.
        mLocationClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .enableAutoManage(this, this)
                .build();
    }

    /**
     * Each of the four image handlers follows this pattern: clear the other flags, set its own,
     * then open the cropper through selectImage.
     */
    @OnClick(R.id.ivLogo)
    void changeLogo() {
        isLogo = true;
        isBanner = false;
        isNID = false;
        isLicence = false;
        selectImage();
    }

    @OnClick(R.id.ivBanner)
    void changeBanner() {
        isLogo = false;
        isBanner = true;
        isNID = false;
        isLicence = false;
        selectImage();
    }

    @OnClick(R.id.ivNID)
    void changeNID() {
        isLogo = false;
        isBanner = false;
        isNID = true;
        isLicence = false;
        selectImage();
    }

    @OnClick(R.id.ivTradeLicence)
    void changeLicence() {
        isLogo = false;
        isBanner = false;
        isNID = false;
        isLicence = true;
        selectImage();
    }

    @OnClick(R.id.btnUpdate)
    void update() {
        // Loading stays visible until a presenter callback or onSHopEditFailed hides it.
        showLoading();

        if (shopDetails != null) {
            if (shopDetails.getSlug() != null) {

                // Latitude and longitude come from shopCreate, so they carry the map picker's
                // values only if a location was picked in this session.
                presenter.editShop(shopDetails.getSlug(), etShopName.getText().toString(), shopCreate.getLatitude(), shopCreate.getLongitude(), etShopAddress.getText().toString(), etContactNumber.getText().toString(), etBankInfo.getText().toString(),
                        logoImage, bannerImage, licence, nid, logoBitmap, bannerBitmap);
            }
        } else
            onSHopEditFailed("Something went wrong, please try again");
    }

    @OnClick(R.id.ivMap)
    void locateShop() {
        // The chosen address and Location return through onActivityResult under LOCATION_PICKER.
        Intent intent = new Intent(this, LocationPickerMapActivity.class);
        startActivityForResult(intent, LOCATION_PICKER);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // At least one of fine or coarse location must be granted; with neither, this connection
        // requests no updates and mLocationCallback stays as it was.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Updates are delivered on the looper of the thread that runs onConnected, until onStop
        // removes them; the next start connects again and asks anew.
        fusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {

                        // Names the coordinates of the newest fix in the batch, then stores that
                        // fix as mLocation.
                        locationName = AppController.getInstance()
                                .getCurrentLocationName(new LatLng(locationResult.getLastLocation().getLatitude(),
                                        locationResult.getLastLocation().getLongitude()));

                        mLocation = locationResult.getLastLocation();

                        Logger.d(mLocation.getLatitude() + "     " + mLocation.getLongitude());

                    }

                    @Override
                    public void onLocationAvailability(LocationAvailability locationAvailability) {
                        super.onLocationAvailability(locationAvailability);

                        Logger.d("AVAILABLITY     " + locationAvailability.isLocationAvailable());
                    }
                },
                Looper.myLooper());
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Shared by locateShop when starting the map picker and by onActivityResult when matching its
     * result.
     */
    static final int LOCATION_PICKER = 2021;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker branches are exclusive of each other, but the crop check below is a separate
        // if and runs for every result.
        if (requestCode == PLACE_PICKER_REQUEST) {
            if (resultCode == RESULT_OK) {
                final Place place = PlacePicker.getPlace(data, this);

                String.format("Place: %s", place.getName());
                etShopAddress.setText(place.getAddress());
            }
        } else if (requestCode == LOCATION_PICKER) {

            if (data != null) {

                // The map picker returns an "address" string and a "location" Location; the
                // address is written even when the location is missing.
                String name = data.getExtras().getString("address");
                Location location = data.getExtras().getParcelable("location");

                etShopAddress.setText(name);
                if (location != null) {
                    // Coordinates are stored as text by string concatenation, so a latitude of
                    // 23.75 becomes "23.75".
                    shopCreate.setLatitude("" + location.getLatitude());
                    shopCreate.setLongitude("" + location.getLongitude());
                } else {
                    ToastUtils.show("Couldn't select location, please try again");
                }
            }
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            // Read before the result code is checked because the error branch below needs the same
            // result object.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {

                Uri resultUri = result.getUri();
                InputStream imageStream = null;

                // If opening the stream fails, the stream stays null; any failure to open or
                // decode leaves selectedImage null and shows the retry snackbar.
                try {
                    imageStream = getContentResolver().openInputStream(resultUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                Bitmap selectedImage = null;
                try {
                    selectedImage = BitmapFactory.decodeStream(imageStream);
                    if (imageStream != null) imageStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (selectedImage == null) {
                    Snackbar.make(container, R.string.please_try_again, Snackbar.LENGTH_LONG).show();
                } else {
                    // Loading stays shown until the upload reports success or failure, each of
                    // which hides it.
                    showLoading();
                    ShopApiHelper.uploadImage(ShopDetailsActivity.this, selectedImage, new ImageUploadView() {
                        @Override
                        public void onImageUploadSuccess(String imageLink, String smallImageLink) {

                            hideLoading();

                            // The flags are read when the upload finishes, so they must still name
                            // the image whose handler opened the cropper.
                            if (isLogo) {
                                logoImage = imageLink;

                                // Keeps the in-memory details in step with the new logo, as the
                                // other three branches do for their images.
                                if (shopDetails != null)
                                    shopDetails.setLogo_image(imageLink);
                                Glide.with(ShopDetailsActivity.this).load(imageLink).into(ivLogo);

                            } else if (isBanner) {
                                bannerImage = imageLink;
                                if (shopDetails != null)
                                    shopDetails.setImage(imageLink);
                                Glide.with(ShopDetailsActivity.this).load(imageLink).into(ivBanner);

                            } else if (isNID) {
                                nid = imageLink;
                                if (shopDetails != null)
                                    shopDetails.setNid(imageLink);
                                Glide.with(ShopDetailsActivity.this).load(imageLink).into(ivNID);

                            } else if (isLicence) {
                                licence = imageLink;
                                if (shopDetails != null)
                                    shopDetails.setTrade_license(imageLink);
                                Glide.with(ShopDetailsActivity.this).load(imageLink).into(ivTradeLicence);
                            }
                        }

                        @Override
                        public void onImageUploadFailed(String message) {
                            hideLoading();
                            Snackbar.make(container, message, Snackbar.LENGTH_LONG).show();
                        }
                    });

                    Logger.d(selectedImage.getHeight() + "    x    " + selectedImage.getWidth());
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Snackbar.make(container, R.string.please_try_again, Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The logo crop is fixed to a 1:1 aspect ratio with an 800 by 800 requested size; the other
     * images crop freely at any size. Either way the result arrives under CropImage's request
     * code.
     */
    private void selectImage() {
        if (isLogo) {
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setActivityTitle("Select Image")
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setCropMenuCropButtonTitle("Done")
                    .setAspectRatio(1, 1)
                    .setRequestedSize(800, 800)
                    .setCropMenuCropButtonIcon(R.drawable.ic_done_all_black_24dp)
                    .start(ShopDetailsActivity.this);

        } else {
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setActivityTitle("Select Image")
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setCropMenuCropButtonTitle("Done")
                    .setCropMenuCropButtonIcon(R.drawable.ic_done_all_black_24dp)
                    .start(ShopDetailsActivity.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each branch acts on the request code; the grant results aren't read.
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION) {
            locateShop();
        }

        // Without storage permission this asks again under 12122, whose result returns to this
        // same branch; once granted, the camera opens under REQUEST_CODE_CAMERA.
        if (requestCode == 12121 || requestCode == 12122) {

            if (ActivityCompat.checkSelfPermission(ShopDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(ShopDetailsActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12122);
            } else {

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
            }

        } else if (requestCode == REQUEST_CODE_CAMERA) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
        } else if (requestCode == REQUEST_CODE_GALLERY) {
            // Opens a chooser for any image type, with its result tagged REQUEST_CODE_GALLERY.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), REQUEST_CODE_GALLERY);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed so it closes with the same slide animation.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition right after finish sets the exit animation for this closing
        // activity; the delayed close after a successful edit uses this path too.
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Presenter validation callback: loading is hidden so the user can correct the flagged field.
     */
    @Override
    public void onNameEmpty() {
        hideLoading();
        etShopName.setError("Required");
    }

    @Override
    public void onAddressEmpty() {
        hideLoading();
        etShopAddress.setError("Required");
    }

    @Override
    public void onShopEditSuccess(ShopCreate shop, String slug) {

        hideLoading();

        // Subscribers on the default EventBus receive the edited ShopCreate under the "shop" tag.
        EventBus.getDefault().post(new AppEvent<>("shop", shop));

        ShopModel shopModel = CredentialManager.getShop();
        shopModel.setName(shop.getName());
        shopModel.setAddress(shop.getAddress());
        shopModel.setLongitude(shop.getLongitude());
        shopModel.setLatitude(shop.getLatitude());
        shopModel.setContact_number(shop.getContact_number());
        // The cached owner name is taken from the edit's contact person.
        shopModel.setOwner_name(shop.getContact_person());

        CredentialManager.saveShop(shopModel);

        Snackbar.make(container, "Successfully updated", Snackbar.LENGTH_LONG).show();
        // Shop list refresh runs alongside the delayed close below; both start here.
        updateShopList();
        // The Handler uses the current thread's looper, so onBackPressed runs on it 2000 ms later,
        // after the success snackbar has appeared.
        new Handler().postDelayed(this::onBackPressed, 2000);
    }

    /**
     * Fetches the merchant's shops again so the list cached in CredentialManager matches the
     * server after an edit.
     */
    private void updateShopList() {

        showLoading();
        ShopApiHelper.getMyShop(new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {

                hideLoading();
                try {
                    // Only 200 and 201 responses are parsed; the body's "data" element is read as
                    // a list of ShopModel.
                    if (response.code() == 200 || response.code() == 201) {
                        List<ShopModel> shopList;

                        shopList = new Gson().fromJson(
                                response.body().get("data"), new TypeToken<List<ShopModel>>() {
                                }.getType()
                        );

                        if (shopList.size() > 0) {
                            // The raw JSON text of "data" is saved, not the parsed list.
                            CredentialManager.saveShopList(response.body().get("data").toString());
                        } else if (response.code() == 401) {
                            AuthApiHelper.refreshToken(ShopDetailsActivity.this, new DataFetchingListener<Response<JsonObject>>() {
                                @Override
                                public void onDataFetched(Response<JsonObject> response) {

                                    updateShopList();
                                }

                                @Override
                                public void onFailed(int errorCode) {

                                }
                            });
                        } else {
                            // No shops left: clear the saved shop and go back to the main screen
                            CredentialManager.saveShop(null);

                            startActivity(new Intent(ShopDetailsActivity.this, MainActivity.class));
                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            finish();
                        }
                    } else
                        Snackbar.make(container, "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();

                } catch (Exception e) {
                    // Exceptions while parsing, such as a missing body or "data" element, are only
                    // printed; loading was already hidden above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int errorCode) {
                hideLoading();
                Snackbar.make(container, "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onSHopEditFailed(String message) {
        // Shared by presenter failures and by update() when no shop details were loaded.
        hideLoading();
        Snackbar.make(container, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers a stop before any connection registered a callback, for example
        // without location permission.
        if (mLocationCallback != null)
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(mLocationCallback);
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
