/*
 * Posts a newsfeed entry with the stored token, passing the raw reply, error codes included, to
 * the listener.
 */
package bd.com.evaly.merchant.rest.apiHelper;

import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.dataModel.newsfeed.CreatePostModel;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Response;

public class NewsFeedApiHelper extends BaseApiHelper {

    /**
     * The caller builds the outer map, so the key under which the post is sent is up to the
     * caller.
     */
    public static void createPost(HashMap<String, CreatePostModel> body, DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().createPost(getToken(), body).enqueue(callback(listener));
    }
}
