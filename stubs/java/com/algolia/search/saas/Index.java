// Stand-in for algoliasearch-android's Index: Algolia's hosts can't be had; a search goes as GET <base>/search/<index>?query=&page= to the API server on a background thread, its JSON reply to the handler on the main thread.
package com.algolia.search.saas;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class Index {

    private final Client client;
    private final String indexName;

    Index(Client client, String indexName) {
        this.client = client;
        this.indexName = indexName;
    }

    /**
     * Sends nothing and hands back the given settings, where the library stores them on the index
     * on the server and returns the server's reply.
     */
    public JSONObject setSettings(JSONObject settings) throws AlgoliaException {
        return settings;
    }

    public void searchAsync(Query query, CompletionHandler completionHandler) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                JSONObject content = search(query);
                main.post(() -> completionHandler.requestCompleted(content, null));
            } catch (Exception e) {
                main.post(() -> completionHandler.requestCompleted(null, new AlgoliaException(String.valueOf(e.getMessage()))));
            }
        }).start();
    }

    private JSONObject search(Query query) throws Exception {
        URL url = new URL(client.baseUrl + "/search/" + indexName + "?query=" + (query.query == null ? "" : URLEncoder.encode(query.query, "UTF-8"))
                + "&page=" + (query.page == null ? 0 : query.page));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (connection.getResponseCode() != 200)
                throw new AlgoliaException("HTTP " + connection.getResponseCode());
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; )
                out.write(buffer, 0, n);
            return new JSONObject(out.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
