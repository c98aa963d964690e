/*
 * Gets a one-off device location for an ExperienceWebViewActivity, the context it casts to. With
 * location permission, the constructor subscribes to network and GPS updates; without it, the
 * constructor asks the activity for permission. The first update is kept in lastLocation and ends
 * the subscription. getLocation prefers that fix, then the last known GPS fix, then the last known
 * network fix, and also ends the subscription once it has a result; stopUpdates ends it directly.
 */
package com.zenritor.android.modules;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.zenritor.android.activities.ExperienceWebViewActivity;

public class LocationModule implements LocationListener {
    Context context;
    LocationManager locationManager;
    private ExperienceWebViewActivity activity;
    private Location lastLocation;

    public LocationModule(Context context) {
        this.context = context;
        this.activity = (ExperienceWebViewActivity) context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (activity.hasLocationPermission()) {
            // Only providers the device lists are subscribed; a time and distance of 0 ask for
            // updates as often as the provider gives them.
            if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
            }
            if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
            }
        } else {
            activity.requestLocationPermission();
        }
    }

    public Location getLocation() {
        // Stays null when permission is missing or no source has a fix, so callers must handle
        // null.
        Location toReturn = null;
        if (activity.hasLocationPermission()) {
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            // A fix sent to this listener wins over cached ones, since it arrived after
            // construction.
            if (lastLocation != null) {
                toReturn = lastLocation;
            } else if (gpsLocation != null) {
                toReturn = gpsLocation;
            } else {
                toReturn = networkLocation;
            }

            if (toReturn != null) {
                locationManager.removeUpdates(this);
            }
        }

        return toReturn;
    }

    /**
     * Stops listening, for a screen that closes before any fix came.
     */
    public void stopUpdates() {
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (activity.hasLocationPermission()) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // No-op, for api compatibility.
    }

    @Override
    public void onProviderEnabled(String provider) {
        // No-op, for api compatibility.
    }

    @Override
    public void onProviderDisabled(String provider) {
        // No-op, for api compatibility.
    }

}
