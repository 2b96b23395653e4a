// Stand-in for algoliasearch-android's Client: it talks only to Algolia's hosts over HTTPS, which can't be had; its indices search on the API server (the api.host setting, else the app's host).
package com.algolia.search.saas;

import android.net.Uri;

import bd.com.evaly.merchant.utils.URLUtils;

public class Client {

    final String baseUrl;

    public Client(String applicationID, String apiKey) {
        Uri uri = Uri.parse(URLUtils.BASE_URL);
        String host = System.getProperty("api.host");
        baseUrl = host != null ? host : uri.getScheme() + "://" + uri.getEncodedAuthority();
    }

    public Index getIndex(String indexName) {
        return new Index(this, indexName);
    }
}
