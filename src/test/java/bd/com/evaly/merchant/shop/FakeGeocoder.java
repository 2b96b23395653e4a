/*
 * Stands in for the platform Geocoder under Robolectric and answers both reverse and name lookups
 * from the fixed PLACES table. Each answer is a fresh Address built by address(), so callers can
 * change what they get back without touching the table.
 */
package bd.com.evaly.merchant.shop;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Geocoder for the tests (Robolectric's answers per instance and has no name search): a few known places. */
@Implements(Geocoder.class)
public class FakeGeocoder {

    /**
     * Each row holds an address line, a latitude and a longitude, all as strings that are parsed
     * again on every lookup.
     */
    static final String[][] PLACES = {
            {"Gulshan 2 Circle, Dhaka 1212", "23.7925", "90.4078"},
            {"Gulshan Avenue, Dhaka 1212", "23.7806", "90.4167"},
            {"Dhanmondi 27, Dhaka 1209", "23.7561", "90.3731"},
    };

    static Address address(String line, double lat, double lng) {
        Address a = new Address(Locale.getDefault());
        a.setAddressLine(0, line);
        a.setLatitude(lat);
        a.setLongitude(lng);
        return a;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> r = new ArrayList<>();
        // A row matches when both coordinates lie within 1e-4 degrees of the query, and the
        // returned Address carries the queried coordinates rather than the row's own.
        for (String[] p : PLACES)
            if (Math.abs(Double.parseDouble(p[1]) - latitude) < 1e-4 && Math.abs(Double.parseDouble(p[2]) - longitude) < 1e-4)
                r.add(address(p[0], latitude, longitude));
        // Any other point gets a made-up line with its coordinates rounded to four places; for
        // example, 23.746466 prints as 23.7465.
        if (r.isEmpty())
            r.add(address(String.format(Locale.US, "Road 7, near %.4f %.4f", latitude, longitude), latitude, longitude));
        return r;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> r = new ArrayList<>();
        // A row matches when its line, in lower case, contains the trimmed and lower-cased query.
        // For example, "gulshan" finds both Gulshan rows. Rows stop being added at maxResults, and
        // no match gives an empty list.
        for (String[] p : PLACES)
            if (r.size() < maxResults && p[0].toLowerCase(Locale.US).contains(name.trim().toLowerCase(Locale.US)))
                r.add(address(p[0], Double.parseDouble(p[1]), Double.parseDouble(p[2])));
        return r;
    }
}
