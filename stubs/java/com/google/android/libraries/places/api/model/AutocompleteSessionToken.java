// Stand-in for the Places SDK's AutocompleteSessionToken: the SDK is not served; the Geocoder searches need no session.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
