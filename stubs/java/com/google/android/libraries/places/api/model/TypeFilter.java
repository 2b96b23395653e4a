// Stand-in for the Places SDK's TypeFilter: the SDK is not served; the kinds of place a search asks for.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS, ESTABLISHMENT
}
