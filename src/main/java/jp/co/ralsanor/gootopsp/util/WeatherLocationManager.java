/*
 * Asks for fine and coarse location permission through Dexter, then subscribes to fused location
 * updates with itself as the LocationCallback and passes each result on to the listener. A denied
 * permission goes to onLocationPermissionDeny, and location becoming unavailable goes to
 * unknownErrorCallback. Right after the permission check starts, if both the GPS and network
 * providers are off, a dialog offers the location settings, and either button calls
 * gpsDeniedCallback.callback(). stopLocationUpdates removes this callback from the client.
 */
package jp.co.ralsanor.gootopsp.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class WeatherLocationManager extends LocationCallback{

    public static final int LOCATION_REQUEST_CODE = 1;

    private final Context context;
    private final OnLocationResultListener mListener;
    private final FusedLocationProviderClient fusedLocationProviderClient;

    private final GpsDeniedCallback gpsDeniedCallback;

    /**
     * The context must be an Activity, because startLocationUpdates casts it; it is also used for
     * the dialog, the system service and the settings intent.
     */
    public WeatherLocationManager(Context context, OnLocationResultListener listener, GpsDeniedCallback gpsDeniedCallback){
        this.context = context;
        this.mListener = listener;
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        this.gpsDeniedCallback = gpsDeniedCallback;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // Each batch goes to the listener unchanged.
        mListener.onLocationResult(locationResult);
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        Timber.e("onLocationAvailability:"+locationAvailability.isLocationAvailable());
        // Only unavailability is reported; an available state is just logged.
        if(!locationAvailability.isLocationAvailable()){
            gpsDeniedCallback.unknownErrorCallback();
        }
    }

    public void startLocationUpdates(){
        // The cast throws ClassCastException if the context is not an Activity.
        Dexter.withActivity((Activity) context)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @SuppressLint("MissingPermission")
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Both permissions must be granted; any denial goes to the listener's deny
                        // callback.
                        if(report.areAllPermissionsGranted()) {
                            LocationRequest locationRequest = new LocationRequest();
                            // Asks for updates about every 5000 ms at high-accuracy priority.
                            locationRequest.setInterval(5000);
                            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);



                            // A null Looper makes the callbacks run on the calling thread's
                            // looper.
                            fusedLocationProviderClient.requestLocationUpdates(locationRequest, WeatherLocationManager.this,null);
                        }else{
                            mListener.onLocationPermissionDeny();
                        }
                    }
                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Asks again after an earlier denial; the answer comes to onPermissionsChecked.
                        token.continuePermissionRequest();
                    }
                }).check();
        // check() does not wait for the permission answer, so the provider check and dialog can
        // appear alongside the permission prompt.
        if(!isGPSEnabled()){
            showLocationSettingDialog();
        }

    }

    public void stopLocationUpdates(){
        // Undoes requestLocationUpdates for this instance, so no more results reach the listener.
        fusedLocationProviderClient.removeLocationUpdates(this);
    }

    private Boolean isGPSEnabled(){
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        Timber.e("GSP_PROVIDER:"+Objects.requireNonNull(locationManager).isProviderEnabled(LocationManager.GPS_PROVIDER));
        Timber.e("NETWORK_PROVIDER:"+locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));

        // Only reports disabled when both providers are off; requireNonNull throws if the location
        // service is missing.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private void showLocationSettingDialog(){
        new AlertDialog.Builder(context)
                .setMessage("設定画面で位置情報サービスを有効にしてください")
                .setPositiveButton("設定", (dialogInterface, i) -> {
                    // Opens the system location settings; callback() fires right away, not when
                    // the user returns.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(intent);
                    gpsDeniedCallback.callback();
                })
                .setNegativeButton("キャンセル", (dialogInterface, i) -> {
                    gpsDeniedCallback.callback();
                })
                .create().show();
    }

    /**
     * Receives location batches, or a permission denial in place of any updates.
     */
    public interface OnLocationResultListener{
        void onLocationPermissionDeny();
        void onLocationResult(LocationResult locationResult);
    }
    /**
     * callback() runs after either dialog button; unknownErrorCallback runs when fused location
     * reports itself unavailable.
     */
    public interface GpsDeniedCallback {
        void callback();
        void unknownErrorCallback();
    }

}
