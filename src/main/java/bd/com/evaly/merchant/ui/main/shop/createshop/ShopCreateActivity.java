/*
 * Collects a shop's name, contact, address, three cropped images and a map location, then submits
 * a new shop through the presenter. Each image tap sets one of three flags and opens the cropper.
 * The cropped result is decoded to a bitmap and uploaded through ShopApiHelper, and the callback
 * reads the flags to pick which field and preview receive the returned image string. The map
 * picker (request 2021), the place picker and fused location updates all write stringified
 * coordinates into one shared ShopCreate, which done() validates and fills before submitting. On
 * success the shop is saved and registered with IssueApiHelper, and MainActivity starts with the
 * task cleared.
 */
package bd.com.evaly.merchant.ui.main.shop.createshop;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.appController.AppController;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.model.dataModel.shop.ShopCreate;
import bd.com.evaly.merchant.model.dataModel.shop.ShopModel;
import bd.com.evaly.merchant.rest.apiHelper.IssueApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;
import bd.com.evaly.merchant.ui.location.LocationPickerMapActivity;
import bd.com.evaly.merchant.ui.main.home.MainActivity;
import bd.com.evaly.merchant.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class ShopCreateActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ShopCreateView {

    /**
     * Request codes: camera and gallery are matched in onRequestPermissionsResult,
     * PLACE_PICKER_REQUEST in onActivityResult, and the location code leads to locateShop.
     */
    private static final int REQUEST_CODE_CAMERA = 1210;
    private static final int REQUEST_CODE_GALLERY = 1200;
    private static final int PLACE_PICKER_REQUEST = 11;
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 1111;
    String locationName;
    GoogleApiClient mLocationClient;
    @BindView(R.id.rlContainer)
    RelativeLayout container;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etShopName)
    EditText etShopName;
    @BindView(R.id.etContactNumber)
    EditText etContactNumber;
    @BindView(R.id.etBankInfo)
    EditText etBankInfo;
    @BindView(R.id.etCommissionRate)
    EditText etCommissionRate;
    @BindView(R.id.ivLogo)
    RoundedImageView ivLogoUpload;
    @BindView(R.id.ivNID)
    RoundedImageView ivNID;
    @BindView(R.id.ivTradeLicence)
    RoundedImageView ivTradeLicence;
    Location mLocation;
    LocationRequest mLocationRequest = LocationRequest.create();
    private String mCurrentPhotoPath;
    private ShopCreatePresenter presenter;
    private ShopCreate shopCreate;
    private String contactNumber;
    private String shopName;
    private String shopAddress;
    private boolean isLocateShop;
    /**
     * Filled only by the upload callback. done() requires logoImage, but it copies nidImage and
     * licenceImage as they are, which may be null.
     */
    private String logoImage, nidImage, licenceImage;
    private Bitmap logoBitmap;
    /**
     * After any image tap exactly one flag is true. The upload callback reads them when the upload
     * finishes, not when it starts, so the latest tap decides where a result goes.
     */
    private boolean isLogo, isNID, isLicence;
    private LocationManager mLocationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_create);
        ButterKnife.bind(this);
        // The activity is passed in as ShopCreateView, whose onShopCreatedSuccess and
        // onShopCreatedFailed end the loading that submitShop starts.
        presenter = new ShopCreatePresenterImpl(this, this);

        // Single ShopCreate shared by the picker results, the location callback and done().
        // Coordinates build up here before submission.
        shopCreate = new ShopCreate();

        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // enableAutoManage ties connecting and disconnecting to this activity's lifecycle and
        // sends failures to onConnectionFailed. onConnected then starts location updates.
        mLocationClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .enableAutoManage(this, this)
                .build();

        // Replaces the instance created in the field initializer. Updates are requested at high
        // accuracy every 3000 ms, with no faster delivery allowed.
        mLocationRequest = new LocationRequest();

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(3000);
        mLocationRequest.setFastestInterval(3000);

    }

    /**
     * Each image handler clears the other two flags before opening the cropper, so only one upload
     * target is active.
     */
    @OnClick(R.id.ivLogo)
    void logoUpload() {
        isLogo = true;
        isLicence = false;
        isNID = false;
        selectImage();
    }

    @OnClick(R.id.ivNID)
    void nidUpload() {
        isLogo = false;
        isLicence = false;
        isNID = true;
        selectImage();
    }

    @OnClick(R.id.ivTradeLicence)
    void licenceUpload() {
        isLogo = false;
        isLicence = true;
        isNID = false;
        selectImage();
    }

    /**
     * The checks run in order and stop at the first failure: logo, name, contact, address, then
     * both coordinates. Only when all of them pass are the untrimmed field texts and the image
     * strings copied in and the shop submitted.
     */
    @OnClick(R.id.btnCreateShop)
    void done() {

        if (logoImage == null) {
            Snackbar.make(container, "Please select your logo", Snackbar.LENGTH_LONG).show();
        } else if (etShopName.getText().toString().trim().isEmpty()) {
            etShopName.setError("Required");
        } else if (etContactNumber.getText().toString().trim().isEmpty()) {
            etContactNumber.setError("Required");
        } else if (etAddress.getText().toString().trim().isEmpty()) {
            etAddress.setError("Required");
        } else if (shopCreate.getLatitude() == null || shopCreate.getLatitude().trim().isEmpty() || shopCreate.getLongitude() == null || shopCreate.getLongitude().trim().isEmpty()) {
            Snackbar.make(container, "Please locate your shop on map", Snackbar.LENGTH_LONG).show();
        } else {
            shopCreate.setAddress(etAddress.getText().toString());
            shopCreate.setName(etShopName.getText().toString());
            shopCreate.setContact_number(etContactNumber.getText().toString());

            shopCreate.setImage(logoImage);
            // The banner is a fixed URL, not an image the user uploaded.
            shopCreate.setBanner_image("https://media.example/media/images/shop_banner.png");
            shopCreate.setNid(nidImage);
            shopCreate.setTrade_license(licenceImage);

            submitShop();
        }

        // Runs on every tap, so the object's JSON is logged whether or not validation passed.
        Logger.json(new Gson().toJson(shopCreate));

    }

    /**
     * Loading is shown before the request. Only the two ShopCreateView callbacks hide it.
     */
    private void submitShop() {
        showLoading();

        presenter.shopCreate(shopCreate);
    }

    /**
     * Starts the cropper with a rectangular crop. Its result returns to onActivityResult under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void selectImage() {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle("My Crop")
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle("Done")
                .setCropMenuCropButtonIcon(R.drawable.ic_done_all_black_24dp)
                .start(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Ignores grantResults and opens the map picker whether or not permission was granted.
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                locateShop();
            }
            break;

            // These codes request storage permission again while it is not granted, with each new
            // request using 12122 so that its result lands here again. Once the permission is
            // granted, the camera opens.
            case 12121:
            case 12122:
                if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12122);
                }
                else {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
                }


                break;

            case REQUEST_CODE_CAMERA:
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
                break;
            // Opens a chooser restricted to image MIME types, with the string resource as its
            // title.
            case REQUEST_CODE_GALLERY:
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), REQUEST_CODE_GALLERY);
                break;
        }
    }

    @OnClick(R.id.ivMap)
    void locateShop() {
        // Opens the map picker with code 2021. onActivityResult reads its "address" string and
        // "location" Parcelable extras.
        startActivityForResult(new Intent(this, LocationPickerMapActivity.class), 2021);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Place picker branch. Coordinates are stored as text: a latitude of 23.8 becomes "23.8".
        if (requestCode == PLACE_PICKER_REQUEST) {
            if (resultCode == RESULT_OK) {
                Place place = PlacePicker.getPlace(data, this);
                String toastMsg = String.format("Place: %s", place.getName());
                etAddress.setText(place.getAddress());
                shopCreate.setLatitude(place.getLatLng().latitude + "");
                shopCreate.setLongitude(place.getLatLng().longitude + "");
            }
        } else if (requestCode == 2021 && data != null) {

            String address = data.getExtras().getString("address");
            Location location = data.getExtras().getParcelable("location");

            etAddress.setText(address);
            // A null location keeps the earlier coordinates, even though the address field has
            // already taken the new text.
            if (location != null) {
                shopCreate.setLatitude(location.getLatitude() + "");
                shopCreate.setLongitude(location.getLongitude() + "");
            } else {
                ToastUtils.show("Couldn't select location, please try again");
            }
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                InputStream inputStream = null;
                // If the file cannot be opened, inputStream stays null. decodeStream then returns
                // null, and the bitmap check below handles it.
                try {
                    inputStream = getContentResolver().openInputStream(resultUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                Bitmap bitmap = null;

                try {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    if (inputStream != null) inputStream.close();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Any failed open or decode stops here with a retry message, before loading is
                // shown.
                if (bitmap == null) {
                    Snackbar.make(etAddress, R.string.please_try_again, Snackbar.LENGTH_LONG).show();
                    return;
                }
                // Loading stays up until one of the two callback methods hides it.
                showLoading();

                ShopApiHelper.uploadImage(this, bitmap, new ImageUploadView() {
                    @Override
                    public void onImageUploadSuccess(String img, String smImg) {
                        hideLoading();

                        // Only the logo preview gets a placeholder. The stored string is the value
                        // that done() later sends as the shop image.
                        if (isLogo) {
                            logoImage = img;
                            Glide.with(ShopCreateActivity.this)
                                    .load(img)
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.shop_avatar))
                                    .into(ivLogoUpload);

                        } else if (isNID) {
                            nidImage = img;
                            Glide.with(ShopCreateActivity.this)
                                    .load(img)
                                    .into(ivNID);
                        } else if (isLicence) {
                            licenceImage = img;
                            Glide.with(ShopCreateActivity.this)
                                    .load(img)
                                    .into(ivTradeLicence);
                        }
                    }

                    @Override
                    public void onImageUploadFailed(String msg) {
                        hideLoading();
                        Snackbar.make(container, msg, Snackbar.LENGTH_LONG).show();
                    }
                });


                // Logs the decoded size as height then width. For example, height 1080 and width
                // 720 give "1080    x    720".
                Logger.d(bitmap.getHeight() + "    x    " + bitmap.getWidth());

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Snackbar.make(etAddress, R.string.please_try_again, Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * When fine location is not granted, first shows an explanation dialog if the system reports a
     * rationale is due, otherwise requests at once. Either way the result arrives under
     * MY_PERMISSIONS_REQUEST_LOCATION.
     */
    private void checkLocationPermission() {

        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                new AlertDialog.Builder(this)
                        .setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                locationPermission();
                            }
                        })
                        .show();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }

    private void locationPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                MY_PERMISSIONS_REQUEST_LOCATION);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Either fine or coarse location is enough to continue. With neither granted, no updates
        // are requested.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Updates arrive on the calling thread's looper. Each one overwrites the shop's
        // coordinates, so a later fix can replace a location chosen on the map.
        LocationServices.getFusedLocationProviderClient(this)
                .requestLocationUpdates(mLocationRequest, new LocationCallback() {
                            @Override
                            public void onLocationResult(LocationResult locationResult) {
                                // The name is looked up through AppController from the same last
                                // location that is stored below.
                                locationName = AppController.getInstance().getCurrentLocationName(
                                        new LatLng(
                                                locationResult.getLastLocation().getLatitude(),
                                                locationResult.getLastLocation().getLongitude()));

                                mLocation = locationResult.getLastLocation();

                                shopCreate.setLatitude(mLocation.getLatitude() + "");
                                shopCreate.setLongitude(mLocation.getLongitude() + "");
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

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Logger.d(connectionResult.toString());
    }

    /**
     * Hides loading, saves the shop and sends the issue registration. It then starts MainActivity
     * with "from" set to "shop_create" and clears the task, so Back cannot return to this form.
     */
    @Override
    public void onShopCreatedSuccess(ShopModel shopModel) {
        hideLoading();

        CredentialManager.saveShop(shopModel);

        registerIssue(shopModel);

        startActivity(new Intent(this, MainActivity.class).putExtra("from", "shop_create").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finishAffinity();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Registers the new shop by slug and name with the flag false. All three callbacks are empty,
     * so the outcome does not affect navigation.
     */
    private void registerIssue(ShopModel shopModel) {

        IssueApiHelper.registerShop(shopModel.getSlug(), shopModel.getName(), false, new ResponseListenerAuth<CommonDataResponse<String>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<String> response, int statusCode) {
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
            }

            @Override
            public void onAuthError(boolean logout) {
            }
        });
    }

    /**
     * Ends loading and shows the server message. The form keeps its entries for another attempt.
     */
    @Override
    public void onShopCreatedFailed(String msg) {
        hideLoading();
        Snackbar.make(container, msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Closes with the same slide animation used after a successful create.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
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
