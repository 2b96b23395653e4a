/*
 * Lets the user choose a shop location on a Google map and returns the chosen address and Location
 * to the caller as an activity result. onCreate binds the layout, wires the address search box and
 * checks location permissions. Once both permissions are granted, it starts the map fragment and
 * the Places client, then centers the map on the saved shop or device location. Typing in the
 * search box is debounced through a Handler into Places autocomplete, and picking a suggestion
 * fetches that place and animates the camera to it. Whenever the camera stops, its center becomes
 * mLastKnownLocation and FetchAddressTask reverse-geocodes it, delivering the text to
 * onTaskCompleted, which fills the address field. Confirming hands both values back through
 * getLocationInformation.
 */
package bd.com.evaly.merchant.ui.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.databinding.ActivityMapsBinding;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.models.address.MyAddress;
import bd.com.evaly.merchant.ui.location.search.SearchAddressController;
import bd.com.evaly.merchant.utils.ToastUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.Arrays;
import java.util.List;

public class LocationPickerMapActivity extends AppCompatActivity
        implements OnMapReadyCallback,
        GoogleMap.OnMarkerDragListener,
        GoogleMap.OnCameraIdleListener,
        FetchAddressTask.OnTaskCompleted {

    private static final String TAG = "MapsActivity";
    /**
     * Debounce delay in milliseconds between the last keystroke and the autocomplete request.
     */
    private static final long AUTO_COMPLETE_DELAY = 300;
    /**
     * Fallback center when no shop or device location is usable, and the point used to bias
     * autocomplete results.
     */
    private final LatLng mDefaultLocation = new LatLng(23.777176, 90.399452);
    private static final int DEFAULT_ZOOM = 17;
    /**
     * Public request code that callers can use when starting this activity for a result.
     */
    public static int PLACE_PICKER_REQUEST = 1001;
    private GoogleMap mMap;
    private PlacesClient placesClient;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * Location returned to the caller; set from the shop, from the device fix and from each camera
     * stop, so it follows the most recent of these.
     */
    private Location mLastKnownLocation;
    private LinearLayout bottomSheet;
    private TextView btnGetLocation;
    private TextView txtAddress;
    /**
     * Filled from the "selected_address" extra when one is present.
     */
    private MyAddress editAddress;
    /**
     * Address text returned to the caller; set by each geocoding result and again from the field
     * when the user confirms.
     */
    private String selectedAddress;
    private BottomSheetBehavior sheetBehavior;

    private ActivityMapsBinding binding;
    /**
     * Created in setSearchEditOnTextListener; it carries the delayed autocomplete message.
     */
    private Handler handler;
    private SearchAddressController searchAddressController;

    /**
     * Message code for the debounced autocomplete request, so that pending requests can be removed
     * by code.
     */
    private static final int TRIGGER_AUTO_COMPLETE = 100;




    /**
     * Returns false at the first permission not granted; a null context or a null permission array
     * counts as granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Sets the given window flag bits when on is true, otherwise clears them with AND-NOT, leaving
     * all other flags unchanged.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMapsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Order matters: findViews puts a listener on the select button, and updateViews, which
        // runs after it, sets a new listener on that same button, so the confirm-dialog listener
        // is the one in effect.
        findViews();
        updateViews();
        setupRecyclerViewAdapter();
        // Creates the handler that the text watcher posts to.
        setSearchEditOnTextListener();

        setStatusBarColor();

        // Map, Places and location setup happen only inside this call, either now or after the
        // permission result.
        checkForPermission();
        setBottomSheet();
        getArguments();

    }

    private void getArguments() {
        // Keeps editAddress at its default when the extra is absent.
        if (getIntent().getParcelableExtra("selected_address") != null)
            editAddress = getIntent().getParcelableExtra("selected_address");
    }

    @SuppressLint("SetTextI18n")
    private void updateViews() {
        // With a plain text raw input type the keyboard shows a Done action instead of inserting
        // new lines.
        binding.txtAddress.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.txtAddress.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // Pre-fills the field with the saved shop address when a shop is stored.
        if (CredentialManager.getShop() != null)
            binding.txtAddress.setText(CredentialManager.getShop().getAddress());


        binding.btnSelectLocation.setOnClickListener(v -> {
            // Requires at least 10 characters after trimming; for example "Road 5" (6) is rejected
            // with a toast.
            if (binding.txtAddress.getText().toString().trim().length() < 10) {
                ToastUtils.show("Please enter correct address");
                return;
            }

            selectedAddress = binding.txtAddress.getText().toString().trim();



            // Nothing is returned until the user answers yes; no dismisses the dialog and the
            // picker stays open.
            new AlertDialog.Builder(this)
                    .setMessage("Are you sure to update shop address?")
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                        getLocationInformation();

                    }).show();
        });


        // Resets the search box and hides the suggestion list and the clear button.
        binding.clear.setOnClickListener(view -> {
            binding.etSearchAddress.setText("");
            binding.etSearchAddress.clearFocus();
            binding.recycleAddress.setVisibility(View.GONE);
            binding.clear.setVisibility(View.GONE);
        });
    }

    private void setupRecyclerViewAdapter() {
        searchAddressController = new SearchAddressController();
        binding.recycleAddress.setAdapter(searchAddressController.getAdapter());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recycleAddress.setLayoutManager(layoutManager);
        // A tapped suggestion is resolved to coordinates by its place id.
        searchAddressController.setOnAddressClickListener(suggestion -> {
            getPlaceDetails(suggestion.getPlaceId());
        });
    }

    private void setSearchEditOnTextListener() {
        binding.etSearchAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown for non-blank text but not hidden again here when the
                // text is erased.
                if (binding.etSearchAddress.getText().toString().trim().length() > 0) {
                    binding.clear.setVisibility(View.VISIBLE);
                }

                // debounce the autocomplete request while typing
                handler.removeMessages(TRIGGER_AUTO_COMPLETE);
                handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Reads the box when the message fires, so it searches with the text as it stands after
        // the last keystroke; returning false leaves the message to the Handler's own handling.
        handler = new Handler(msg -> {
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                binding.progressCircular.setVisibility(View.VISIBLE);
                getPlaceSearchAddress(binding.etSearchAddress.getText().toString());
            }
            return false;
        });
    }

    private void getPlaceDetails(String placeId) {
        // Requests only the id, name, address and coordinates of the place.
        List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
        FetchPlaceRequest request = FetchPlaceRequest.newInstance(placeId, placeFields);
        placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
            Place place = response.getPlace();
            binding.recycleAddress.setVisibility(View.GONE);

            // Moving the camera triggers onCameraIdle, which then reverse-geocodes the new center
            // into the address field.
            animateCamera(place.getLatLng());
        }).addOnFailureListener((exception) -> {
            // A failed lookup is only logged; the camera and the list stay as they are.
            if (exception instanceof ApiException) {
                final ApiException apiException = (ApiException) exception;
                Log.e(TAG, "Place not found: " + exception.getMessage());
                final int statusCode = apiException.getStatusCode();
            }
        });

    }

    private void getPlaceSearchAddress(String query) {
        // A new session token is made for each request.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        RectangularBounds bounds;
        // Both corners are the same point, so the bias centers on that single location.
        bounds = RectangularBounds.newInstance(mDefaultLocation, mDefaultLocation);

        // Limits predictions to addresses in the country code "BD".
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(bounds)
                .setCountries("BD")
                .setTypeFilter(TypeFilter.ADDRESS)
                .setSessionToken(token)
                .setQuery(query)
                .build();


        // The client is created only after permissions are granted, so searching before that just
        // hides the spinner.
        if (placesClient == null) {
            binding.progressCircular.setVisibility(View.GONE);
            return;
        }

        placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
            binding.progressCircular.setVisibility(View.GONE);
            searchAddressController.setAddressList(response.getAutocompletePredictions());
            // An empty result leaves the list's visibility as it was.
            if (response.getAutocompletePredictions().size() > 0) {
                binding.recycleAddress.setVisibility(View.VISIBLE);
            }
        }).addOnFailureListener((exception) -> {
            binding.progressCircular.setVisibility(View.GONE);
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
            }
        });
    }

    private void setStatusBarColor() {
        // Lays the content out behind the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        // Zero is a fully transparent color, so the map shows through the status bar.
        getWindow().setStatusBarColor(0);
    }

    private void findViews() {
        bottomSheet = findViewById(R.id.bottom_sheet);
        btnGetLocation = findViewById(R.id.btnSelectLocation);
        txtAddress = findViewById(R.id.txtAddress);

        // updateViews later replaces this listener on the same button.
        btnGetLocation.setOnClickListener((view) -> {
            if (!txtAddress.getText().equals("Current Location"))
                getLocationInformation();
            else
                FancyToast.makeText(this, "Please select a location", Toast.LENGTH_SHORT, FancyToast.WARNING, false).show();
        });
    }

    private void getLocationInformation() {
        // Reuses the launching intent as the result, so its original extras are returned as well;
        // the location may be null if none has been set.
        Intent returnIntent = getIntent();
        returnIntent.putExtra("address", selectedAddress);
        returnIntent.putExtra("location", mLastKnownLocation);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void initPlaceClient() {
        // Places must be initialized with the key before createClient is called.
        String apiKey = getString(R.string.google_maps_key);
        Places.initialize(getApplicationContext(), apiKey);
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        placesClient = Places.createClient(this);
    }

    private void initMapFragment() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady runs asynchronously, so location callbacks may arrive before mMap is set.
        mapFragment.getMapAsync(this);
    }

    private void checkForPermission() {
        if (!hasPermissions(this, PERMISSIONS)) {
            // The result callback calls this method again once both are granted; a refusal is
            // not asked again.
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        } else {
            // Runs only with both permissions granted; the map, the client and the current place
            // are set up in this order.
            initMapFragment();
            initPlaceClient();
            pickCurrentPlace();
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    int PERMISSION_ALL = 1;
    /**
     * Both coarse and fine location must be granted before setup starts.
     */
    String[] PERMISSIONS = {
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A refusal or a different request code does nothing, so the map and search stay
        // uninitialized.
        if (requestCode == PERMISSION_ALL && hasPermissions(this, PERMISSIONS))
            checkForPermission();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Padding is in pixels and moves the map controls in from the edges.
        googleMap.setPadding(20, 20, 20, 20);
        mMap.setOnMarkerDragListener(this);
        // The camera idle listener drives every reverse-geocoding lookup after a pan.
        mMap.setOnCameraIdleListener(this);

        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);

    }

    /**
     * Jumps without animation; both camera helpers do nothing until the map is ready.
     */
    private void moveCamera(LatLng latLng) {
        if (mMap != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
        }
    }

    private void animateCamera(LatLng latLng) {
        if (mMap != null) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
        }
    }


    private void getDeviceLocation() {

        try {
            // The last known location may be null when the device has no cached fix.
            Task<Location> locationResult = mFusedLocationProviderClient.getLastLocation();
            locationResult.addOnSuccessListener(this, (location) -> {
                // a saved shop location takes precedence over the device location
                if (CredentialManager.getShop() != null) {
                    Location shopLocation = new Location("edit");

                    try {
                        // The shop stores coordinates as strings; a null or non-numeric value
                        // throws and falls back to the default point.
                        shopLocation.setLatitude(Double.parseDouble(CredentialManager.getShop().getLatitude()));
                        shopLocation.setLongitude(Double.parseDouble(CredentialManager.getShop().getLongitude()));
                    } catch (Exception exception) {
                        shopLocation.setLatitude(mDefaultLocation.latitude);
                        shopLocation.setLongitude(mDefaultLocation.longitude);
                    }

                    mLastKnownLocation = shopLocation;

                    // Shows the stored shop address instead of reverse-geocoding the shop
                    // coordinates.
                    if (CredentialManager.getShop() != null)
                        binding.txtAddress.setText(CredentialManager.getShop().getAddress());


                    moveCamera(new LatLng(mLastKnownLocation.getLatitude(), mLastKnownLocation.getLongitude()));
                } else {
                    // A device fix is reverse-geocoded; without one the camera goes to the default
                    // point and mLastKnownLocation stays unset.
                    if (location != null) {
                        mLastKnownLocation = location;
                        getAddress(location);
                        moveCamera(new LatLng(mLastKnownLocation.getLatitude(), mLastKnownLocation.getLongitude()));
                    } else
                        moveCamera(mDefaultLocation);
                }
            });
        } catch (Exception exception) {
            // Any exception thrown while requesting the location is only logged.
            Log.e("Exception: %s", exception.getMessage());
        }

    }

    private void getAddress(Location location) {
        // Passes this activity as the listener, so the geocoded text arrives in onTaskCompleted.
        new FetchAddressTask(LocationPickerMapActivity.this, LocationPickerMapActivity.this).execute(location);
    }


    /**
     * The check below covers the lint warning; coarse location alone returns early.
     */
    @SuppressLint("MissingPermission")
    private void pickCurrentPlace() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        getDeviceLocation();
    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

        // Copies the marker position before the permission check.
        LatLng dragPosition = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Wraps the coordinates in a Location so FetchAddressTask can geocode them.
        getAddress(getLocationFromLatLng(dragPosition.latitude, dragPosition.longitude));
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    public Location getLocationFromLatLng(double lat, double lng) {
        // The provider name is empty; only the latitude and longitude are used.
        Location dragLocation = new Location("");
        dragLocation.setLatitude(lat);
        dragLocation.setLongitude(lng);
        return dragLocation;
    }

    @Override
    public void onCameraIdle() {
        // The camera target is the map center; this also runs after the first moveCamera, so the
        // initial address text is replaced by the geocoded one.
        LatLng center = mMap.getCameraPosition().target;

        Location location = new Location("");
        location.setLatitude(center.latitude);
        location.setLongitude(center.longitude);
        mLastKnownLocation = location;

        getAddress(location);
    }

    @Override
    public void onTaskCompleted(String result) {
        // Overwrites whatever the user typed, but the confirm button reads the field again, so
        // later edits are what get returned.
        selectedAddress = result;
        txtAddress.setText(result);
    }

    private void setBottomSheet() {
    }
}
